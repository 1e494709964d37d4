/*
 * Inflates or wraps the item_center_options layout and keeps typed references to its arrow image,
 * icon image and option text, so callers never search the view tree again. Both inflate overloads
 * end in bind. bind resolves each child id in a fixed order and builds the holder only when all
 * three are found. Otherwise it throws, naming the first id that was missing.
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

public final class ItemCenterOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvOption;

  private ItemCenterOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcon, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCenterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCenterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so its layout params can still shape the root,
    // while attaching is left to the check below. That check calls addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_center_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCenterOptionsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each failed lookup jumps straight past the constructor to the error path, with id still
    // holding the id that failed. For example, a layout with no ivIcon leaves id equal to
    // R.id.ivIcon.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      // The bound root must itself be a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new ItemCenterOptionsBinding((ConstraintLayout) rootView, ivArrow, ivIcon, tvOption);
    }
    // getResourceName returns the full package:type/entry name, so a missing arrow reports
    // "Missing required view with ID: com.pelvovio.ced.newipasen:id/ivArrow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
