/*
 * Binds the item_empty_state_communications_tags layout to its ConstraintLayout root, an ImageView
 * and a TextView. inflate creates the views and delegates to bind. bind looks up ivEmptyStateIcon
 * and then tvText, and fails fast with a NullPointerException naming the first id not found.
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
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemEmptyStateCommunicationsTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyStateIcon;

  @NonNull
  public final TextView tvText;

  private ItemEmptyStateCommunicationsTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyStateIcon, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivEmptyStateIcon = ivEmptyStateIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyStateCommunicationsTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyStateCommunicationsTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag is, so the inflater returns the layout's own
    // root rather than parent; the flag is applied by hand below.
    View root = inflater.inflate(R.layout.item_empty_state_communications_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyStateCommunicationsTagsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivEmptyStateIcon;
      // The lookup covers rootView and its whole subtree, so the view may sit at any depth inside
      // the layout.
      ImageView ivEmptyStateIcon = rootView.findViewById(R.id.ivEmptyStateIcon);
      if (ivEmptyStateIcon == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(R.id.tvText);
      if (tvText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new ItemEmptyStateCommunicationsTagsBinding((ConstraintLayout) rootView,
          ivEmptyStateIcon, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
