/*
 * Exposes the views of the school_services_fragment layout as typed fields. inflate creates the
 * tree and passes its root to bind. bind looks up the empty-state view, the toolbar child, two
 * guidelines and the RecyclerView by id, binding the toolbar through
 * GenericToolbarViewBinding.bind, and then stores all of them in final fields. Any missing id
 * makes bind throw, so a built instance has no null fields.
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

public final class SchoolServicesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenericEmptyStateView emptyStateSchoolServices;

  /**
   * This is a nested binding built from the genericToolbar child, so callers reach the toolbar's
   * inner views through it rather than through a View.
   */
  @NonNull
  public final GenericToolbarViewBinding genericToolbar;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final RecyclerView rVSchoolServices;

  private SchoolServicesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericEmptyStateView emptyStateSchoolServices,
      @NonNull GenericToolbarViewBinding genericToolbar,
      @NonNull Guideline guidelineVerticalLeft, @NonNull Guideline guidelineVerticalRight,
      @NonNull RecyclerView rVSchoolServices) {
    this.rootView = rootView;
    this.emptyStateSchoolServices = emptyStateSchoolServices;
    this.genericToolbar = genericToolbar;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.rVSchoolServices = rVSchoolServices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolServicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolServicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root; with true it would return
    // parent, and bind's cast to ConstraintLayout would be applied to the container.
    View root = inflater.inflate(R.layout.school_services_fragment, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolServicesFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.emptyStateSchoolServices;
      GenericEmptyStateView emptyStateSchoolServices = rootView.findViewById(id);
      if (emptyStateSchoolServices == null) {
        break missingId;
      }

      id = R.id.genericToolbar;
      View genericToolbar = rootView.findViewById(id);
      if (genericToolbar == null) {
        break missingId;
      }
      // The toolbar is bound as soon as it is found, before the guideline and RecyclerView checks.
      // Anything GenericToolbarViewBinding.bind throws therefore surfaces before a missing
      // guideline or list would be reported.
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

      id = R.id.rVSchoolServices;
      RecyclerView rVSchoolServices = rootView.findViewById(id);
      if (rVSchoolServices == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all five lookups succeeded.
      return new SchoolServicesFragmentBinding((ConstraintLayout) rootView,
          emptyStateSchoolServices, binding_genericToolbar, guidelineVerticalLeft,
          guidelineVerticalRight, rVSchoolServices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
