/*
 * Provides typed access to the views of the scholarship_list_fragment layout. inflate builds the
 * view tree and passes its root to bind, which looks up each required child by id and wraps them,
 * together with a nested toolbar binding, in one holder whose fields are final. bind can also be
 * called directly on a tree that was inflated elsewhere. A missing child makes bind throw instead
 * of returning a partial object, so every public field is non-null once an instance exists.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.GenericEmptyStateView;

public final class ScholarshipListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnQueryScholarshipsInWeb;

  @NonNull
  public final GenericEmptyStateView emptyState;

  @NonNull
  public final RecyclerView rvScholarshipList;

  /**
   * The toolbar is held as its own binding object rather than a raw view, so callers reach the
   * toolbar's children through it.
   */
  @NonNull
  public final GenericToolbarViewBinding toolbarView;

  private ScholarshipListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnQueryScholarshipsInWeb,
      @NonNull GenericEmptyStateView emptyState, @NonNull RecyclerView rvScholarshipList,
      @NonNull GenericToolbarViewBinding toolbarView) {
    this.rootView = rootView;
    this.btnQueryScholarshipsInWeb = btnQueryScholarshipsInWeb;
    this.emptyState = emptyState;
    this.rvScholarshipList = rvScholarshipList;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScholarshipListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScholarshipListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value the new root itself; passing true
    // would return the parent, and bind would then search and cast the wrong view. A non-null
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.scholarship_list_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScholarshipListFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnQueryScholarshipsInWeb;
      MaterialButton btnQueryScholarshipsInWeb = rootView.findViewById(id);
      if (btnQueryScholarshipsInWeb == null) {
        break missingId;
      }

      id = R.id.emptyState;
      GenericEmptyStateView emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.rvScholarshipList;
      RecyclerView rvScholarshipList = rootView.findViewById(id);
      if (rvScholarshipList == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      GenericToolbarViewBinding binding_toolbarView = GenericToolbarViewBinding.bind(toolbarView);

      return new ScholarshipListFragmentBinding((ConstraintLayout) rootView,
          btnQueryScholarshipsInWeb, emptyState, rvScholarshipList, binding_toolbarView);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
