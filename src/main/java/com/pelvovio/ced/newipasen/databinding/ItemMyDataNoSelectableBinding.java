/*
 * Binds the item_my_data_no_selectable layout, which holds two TextViews and a plain View under a
 * ConstraintLayout root, with no ImageView. The inflate overloads create the views from the layout
 * and may add them to a parent, then bind resolves each child by id and packs the results into an
 * immutable holder. bind also works on a view tree inflated elsewhere, as long as it carries the
 * three ids.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemMyDataNoSelectableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMyDataContentItem;

  @NonNull
  public final TextView tvMyDataTitleItem;

  @NonNull
  public final View vMyDataSeparatorItem;

  private ItemMyDataNoSelectableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMyDataContentItem, @NonNull TextView tvMyDataTitleItem,
      @NonNull View vMyDataSeparatorItem) {
    this.rootView = rootView;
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
  public static ItemMyDataNoSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDataNoSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for the root, while the false flag keeps the returned
    // view the new root rather than parent.
    View root = inflater.inflate(R.layout.item_my_data_no_selectable, parent, false);
    if (attachToParent) {
      // Here parent must not be null, or addView throws before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDataNoSelectableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first id whose view is absent stops the checks; the rest are not looked up.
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

      // Each argument is non-null at this point, which matches the @NonNull fields; the root cast
      // throws ClassCastException if it is not a ConstraintLayout.
      return new ItemMyDataNoSelectableBinding((ConstraintLayout) rootView, tvMyDataContentItem,
          tvMyDataTitleItem, vMyDataSeparatorItem);
    }
    // id still holds the failed lookup's value, so a missing separator is reported as a name
    // ending in :id/vMyDataSeparatorItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
