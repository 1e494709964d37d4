/*
 * Binds the alerts_fragment layout: an error or empty-state view, two vertical guidelines, a
 * RecyclerView for alerts, and the included toolbar's binding. inflate creates the tree and hands
 * it to bind. bind checks the five ids in order, converts the toolbar view into its own binding,
 * and passes everything, with the root, to the private constructor. An instance therefore exists
 * only after every required view was found; a missing view ends in a NullPointerException whose
 * message carries the resource name.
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

public final class AlertsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenericEmptyStateView errorState;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final RecyclerView rvAlerts;

  @NonNull
  public final GenericToolbarViewBinding toolbarView;

  private AlertsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericEmptyStateView errorState, @NonNull Guideline guidelineVerticalLeft,
      @NonNull Guideline guidelineVerticalRight, @NonNull RecyclerView rvAlerts,
      @NonNull GenericToolbarViewBinding toolbarView) {
    this.rootView = rootView;
    this.errorState = errorState;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.rvAlerts = rvAlerts;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater gets attachToRoot false so the parent only shapes the root's layout params.
    // Attaching stays a separate addView step that needs a non-null parent.
    View root = inflater.inflate(R.layout.alerts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.errorState;
      GenericEmptyStateView errorState = rootView.findViewById(id);
      if (errorState == null) {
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

      id = R.id.rvAlerts;
      RecyclerView rvAlerts = rootView.findViewById(id);
      if (rvAlerts == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      // The toolbar is checked last here, so its nested binding is built only after the other four
      // views are found.
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      GenericToolbarViewBinding binding_toolbarView = GenericToolbarViewBinding.bind(toolbarView);

      // The root is cast because getRoot and the field are typed ConstraintLayout. Unlike the
      // other fields, toolbarView holds a binding object, not a View.
      return new AlertsFragmentBinding((ConstraintLayout) rootView, errorState, guidelineVerticalLeft,
          guidelineVerticalRight, rvAlerts, binding_toolbarView);
    }
    // Example: a layout without rvAlerts passes both guideline checks and then breaks, leaving id
    // at R.id.rvAlerts for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
