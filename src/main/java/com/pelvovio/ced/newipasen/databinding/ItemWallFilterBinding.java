/*
 * Gives typed access to layout item_wall_filter: inflate builds it, bind finds the separatorBottom
 * view and the TextView tvFilterItemName under the ConstraintLayout root, and the private
 * constructor keeps them in final fields that bind has checked for null.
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

public final class ItemWallFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever view class the layout uses for this id is accepted by bind.
   */
  @NonNull
  public final View separatorBottom;

  @NonNull
  public final TextView tvFilterItemName;

  private ItemWallFilterBinding(@NonNull ConstraintLayout rootView, @NonNull View separatorBottom,
      @NonNull TextView tvFilterItemName) {
    this.rootView = rootView;
    this.separatorBottom = separatorBottom;
    this.tvFilterItemName = tvFilterItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets LayoutParams from parent but is not attached during inflation; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_wall_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.separatorBottom;
      View separatorBottom = rootView.findViewById(id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.tvFilterItemName;
      TextView tvFilterItemName = rootView.findViewById(id);
      if (tvFilterItemName == null) {
        break missingId;
      }

      return new ItemWallFilterBinding((ConstraintLayout) rootView, separatorBottom,
          tvFilterItemName);
    }
    // Only the first missing id is reported because the search stops at the first failed lookup,
    // so separatorBottom is named before tvFilterItemName is even checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
