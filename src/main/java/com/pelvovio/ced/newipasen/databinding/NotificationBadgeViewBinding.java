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

/**
 * A view binding class for the layout notification_badge_view.xml.
 */
public final class NotificationBadgeViewBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so notification_badge_view must keep a
   * ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ConstraintLayout container for the icon of the student.
   */
  @NonNull
  public final ConstraintLayout clCircleGeneral;

  /**
   * The root ConstraintLayout container of the student view.
   */
  @NonNull
  public final ConstraintLayout clStudentViewContainer;

  /**
   * The ImageView representing the icon shown for the student.
   */
  @NonNull
  public final ImageView ivStudentAvatar;

  /**
   * The ImageView representing the avatar of the student.
   */
  @NonNull
  public final ImageView ivStudentNameAvatar;

  /**
   * The TextView representing the name initials of the current student inside the
   * ImageView if he has not a profile picture.
   */
  @NonNull
  public final TextView tvNameInitials;

  /**
   * The TextView representing the number of notifications of the current student.
   */
  @NonNull
  public final TextView tvStudentNotifications;

  /**
   * clStudentViewContainer is passed the same object as rootView, so that field and getRoot()
   * always refer to one view.
   */
  private NotificationBadgeViewBinding(@NonNull ConstraintLayout rootView,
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
  public static NotificationBadgeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBadgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind always receives the layout root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_badge_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The container is taken from rootView itself rather than looked up, so it can never be the
   * missing view. The other four views are checked in field order, and the first one absent is the
   * one reported.
   */
  @NonNull
  public static NotificationBadgeViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.clCircleGeneral;
      ConstraintLayout clCircleGeneral = rootView.findViewById(id);
      if (clCircleGeneral == null) {
        break missingId;
      }

      // The container is the root view itself.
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

      // Reached only when all four lookups have succeeded. The container needs no check because it
      // is the root that was passed in.
      return new NotificationBadgeViewBinding((ConstraintLayout) rootView, clCircleGeneral,
          clStudentViewContainer, ivStudentAvatar, ivStudentNameAvatar, tvNameInitials,
          tvStudentNotifications);
    }
    // Names the missing view by resource name, for example
    // "com.pelvovio.ced.newipasen:id/tvNameInitials".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
