/*
 * Connects the auth_person_list_fragment layout to typed fields for its add button, empty-state
 * view, guidelines, list and toolbar. inflate builds the tree and hands it to bind, which finds
 * each child by id in a fixed order and passes the results to the private constructor. Every field
 * then refers to a view inside the tree returned by getRoot. A missing id ends binding with a
 * NullPointerException naming the first id not found.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.GenericEmptyStateView;

public final class AuthPersonListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddPerson;

  /**
   * Typed as the custom GenericEmptyStateView, so the view with this id must be of that class or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final GenericEmptyStateView emptyStateView;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final RecyclerView rvData;

  /**
   * A nested binding for the included toolbar, built by GenericToolbarViewBinding.bind from the
   * view found under this id.
   */
  @NonNull
  public final GenericToolbarViewBinding toolbarView;

  private AuthPersonListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddPerson, @NonNull GenericEmptyStateView emptyStateView,
      @NonNull Guideline guidelineVerticalLeft, @NonNull Guideline guidelineVerticalRight,
      @NonNull RecyclerView rvData, @NonNull GenericToolbarViewBinding toolbarView) {
    this.rootView = rootView;
    this.btnAddPerson = btnAddPerson;
    this.emptyStateView = emptyStateView;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.rvData = rvData;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthPersonListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to size the root during inflation; the view joins the parent only when
   * attachToParent is true, and a null parent with true throws at addView.
   */
  @NonNull
  public static AuthPersonListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auth_person_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run button, empty state, left and right guidelines, list, then toolbar, which sets
   * which id is reported when several are missing.
   */
  @NonNull
  public static AuthPersonListFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAddPerson;
      Button btnAddPerson = rootView.findViewById(id);
      if (btnAddPerson == null) {
        break missingId;
      }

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

      id = R.id.rvData;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      // Any lookup failure inside the toolbar's own bind happens here, after all the views above
      // have been found.
      GenericToolbarViewBinding binding_toolbarView = GenericToolbarViewBinding.bind(toolbarView);

      // Casts the root without an id check, so the layout's top view must be a ConstraintLayout.
      return new AuthPersonListFragmentBinding((ConstraintLayout) rootView, btnAddPerson,
          emptyStateView, guidelineVerticalLeft, guidelineVerticalRight, rvData,
          binding_toolbarView);
    }
    // For a missing list, for example, the message ends in com.pelvovio.ced.newipasen:id/rvData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
