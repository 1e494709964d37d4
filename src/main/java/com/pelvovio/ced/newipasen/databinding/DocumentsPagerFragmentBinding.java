/*
 * Binds the documents_pager_fragment layout, a ConstraintLayout root holding a
 * GenericEmptyStateView and a RecyclerView of documents, to final typed fields. Both inflate
 * overloads produce the root view and pass it to bind, which requires both children.
 * emptyStateView is checked first, so when both are missing the error names emptyStateView.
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
import androidx.viewbinding.ViewBindings;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.GenericEmptyStateView;

public final class DocumentsPagerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenericEmptyStateView emptyStateView;

  @NonNull
  public final RecyclerView rvDocuments;

  private DocumentsPagerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericEmptyStateView emptyStateView, @NonNull RecyclerView rvDocuments) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.rvDocuments = rvDocuments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentsPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentsPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only. The addView below attaches the
    // view, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.documents_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentsPagerFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing
    int id;
    missingId: {
      id = R.id.emptyStateView;
      // The lookup is typed as the project's GenericEmptyStateView, so the returned view is used
      // as that class without a separate cast.
      GenericEmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.rvDocuments;
      RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvDocuments == null) {
        break missingId;
      }

      // The root is cast without a check. A root of another type throws ClassCastException even
      // when both children exist.
      return new DocumentsPagerFragmentBinding((ConstraintLayout) rootView, emptyStateView,
          rvDocuments);
    }
    // The id left over from the failed lookup is turned into its resource name, so the message
    // shows the layout id's name and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
