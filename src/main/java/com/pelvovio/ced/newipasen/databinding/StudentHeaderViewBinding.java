/*
 * Binds the student_header_view layout: a FrameLayout container, a ShapeableImageView and a plain
 * View, all children of the root ConstraintLayout. inflate builds the layout and passes the root
 * to bind, which resolves the three ids in order and throws on the first absent one. As a result,
 * a constructed binding holds only non-null references.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvovio.ced.newipasen.R;

public final class StudentHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The FrameLayout is exposed as a container; its children are not bound here.
   */
  @NonNull
  public final FrameLayout flStudentHeaderData;

  /**
   * The view at this id must be a ShapeableImageView or a subclass, or ClassCastException is
   * thrown when the lookup's result is assigned.
   */
  @NonNull
  public final ShapeableImageView ivStudentPicture;

  @NonNull
  public final View vShape;

  private StudentHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flStudentHeaderData, @NonNull ShapeableImageView ivStudentPicture,
      @NonNull View vShape) {
    this.rootView = rootView;
    this.flStudentHeaderData = flStudentHeaderData;
    this.ivStudentPicture = ivStudentPicture;
    this.vShape = vShape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. If attachToParent is true and parent is
    // null, addView fails.
    View root = inflater.inflate(R.layout.student_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentHeaderViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.flStudentHeaderData;
      FrameLayout flStudentHeaderData = rootView.findViewById(id);
      if (flStudentHeaderData == null) {
        break missingId;
      }

      id = R.id.ivStudentPicture;
      ShapeableImageView ivStudentPicture = rootView.findViewById(id);
      if (ivStudentPicture == null) {
        break missingId;
      }

      id = R.id.vShape;
      View vShape = rootView.findViewById(id);
      if (vShape == null) {
        break missingId;
      }

      return new StudentHeaderViewBinding((ConstraintLayout) rootView, flStudentHeaderData,
          ivStudentPicture, vShape);
    }
    // Example: a layout lacking only vShape passes the first two lookups and gives a message
    // ending in id/vShape.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
