/*
 * Binds the item_center_label_value layout: a label text, a value text and a separator view under
 * a ConstraintLayout root. Inflating calls bind, which finds the three views by id in order and
 * throws an error naming the first missing one. The private constructor means every instance has
 * all three views non-null.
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
import androidx.viewbinding.ViewBindings;

import com.pelvovio.ced.newipasen.R;

public final class ItemCenterLabelValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vMyDataSeparatorItem;

  private ItemCenterLabelValueBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLabel,
      @NonNull TextView tvValue, @NonNull View vMyDataSeparatorItem) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    this.vMyDataSeparatorItem = vMyDataSeparatorItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCenterLabelValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCenterLabelValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToRoot is false, so the returned view is the
    // item root. Attaching is left to the flag check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_center_label_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCenterLabelValueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each lookup sets id first, so a break leaves the failing id for the error message. For
    // example, if only tvValue is missing, tvLabel is found, id becomes R.id.tvValue, and the
    // message names it.
    missingId: {
      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.vMyDataSeparatorItem;
      View vMyDataSeparatorItem = ViewBindings.findChildViewById(rootView, id);
      if (vMyDataSeparatorItem == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here even after all three lookups succeed.
      return new ItemCenterLabelValueBinding((ConstraintLayout) rootView, tvLabel, tvValue,
          vMyDataSeparatorItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
