/*
 * Binds the student_picture_view layout. inflate builds the view tree from the resource, and bind
 * gathers a nested ConstraintLayout, two ImageViews and two TextViews by id.
 * clStudentViewContainer is not searched for: it is the root itself, cast to ConstraintLayout, so
 * it and getRoot() are the same object. The private constructor is reached only when every lookup
 * succeeds, so a returned binding never has a null field.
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

public final class StudentPictureViewBinding implements ViewBinding {
  /**
   * The root handed to bind, returned by getRoot without change.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCircleGeneral;

  /**
   * Same object as rootView, so layout or visibility changes made through this field apply to the
   * whole inflated view.
   */
  @NonNull
  public final ConstraintLayout clStudentViewContainer;

  @NonNull
  public final ImageView ivStudentAvatar;

  @NonNull
  public final ImageView ivStudentNameAvatar;

  @NonNull
  public final TextView tvNameInitials;

  @NonNull
  public final TextView tvStudentNotifications;

  private StudentPictureViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCircleGeneral,
      @NonNull ConstraintLayout clStudentViewContainer, @NonNull ImageView ivStudentAvatar,
      @NonNull ImageView ivStudentNameAvatar, @NonNull TextView tvNameInitials,
      @NonNull TextView tvStudentNotifications) {
    this.rootView = rootView;
    this.clCircleGeneral = clCircleGeneral;
    this.clStudentViewContainer = clStudentViewContainer;
    this.ivStudentAvatar = ivStudentAvatar;
    this.ivStudentNameAvatar = ivStudentNameAvatar;
    this.tvNameInitials = tvNameInitials;
    this.tvStudentNotifications = tvStudentNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentPictureViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached binding. The caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentPictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated view rather than the parent. bind
    // needs that view to find the children.
    View root = inflater.inflate(R.layout.student_picture_view, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentPictureViewBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, report its id.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id set to the view
    // that was not found.
    missingId: {
      id = R.id.clCircleGeneral;
      ConstraintLayout clCircleGeneral = rootView.findViewById(id);
      if (clCircleGeneral == null) {
        break missingId;
      }

      // The root is taken as is, with no id and no null check, so this step never reports a
      // missing view. A root that is not a ConstraintLayout throws ClassCastException here, before
      // ivStudentAvatar and the later views are searched.
      ConstraintLayout clStudentViewContainer = (ConstraintLayout) rootView;

      id = R.id.ivStudentAvatar;
      ImageView ivStudentAvatar = rootView.findViewById(id);
      if (ivStudentAvatar == null) {
        break missingId;
      }

      id = R.id.ivStudentNameAvatar;
      ImageView ivStudentNameAvatar = rootView.findViewById(id);
      if (ivStudentNameAvatar == null) {
        break missingId;
      }

      id = R.id.tvNameInitials;
      TextView tvNameInitials = rootView.findViewById(id);
      if (tvNameInitials == null) {
        break missingId;
      }

      id = R.id.tvStudentNotifications;
      TextView tvStudentNotifications = rootView.findViewById(id);
      if (tvStudentNotifications == null) {
        break missingId;
      }

      // Reached only when all four id lookups after the root step succeeded.
      return new StudentPictureViewBinding((ConstraintLayout) rootView, clCircleGeneral,
          clStudentViewContainer, ivStudentAvatar, ivStudentNameAvatar, tvNameInitials,
          tvStudentNotifications);
    }
    // id holds the last attempted lookup. For example, a missing tvNameInitials makes the message
    // name package:id/tvNameInitials, and tvStudentNotifications is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
