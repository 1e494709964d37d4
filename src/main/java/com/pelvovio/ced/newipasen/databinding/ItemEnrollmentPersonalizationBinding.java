/*
 * Binds item_enrollment_personalization: a ConstraintLayout root with a CardView, an inner
 * ConstraintLayout, two image views and two TextViews. inflate creates the tree and calls bind,
 * which resolves the six children in field order, from cardView through tvName. bind stops at the
 * first child not found by throwing a NullPointerException with its resource name. A returned
 * binding therefore has every field non-null, and callers reach the views through those fields.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvovio.ced.newipasen.R;

public final class ItemEnrollmentPersonalizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvName;

  private ItemEnrollmentPersonalizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout clItem, @NonNull ImageView ivDrag,
      @NonNull ShapeableImageView ivPhoto, @NonNull TextView tvCourse, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clItem = clItem;
    this.ivDrag = ivDrag;
    this.ivPhoto = ivPhoto;
    this.tvCourse = tvCourse;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnrollmentPersonalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnrollmentPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the item root and the parent only supplies
    // layout params; adding to parent is done by hand below and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_enrollment_personalization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnrollmentPersonalizationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each of the six steps first records its id, then looks it up; a null result breaks out
      // with that id, so views after the missing one are never looked up.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clItem;
      ConstraintLayout clItem = rootView.findViewById(R.id.clItem);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.ivDrag;
      ImageView ivDrag = rootView.findViewById(R.id.ivDrag);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      // findViewById is generic here, so the result is cast to ShapeableImageView on assignment; a
      // view with this id of another type fails with ClassCastException.
      ShapeableImageView ivPhoto = rootView.findViewById(R.id.ivPhoto);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvCourse;
      TextView tvCourse = rootView.findViewById(R.id.tvCourse);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      return new ItemEnrollmentPersonalizationBinding((ConstraintLayout) rootView, cardView, clItem,
          ivDrag, ivPhoto, tvCourse, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
