/*
 * Binds the mark_competences_fragment layout: two RecyclerViews with mean icons and labels, a
 * scroll view, a separator, and two nested bindings for an empty-state block and a toolbar.
 * inflate builds the tree and passes its root to bind. bind looks up the direct views by id, wraps
 * the two included subtrees with their own bind methods, and throws on the first missing id. The
 * constructor only stores the results, and getRoot returns the root that was bound.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class MarkCompetencesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built by ItemEmptyStateBinding.bind on the view with id emptyState; its inner
   * views are reached through this object.
   */
  @NonNull
  public final ItemEmptyStateBinding emptyState;

  @NonNull
  public final ImageView ivCompetencesMean;

  @NonNull
  public final ImageView ivConvocationMean;

  @NonNull
  public final RecyclerView rvCompetences;

  @NonNull
  public final RecyclerView rvConvocations;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final GenericToolbarViewBinding toolbarView;

  @NonNull
  public final TextView tvCompetencesMean;

  @NonNull
  public final TextView tvConvocationMean;

  /**
   * Plain View because bind needs nothing more specific than a view with id vSeparator.
   */
  @NonNull
  public final View vSeparator;

  /**
   * Private; bind is its only caller, and the argument order there must match this list, with both
   * nested bindings passed in place of raw views.
   */
  private MarkCompetencesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemEmptyStateBinding emptyState, @NonNull ImageView ivCompetencesMean,
      @NonNull ImageView ivConvocationMean, @NonNull RecyclerView rvCompetences,
      @NonNull RecyclerView rvConvocations, @NonNull NestedScrollView scrollView,
      @NonNull GenericToolbarViewBinding toolbarView, @NonNull TextView tvCompetencesMean,
      @NonNull TextView tvConvocationMean, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.ivCompetencesMean = ivCompetencesMean;
    this.ivConvocationMean = ivConvocationMean;
    this.rvCompetences = rvCompetences;
    this.rvConvocations = rvConvocations;
    this.scrollView = scrollView;
    this.toolbarView = toolbarView;
    this.tvCompetencesMean = tvCompetencesMean;
    this.tvConvocationMean = tvConvocationMean;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkCompetencesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkCompetencesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout parameters; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mark_competences_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkCompetencesFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block ends only by returning or by break, so the throw below sees the id of the first
    // view that was absent.
    missingId: {
      id = R.id.emptyState;
      // Looked up as plain View because the included subtree is handed whole to its own binding
      // class.
      View emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }
      // Binding the empty-state subtree happens right after its lookup, so any failure it throws
      // escapes before ivCompetencesMean and the later ids are checked.
      ItemEmptyStateBinding binding_emptyState = ItemEmptyStateBinding.bind(emptyState);

      id = R.id.ivCompetencesMean;
      ImageView ivCompetencesMean = rootView.findViewById(id);
      if (ivCompetencesMean == null) {
        break missingId;
      }

      id = R.id.ivConvocationMean;
      ImageView ivConvocationMean = rootView.findViewById(id);
      if (ivConvocationMean == null) {
        break missingId;
      }

      id = R.id.rvCompetences;
      RecyclerView rvCompetences = rootView.findViewById(id);
      if (rvCompetences == null) {
        break missingId;
      }

      id = R.id.rvConvocations;
      RecyclerView rvConvocations = rootView.findViewById(id);
      if (rvConvocations == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      // Same pattern for the toolbar: find the included root, then let
      // GenericToolbarViewBinding.bind resolve its children.
      GenericToolbarViewBinding binding_toolbarView = GenericToolbarViewBinding.bind(toolbarView);

      id = R.id.tvCompetencesMean;
      TextView tvCompetencesMean = rootView.findViewById(id);
      if (tvCompetencesMean == null) {
        break missingId;
      }

      id = R.id.tvConvocationMean;
      TextView tvConvocationMean = rootView.findViewById(id);
      if (tvConvocationMean == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // Both nested bindings, not their root views, go into the holder; the cast needs the layout
      // root itself to be a ConstraintLayout.
      return new MarkCompetencesFragmentBinding((ConstraintLayout) rootView, binding_emptyState,
          ivCompetencesMean, ivConvocationMean, rvCompetences, rvConvocations, scrollView,
          binding_toolbarView, tvCompetencesMean, tvConvocationMean, vSeparator);
    }
    // Example: if rvConvocations is missing, id holds R.id.rvConvocations and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
