/*
 * Binds the em_empty_state_absences layout, exposing its Lottie animation view and its text view.
 * The inflate overloads build the view tree and hand it to bind. bind requires both children and a
 * ConstraintLayout root, and throws a NullPointerException naming the missing ID when a child is
 * absent.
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

import com.airbnb.lottie.LottieAnimationView;
import com.pelvovio.ced.newipasen.R;

/**
 * Class responsible of letting have all the elements we will use from the layout.
 */
public final class EmEmptyStateAbsencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ivEmptyStateAbsencesIcon;

  @NonNull
  public final TextView tvTextAbsenceEmpty;

  private EmEmptyStateAbsencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivEmptyStateAbsencesIcon,
      @NonNull TextView tvTextAbsenceEmpty) {
    this.rootView = rootView;
    this.ivEmptyStateAbsencesIcon = ivEmptyStateAbsencesIcon;
    this.tvTextAbsenceEmpty = tvTextAbsenceEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmEmptyStateAbsencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmEmptyStateAbsencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root. Attachment, if requested, happens next
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.em_empty_state_absences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmEmptyStateAbsencesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      // Checked first, so if both views are absent, the error names this one.
      id = R.id.ivEmptyStateAbsencesIcon;
      LottieAnimationView ivEmptyStateAbsencesIcon = rootView.findViewById(id);
      if (ivEmptyStateAbsencesIcon == null) {
        break missingId;
      }

      id = R.id.tvTextAbsenceEmpty;
      TextView tvTextAbsenceEmpty = rootView.findViewById(id);
      if (tvTextAbsenceEmpty == null) {
        break missingId;
      }

      return new EmEmptyStateAbsencesBinding((ConstraintLayout) rootView, ivEmptyStateAbsencesIcon,
          tvTextAbsenceEmpty);
    }
    // Example: if only tvTextAbsenceEmpty is missing, id still holds that ID here and the message
    // ends with id/tvTextAbsenceEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
