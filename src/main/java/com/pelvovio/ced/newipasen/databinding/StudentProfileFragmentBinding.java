/*
 * Binds the student_profile_fragment layout. Besides direct lookups for an empty-state view, two
 * guidelines and a RecyclerView, it finds the included toolbar's root by id and wraps it in a
 * nested GenericToolbarViewBinding. inflate builds the tree from the resource and calls bind. bind
 * fills the private constructor, or throws with the first absent id.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.GenericEmptyStateView;

public final class StudentProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenericEmptyStateView emptyStateProfile;

  /**
   * Holds a binding object, not a View. The toolbar's own views are reached through this nested
   * binding.
   */
  @NonNull
  public final GenericToolbarViewBinding genericToolbar;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final RecyclerView rVTutors;

  private StudentProfileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericEmptyStateView emptyStateProfile,
      @NonNull GenericToolbarViewBinding genericToolbar,
      @NonNull Guideline guidelineVerticalLeft, @NonNull Guideline guidelineVerticalRight,
      @NonNull RecyclerView rVTutors) {
    // Each argument was checked by bind before this point, so every field is non-null.
    this.rootView = rootView;
    this.emptyStateProfile = emptyStateProfile;
    this.genericToolbar = genericToolbar;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.rVTutors = rVTutors;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller adds getRoot() to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is handed to bind.
    View root = inflater.inflate(R.layout.student_profile_fragment, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentProfileFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, report its id.
    int id;
    // A failed lookup breaks to the throw with id naming that view. Order matters: the first
    // missing id in the sequence below is the one reported.
    missingId: {
      id = R.id.emptyStateProfile;
      GenericEmptyStateView emptyStateProfile = rootView.findViewById(id);
      if (emptyStateProfile == null) {
        break missingId;
      }

      id = R.id.genericToolbar;
      // Fetched as a plain View, because only the included subtree's root is needed here. Its
      // absence is reported like any other missing id.
      View genericToolbar = rootView.findViewById(id);
      if (genericToolbar == null) {
        break missingId;
      }
      // Runs before the guideline and RecyclerView lookups, so anything
      // GenericToolbarViewBinding.bind throws leaves this method here, ahead of any missing-id
      // report for the later views.
      GenericToolbarViewBinding binding_genericToolbar = GenericToolbarViewBinding.bind(genericToolbar);

      id = R.id.guidelineVerticalLeft;
      Guideline guidelineVerticalLeft = rootView.findViewById(id);
      if (guidelineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalRight;
      Guideline guidelineVerticalRight = rootView.findViewById(id);
      if (guidelineVerticalRight == null) {
        break missingId;
      }

      id = R.id.rVTutors;
      RecyclerView rVTutors = rootView.findViewById(id);
      if (rVTutors == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new StudentProfileFragmentBinding((ConstraintLayout) rootView, emptyStateProfile,
          binding_genericToolbar, guidelineVerticalLeft, guidelineVerticalRight, rVTutors);
    }
    // Example: if rVTutors is the only missing view, id is R.id.rVTutors, and the message ends
    // with its package:id/rVTutors name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
