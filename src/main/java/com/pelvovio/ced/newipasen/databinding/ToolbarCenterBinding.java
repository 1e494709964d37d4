/*
 * Binds a centred toolbar layout holding three guidelines, three ImageViews, a plain separator
 * View and a name TextView under a ConstraintLayout root. The inflate overloads create the tree
 * and pass it to bind, which performs eight lookups in declaration order and throws a
 * NullPointerException naming the first id it cannot find. The object only stores references; it
 * keeps no other state.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ToolbarCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names spell "guiline" exactly as the R.id entries do, and bind refers to those ids, so
   * renaming one side alone breaks compilation.
   */
  @NonNull
  public final Guideline guilineHorizontalTop;

  @NonNull
  public final Guideline guilineVerticalLeft;

  @NonNull
  public final Guideline guilineVerticalRight;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCenterFilter;

  @NonNull
  public final ImageView ivCenterImage;

  /**
   * Typed as plain View, so any element with this id satisfies bind without a cast failure.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvNameCenter;

  private ToolbarCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guilineHorizontalTop, @NonNull Guideline guilineVerticalLeft,
      @NonNull Guideline guilineVerticalRight, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCenterFilter, @NonNull ImageView ivCenterImage, @NonNull View separator,
      @NonNull TextView tvNameCenter) {
    this.rootView = rootView;
    this.guilineHorizontalTop = guilineHorizontalTop;
    this.guilineVerticalLeft = guilineVerticalLeft;
    this.guilineVerticalRight = guilineVerticalRight;
    this.ivArrow = ivArrow;
    this.ivCenterFilter = ivCenterFilter;
    this.ivCenterImage = ivCenterImage;
    this.separator = separator;
    this.tvNameCenter = tvNameCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: root layout params in the XML are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout params can still come from parent; attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.toolbar_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The three guidelines are checked first, so a layout missing both a guideline and an image
      // reports only the guideline.
      id = R.id.guilineHorizontalTop;
      Guideline guilineHorizontalTop = rootView.findViewById(id);
      if (guilineHorizontalTop == null) {
        break missingId;
      }

      id = R.id.guilineVerticalLeft;
      Guideline guilineVerticalLeft = rootView.findViewById(id);
      if (guilineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.guilineVerticalRight;
      Guideline guilineVerticalRight = rootView.findViewById(id);
      if (guilineVerticalRight == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCenterFilter;
      ImageView ivCenterFilter = rootView.findViewById(id);
      if (ivCenterFilter == null) {
        break missingId;
      }

      id = R.id.ivCenterImage;
      ImageView ivCenterImage = rootView.findViewById(id);
      if (ivCenterImage == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvNameCenter;
      // Last lookup; reaching the constructor means all eight views were found.
      TextView tvNameCenter = rootView.findViewById(id);
      if (tvNameCenter == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ToolbarCenterBinding((ConstraintLayout) rootView, guilineHorizontalTop,
          guilineVerticalLeft, guilineVerticalRight, ivArrow, ivCenterFilter, ivCenterImage,
          separator, tvNameCenter);
    }
    // Builds the message from id as left by the last assignment, e.g. ":id/ivCenterFilter" when
    // that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
