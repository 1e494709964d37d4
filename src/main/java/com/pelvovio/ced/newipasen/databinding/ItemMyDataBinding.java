/*
 * Holds typed references into the item_my_data layout: an ImageView, two TextViews, a plain View
 * and the ConstraintLayout root. Both inflate overloads end in bind, which looks up the four
 * children by id once and stores them in final public fields, so callers use the fields instead of
 * repeating findViewById. A binding made by bind on an existing view shares that view tree and
 * creates nothing.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemMyDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMyDataGoToItem;

  @NonNull
  public final TextView tvMyDataContentItem;

  @NonNull
  public final TextView tvMyDataTitleItem;

  @NonNull
  public final View vMyDataSeparatorItem;

  private ItemMyDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMyDataGoToItem,
      @NonNull TextView tvMyDataContentItem, @NonNull TextView tvMyDataTitleItem,
      @NonNull View vMyDataSeparatorItem) {
    this.rootView = rootView;
    this.ivMyDataGoToItem = ivMyDataGoToItem;
    this.tvMyDataContentItem = tvMyDataContentItem;
    this.tvMyDataTitleItem = tvMyDataTitleItem;
    this.vMyDataSeparatorItem = vMyDataSeparatorItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false, so the call returns the new root and not
    // parent; attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.item_my_data, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view, so if both the content and
      // the title views are missing, only the content id is reported.
      id = R.id.ivMyDataGoToItem;
      ImageView ivMyDataGoToItem = rootView.findViewById(id);
      if (ivMyDataGoToItem == null) {
        break missingId;
      }

      id = R.id.tvMyDataContentItem;
      TextView tvMyDataContentItem = rootView.findViewById(id);
      if (tvMyDataContentItem == null) {
        break missingId;
      }

      id = R.id.tvMyDataTitleItem;
      TextView tvMyDataTitleItem = rootView.findViewById(id);
      if (tvMyDataTitleItem == null) {
        break missingId;
      }

      id = R.id.vMyDataSeparatorItem;
      View vMyDataSeparatorItem = rootView.findViewById(id);
      if (vMyDataSeparatorItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemMyDataBinding((ConstraintLayout) rootView, ivMyDataGoToItem,
          tvMyDataContentItem, tvMyDataTitleItem, vMyDataSeparatorItem);
    }
    // getResourceName yields the package:type/entry form, so a missing title gives a message
    // ending in :id/tvMyDataTitleItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
