/*
 * Connects the center_data_fragment layout to typed fields for its toolbar, empty-state view,
 * guidelines and list. inflate builds the tree from the layout and hands it to bind, which finds
 * each child by id in a fixed order and passes them to the private constructor. Unlike the other
 * bindings, the toolbar is looked up first, so its own nested lookups run before any other view is
 * checked. All fields point into the tree returned by getRoot, and the first missing id stops
 * binding with a NullPointerException naming it.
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

public final class CenterDataFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included toolbar's binding, so toolbar children are reached through this object rather
   * than through findViewById on the root.
   */
  @NonNull
  public final GenericToolbarViewBinding centerDataToolbar;

  @NonNull
  public final GenericEmptyStateView emptyStateCenterData;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final RecyclerView rvData;

  private CenterDataFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericToolbarViewBinding centerDataToolbar,
      @NonNull GenericEmptyStateView emptyStateCenterData,
      @NonNull Guideline guidelineVerticalLeft, @NonNull Guideline guidelineVerticalRight,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.centerDataToolbar = centerDataToolbar;
    this.emptyStateCenterData = emptyStateCenterData;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, then adds the root only when attachToParent is true; a null
   * parent with true throws at addView.
   */
  @NonNull
  public static CenterDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_data_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterDataFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a missing toolbar is reported even if later views are missing too.
      id = R.id.centerDataToolbar;
      View centerDataToolbar = rootView.findViewById(id);
      if (centerDataToolbar == null) {
        break missingId;
      }
      // GenericToolbarViewBinding.bind checks the toolbar's children; if one is missing, that
      // failure comes from there, before the empty state is looked up.
      GenericToolbarViewBinding binding_centerDataToolbar = GenericToolbarViewBinding.bind(centerDataToolbar);

      // Must be a GenericEmptyStateView, or the assignment throws ClassCastException rather than
      // the missing-view error.
      id = R.id.emptyStateCenterData;
      GenericEmptyStateView emptyStateCenterData = rootView.findViewById(id);
      if (emptyStateCenterData == null) {
        break missingId;
      }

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

      id = R.id.rvData;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      // The root is cast without an id check, so the layout's top view must be a ConstraintLayout.
      return new CenterDataFragmentBinding((ConstraintLayout) rootView, binding_centerDataToolbar,
          emptyStateCenterData, guidelineVerticalLeft, guidelineVerticalRight, rvData);
    }
    // getResourceName gives a name such as com.pelvovio.ced.newipasen:id/rvData when the list is
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
