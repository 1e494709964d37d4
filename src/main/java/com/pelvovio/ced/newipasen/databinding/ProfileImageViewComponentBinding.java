/*
 * Binds the profile_image_view_component layout. Its root ConstraintLayout is exposed twice:
 * privately as rootView and publicly as clImage, and both refer to the same object. The inflate
 * overloads build the tree and defer to bind. bind finds the ShapeableImageView and the initials
 * TextView under the root and returns a holder only when both exist.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvovio.ced.newipasen.R;

public final class ProfileImageViewComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field refers to the same object as rootView. bind fills it by casting the root rather
   * than by an ID lookup, so it can never be the reported missing view.
   */
  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final TextView tvInitials;

  private ProfileImageViewComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImage, @NonNull ShapeableImageView ivProfile,
      @NonNull TextView tvInitials) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.ivProfile = ivProfile;
    this.tvInitials = tvInitials;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileImageViewComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileImageViewComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.profile_image_view_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileImageViewComponentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when both children exist. id is still unassigned here, which
      // compiles because no break can happen before the first lookup sets it.
      ConstraintLayout clImage = (ConstraintLayout) rootView;

      id = R.id.ivProfile;
      ShapeableImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvInitials;
      TextView tvInitials = rootView.findViewById(id);
      if (tvInitials == null) {
        break missingId;
      }

      // rootView is cast a second time only to match the constructor's parameter type. It is the
      // same object as clImage.
      return new ProfileImageViewComponentBinding((ConstraintLayout) rootView, clImage, ivProfile,
          tvInitials);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
