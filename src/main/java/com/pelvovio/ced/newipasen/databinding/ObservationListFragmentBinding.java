/*
 * Binds the views of the observation_list_fragment layout to final fields, including a nested
 * binding for the included toolbar. inflate builds the tree and passes its root to bind. bind
 * finds four typed views and one plain toolbar view, wraps the toolbar in
 * GenericToolbarViewBinding, and hands everything to the private constructor. A missing id ends
 * the lookup with a NullPointerException that names it.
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

public final class ObservationListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenericEmptyStateView emptyStateView;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final RecyclerView rvObservationList;

  /**
   * Holds a binding for the toolbar rather than the view itself; bind builds it from the view
   * found under R.id.toolbarView.
   */
  @NonNull
  public final GenericToolbarViewBinding toolbarView;

  private ObservationListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericEmptyStateView emptyStateView, @NonNull Guideline guidelineVerticalLeft,
      @NonNull Guideline guidelineVerticalRight, @NonNull RecyclerView rvObservationList,
      @NonNull GenericToolbarViewBinding toolbarView) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.rvObservationList = rvObservationList;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObservationListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only lends layout params. Attaching is a separate
   * addView step and needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ObservationListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.observation_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObservationListFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups follow constructor order, and the first absent id stops the block with id still set
    // to it. For example, a layout with no view under rvObservationList breaks with id equal to
    // R.id.rvObservationList and never reaches the toolbar.
    missingId: {
      id = R.id.emptyStateView;
      GenericEmptyStateView emptyStateView = rootView.findViewById(id);
      if (emptyStateView == null) {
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

      id = R.id.rvObservationList;
      RecyclerView rvObservationList = rootView.findViewById(id);
      if (rvObservationList == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      // Found as a plain View, because only the nested binding built from it is kept.
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      // The nested bind runs before the outer binding exists. Anything it throws leaves this
      // method unchanged, without this block's message.
      GenericToolbarViewBinding binding_toolbarView = GenericToolbarViewBinding.bind(toolbarView);

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new ObservationListFragmentBinding((ConstraintLayout) rootView, emptyStateView,
          guidelineVerticalLeft, guidelineVerticalRight, rvObservationList, binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
