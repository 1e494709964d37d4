/*
 * Binds the item_options_bottom_sheet layout: an ImageView and a TextView under a ConstraintLayout
 * root, which is exposed both as the root and as clItem. The inflate overloads build the tree,
 * attach it only on request, and pass its root to bind. bind looks up the two child ids in order
 * and returns the holder, or throws a NullPointerException naming the first missing one.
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

public final class ItemOptionsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root view in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivIconOptions;

  @NonNull
  public final TextView tvNameOptions;

  private ItemOptionsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivIconOptions,
      @NonNull TextView tvNameOptions) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivIconOptions = ivIconOptions;
    this.tvNameOptions = tvNameOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root, which bind needs; parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.item_options_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must not be null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionsBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // id is not yet assigned here, which compiles only because every break below follows an
      // assignment to id; any new break before the first assignment would not compile.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.ivIconOptions;
      ImageView ivIconOptions = rootView.findViewById(id);
      if (ivIconOptions == null) {
        break missingId;
      }

      id = R.id.tvNameOptions;
      TextView tvNameOptions = rootView.findViewById(id);
      if (tvNameOptions == null) {
        break missingId;
      }

      // rootView and clItem both get the same root object; a root that is not a ConstraintLayout
      // has already thrown ClassCastException at the cast above.
      return new ItemOptionsBottomSheetBinding((ConstraintLayout) rootView, clItem, ivIconOptions,
          tvNameOptions);
    }
    // A missing icon gives a message ending in :id/ivIconOptions, because id was set right before
    // that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
