/*
 * Binds the two views of the tutorships_list_fragment layout, a RecyclerView and a
 * GenericEmptyStateView, to typed fields. inflate creates the layout and passes its root to bind,
 * which requires both IDs and throws a NullPointerException naming the first one it cannot find.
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

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.GenericEmptyStateView;

public final class TutorshipsListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as GenericEmptyStateView, so the view under this ID must be that class or a subclass; a
   * different class makes bind fail with a ClassCastException.
   */
  @NonNull
  public final GenericEmptyStateView activeTutorshipsEmptyState;

  @NonNull
  public final RecyclerView rvActiveTutorships;

  private TutorshipsListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericEmptyStateView activeTutorshipsEmptyState,
      @NonNull RecyclerView rvActiveTutorships) {
    this.rootView = rootView;
    this.activeTutorshipsEmptyState = activeTutorshipsEmptyState;
    this.rvActiveTutorships = rvActiveTutorships;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorshipsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorshipsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.tutorships_list_fragment, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorshipsListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The empty state is checked first, so if both views are absent the message names
      // activeTutorshipsEmptyState.
      id = R.id.activeTutorshipsEmptyState;
      GenericEmptyStateView activeTutorshipsEmptyState = rootView.findViewById(id);
      if (activeTutorshipsEmptyState == null) {
        break missingId;
      }

      id = R.id.rvActiveTutorships;
      RecyclerView rvActiveTutorships = rootView.findViewById(id);
      if (rvActiveTutorships == null) {
        break missingId;
      }

      // The root given to bind must be a ConstraintLayout, or this cast throws a
      // ClassCastException.
      return new TutorshipsListFragmentBinding((ConstraintLayout) rootView,
          activeTutorshipsEmptyState, rvActiveTutorships);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
