/*
 * Gives typed access to the item_relating_to layout: a ConstraintLayout root that doubles as clBg,
 * plus two TextViews, tvCourse and tvName. bind finds the two TextViews by id after inflate builds
 * the tree.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemRelatingToBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvName;

  private ItemRelatingToBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull TextView tvCourse, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.tvCourse = tvCourse;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatingToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatingToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the parent only shapes layout params; the explicit addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_relating_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatingToBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException ahead
    // of the missing-view check, and clBg ends up the same object as getRoot.
    ConstraintLayout clBg = (ConstraintLayout) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvCourse;
      TextView tvCourse = rootView.findViewById(id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRelatingToBinding((ConstraintLayout) rootView, clBg, tvCourse, tvName);
    }
    // getResourceName turns the id left from the failed lookup into its resource name; e.g. a
    // missing tvName after tvCourse was found yields a message naming tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
