/*
 * Binds the item_tag_list layout: a ConstraintLayout root, a nested ConstraintLayout named
 * clIcons, two ImageViews for edit and delete, and a TextView tvTag. inflate builds the tree and
 * passes the root to bind. bind resolves the four children in declaration order and throws on the
 * first one it cannot find. Unlike the item bindings that reuse the root as their container,
 * clIcons is a separate child found by id.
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

public final class ItemTagListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIcons;

  @NonNull
  public final ImageView ivDeleteTag;

  @NonNull
  public final ImageView ivEditTag;

  @NonNull
  public final TextView tvTag;

  private ItemTagListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIcons, @NonNull ImageView ivDeleteTag,
      @NonNull ImageView ivEditTag, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.clIcons = clIcons;
    this.ivDeleteTag = ivDeleteTag;
    this.ivEditTag = ivEditTag;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; addView adds the root afterwards, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // A real lookup, unlike the root-aliased containers elsewhere; a layout without this id
      // fails here first.
      ConstraintLayout clIcons = rootView.findViewById(R.id.clIcons);
      if (clIcons == null) {
        id = R.id.clIcons;
        break missingId;
      }

      // The icon views are searched from the root, so they may sit anywhere under it, inside
      // clIcons or not.
      ImageView ivDeleteTag = rootView.findViewById(R.id.ivDeleteTag);
      if (ivDeleteTag == null) {
        id = R.id.ivDeleteTag;
        break missingId;
      }

      ImageView ivEditTag = rootView.findViewById(R.id.ivEditTag);
      if (ivEditTag == null) {
        id = R.id.ivEditTag;
        break missingId;
      }

      // Checked last; with every earlier view present, its absence produces the message naming
      // R.id.tvTag.
      TextView tvTag = rootView.findViewById(R.id.tvTag);
      if (tvTag == null) {
        id = R.id.tvTag;
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all four lookups pass.
      return new ItemTagListBinding((ConstraintLayout) rootView, clIcons, ivDeleteTag, ivEditTag,
          tvTag);
    }
    // id holds the first missing view, because every break sets it just before leaving.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
