/*
 * Wraps the home_enrollments_section layout, a ConstraintLayout with a list and a title text view,
 * in a binding with two final fields. inflate produces the tree and bind resolves both children,
 * failing with the missing id's name if either is absent. bind also accepts a tree inflated by
 * other code, provided it has both ids.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class HomeEnrollmentsSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvEnrollments;

  @NonNull
  public final TextView tvEnrollmentsHomeTitle;

  private HomeEnrollmentsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvEnrollments, @NonNull TextView tvEnrollmentsHomeTitle) {
    this.rootView = rootView;
    this.rvEnrollments = rvEnrollments;
    this.tvEnrollmentsHomeTitle = tvEnrollmentsHomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEnrollmentsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEnrollmentsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent without attaching keeps its layout params while leaving the add to the
    // explicit step below. That step requires a non-null parent.
    View root = inflater.inflate(R.layout.home_enrollments_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEnrollmentsSectionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, used for the error message below.
    int id;
    // The list is looked up first, so a tree lacking both children reports rvEnrollments.
    missingId: {
      id = R.id.rvEnrollments;
      RecyclerView rvEnrollments = (RecyclerView) rootView.findViewById(id);
      if (rvEnrollments == null) {
        break missingId;
      }

      id = R.id.tvEnrollmentsHomeTitle;
      TextView tvEnrollmentsHomeTitle = (TextView) rootView.findViewById(id);
      if (tvEnrollmentsHomeTitle == null) {
        break missingId;
      }

      // Each field now holds a non-null view, as the annotations require, because every null
      // result exited the block earlier.
      return new HomeEnrollmentsSectionBinding((ConstraintLayout) rootView, rvEnrollments,
          tvEnrollmentsHomeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
