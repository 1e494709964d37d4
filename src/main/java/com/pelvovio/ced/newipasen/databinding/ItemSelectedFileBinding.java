/*
 * Inflates or wraps the item_selected_file layout and keeps typed references to its file icon and
 * file-name text, rooted at a ConstraintLayout. Both inflate overloads end in bind, which looks up
 * every child by ID and builds the holder only when all are found. A caller therefore gets either
 * a complete binding or an exception, never a half-filled one.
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

public final class ItemSelectedFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final TextView tvFileName;

  private ItemSelectedFileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFile,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivFile = ivFile;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and takes no layout params from any container
    // until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is asked for, so the parent still supplies layout
    // params; the view is then added by hand. The parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_selected_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedFileBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivFile;
      ImageView ivFile = rootView.findViewById(id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      // Casts the root itself, so a root that is not a ConstraintLayout throws ClassCastException
      // even after both lookups succeed.
      return new ItemSelectedFileBinding((ConstraintLayout) rootView, ivFile, tvFileName);
    }
    // At this point id still holds the ID whose lookup failed. For example, it is R.id.tvFileName
    // when only the icon was found, and that ID's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
