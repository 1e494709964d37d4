/*
 * Binds the contrary_fragment layout: an empty-state view, two vertical guidelines, a RecyclerView
 * and the toolbar, which is held as its own nested binding. inflate builds the tree and hands it
 * to bind. bind finds each view in order, builds the toolbar binding from the view at toolbarView,
 * and creates the instance only after every lookup has succeeded. A missing view ends in a
 * NullPointerException naming its resource ID.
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

public final class ContraryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenericEmptyStateView emptyStateView;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Binding of the toolbar subtree rather than a view; the toolbar's root and children are reached
   * through it.
   */
  @NonNull
  public final GenericToolbarViewBinding toolbarView;

  private ContraryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericEmptyStateView emptyStateView, @NonNull Guideline guidelineVerticalLeft,
      @NonNull Guideline guidelineVerticalRight, @NonNull RecyclerView rvData,
      @NonNull GenericToolbarViewBinding toolbarView) {
    this.rootView = rootView;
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
  public static ContraryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContraryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params; the addView below attaches
    // when asked, so parent must be non-null then.
    View root = inflater.inflate(R.layout.contrary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContraryFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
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

      id = R.id.rvData;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      // Fetched as a plain View and handed to GenericToolbarViewBinding.bind, whose lookups on
      // that subtree run before this method returns; an exception thrown there propagates out of
      // this method.
      id = R.id.toolbarView;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      GenericToolbarViewBinding binding_toolbarView = GenericToolbarViewBinding.bind(toolbarView);

      return new ContraryFragmentBinding((ConstraintLayout) rootView, emptyStateView,
          guidelineVerticalLeft, guidelineVerticalRight, rvData, binding_toolbarView);
    }
    // getResourceName maps the int ID to its package:type/entry name for the message; an ID
    // without a name would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
