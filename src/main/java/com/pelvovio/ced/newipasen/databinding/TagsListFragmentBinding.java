/*
 * Gives typed access to the tags_list_fragment layout: a create button, a RecyclerView, a custom
 * empty-state view, an included toolbar and a title text view under a ConstraintLayout root. The
 * toolbar is exposed as a nested GenericToolbarViewBinding, while the empty state is the custom
 * view class itself. inflate builds the tree and delegates to bind. bind resolves the children in
 * a fixed order and returns a complete instance or throws for the first missing id.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.GenericEmptyStateView;

public final class TagsListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateTag;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final GenericEmptyStateView tagsListEmptyState;

  /**
   * This field holds a binding wrapped around the included toolbar view, not the view itself.
   */
  @NonNull
  public final GenericToolbarViewBinding tagsToolbar;

  @NonNull
  public final TextView tvTagCreatedTitle;

  private TagsListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreateTag, @NonNull RecyclerView rvTags,
      @NonNull GenericEmptyStateView tagsListEmptyState,
      @NonNull GenericToolbarViewBinding tagsToolbar, @NonNull TextView tvTagCreatedTitle) {
    this.rootView = rootView;
    this.btnCreateTag = btnCreateTag;
    this.rvTags = rvTags;
    this.tagsListEmptyState = tagsListEmptyState;
    this.tagsToolbar = tagsToolbar;
    this.tvTagCreatedTitle = tvTagCreatedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. When attachToParent is true, the explicit addView
    // below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.tags_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagsListFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.btnCreateTag;
      Button btnCreateTag = rootView.findViewById(id);
      if (btnCreateTag == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = rootView.findViewById(id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tagsListEmptyState;
      // The view is cast to the custom GenericEmptyStateView on assignment. A plain view under
      // this id throws ClassCastException instead of reaching the missing-id path.
      GenericEmptyStateView tagsListEmptyState = rootView.findViewById(id);
      if (tagsListEmptyState == null) {
        break missingId;
      }

      id = R.id.tagsToolbar;
      View tagsToolbar = rootView.findViewById(id);
      if (tagsToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before tvTagCreatedTitle is checked. A failure inside
      // GenericToolbarViewBinding.bind therefore surfaces ahead of a missing title.
      GenericToolbarViewBinding binding_tagsToolbar = GenericToolbarViewBinding.bind(tagsToolbar);

      id = R.id.tvTagCreatedTitle;
      TextView tvTagCreatedTitle = rootView.findViewById(id);
      if (tvTagCreatedTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all five lookups have
      // succeeded.
      return new TagsListFragmentBinding((ConstraintLayout) rootView, btnCreateTag, rvTags,
          tagsListEmptyState, binding_tagsToolbar, tvTagCreatedTitle);
    }
    // For example, if the first three views exist but tagsToolbar does not, id holds
    // R.id.tagsToolbar, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
