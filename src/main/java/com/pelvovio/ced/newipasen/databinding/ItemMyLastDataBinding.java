/*
 * Binds the item_my_last_data layout: an ImageView and two TextViews under a ConstraintLayout
 * root, with no separator view. Each inflate call builds the layout, attaches it to a parent only
 * on request, and relies on bind to find the children. bind checks the three ids in order and
 * either returns the filled holder or throws a NullPointerException naming the first id it could
 * not find.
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

public final class ItemMyLastDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMyDataGoToItem;

  @NonNull
  public final TextView tvMyDataContentItem;

  @NonNull
  public final TextView tvMyDataTitleItem;

  private ItemMyLastDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMyDataGoToItem, @NonNull TextView tvMyDataContentItem,
      @NonNull TextView tvMyDataTitleItem) {
    this.rootView = rootView;
    this.ivMyDataGoToItem = ivMyDataGoToItem;
    this.tvMyDataContentItem = tvMyDataContentItem;
    this.tvMyDataTitleItem = tvMyDataTitleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLastDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLastDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attachToRoot is false; with true it would return
    // parent, and bind would then look in the wrong tree.
    View root = inflater.inflate(R.layout.item_my_last_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLastDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // When ivMyDataGoToItem is missing, the break happens with id still equal to
      // R.id.ivMyDataGoToItem, and the two TextViews are never searched.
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

      // The cast needs a ConstraintLayout root; other root types throw ClassCastException.
      return new ItemMyLastDataBinding((ConstraintLayout) rootView, ivMyDataGoToItem,
          tvMyDataContentItem, tvMyDataTitleItem);
    }
    // The resource name makes the exception readable, for example ending in
    // :id/tvMyDataContentItem instead of a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
