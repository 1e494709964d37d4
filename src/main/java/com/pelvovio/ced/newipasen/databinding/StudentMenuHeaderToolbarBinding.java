/*
 * Binds the student_menu_header_toolbar layout. inflate creates the view tree from the resource,
 * and bind collects two ImageViews, a ShapeableImageView and a TextView by id. Unlike the other
 * fields, clStudentHeader is not looked up: it is the root ConstraintLayout itself, so it and
 * getRoot() refer to the same object.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvovio.ced.newipasen.R;

public final class StudentMenuHeaderToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBackToolbar;

  @NonNull
  public final ImageView btnProfileEditToolbar;

  /**
   * Same instance as rootView, so any change made through clStudentHeader also affects the view
   * returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout clStudentHeader;

  @NonNull
  public final ShapeableImageView sivStudentPhoto;

  @NonNull
  public final TextView tvStudentName;

  private StudentMenuHeaderToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackToolbar, @NonNull ImageView btnProfileEditToolbar,
      @NonNull ConstraintLayout clStudentHeader, @NonNull ShapeableImageView sivStudentPhoto,
      @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.btnBackToolbar = btnBackToolbar;
    this.btnProfileEditToolbar = btnProfileEditToolbar;
    this.clStudentHeader = clStudentHeader;
    this.sivStudentPhoto = sivStudentPhoto;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentMenuHeaderToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentMenuHeaderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated view, not the parent. Attaching, when
    // asked for, is done by addView just after.
    View root = inflater.inflate(R.layout.student_menu_header_toolbar, parent, false);
    // Needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentMenuHeaderToolbarBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, report its id.
    int id;
    // Each break skips the return and lands on the throw, with id naming the lookup that just
    // failed.
    missingId: {
      id = R.id.btnBackToolbar;
      ImageView btnBackToolbar = rootView.findViewById(id);
      if (btnBackToolbar == null) {
        break missingId;
      }

      id = R.id.btnProfileEditToolbar;
      ImageView btnProfileEditToolbar = rootView.findViewById(id);
      if (btnProfileEditToolbar == null) {
        break missingId;
      }

      // The root is reused here with no lookup and no id, so this step never breaks to the throw.
      // A root that is not a ConstraintLayout throws ClassCastException here, before
      // sivStudentPhoto and tvStudentName are searched.
      ConstraintLayout clStudentHeader = (ConstraintLayout) rootView;

      id = R.id.sivStudentPhoto;
      ShapeableImageView sivStudentPhoto = rootView.findViewById(id);
      if (sivStudentPhoto == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      return new StudentMenuHeaderToolbarBinding((ConstraintLayout) rootView, btnBackToolbar,
          btnProfileEditToolbar, clStudentHeader, sivStudentPhoto, tvStudentName);
    }
    // id still holds the last attempted lookup, so it is never the root's own id. For example, a
    // missing tvStudentName gives its package:id/tvStudentName name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
