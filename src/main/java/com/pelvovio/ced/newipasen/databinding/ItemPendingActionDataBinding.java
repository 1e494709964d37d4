/*
 * Binds the item_pending_action_data layout: a ConstraintLayout root with two Guidelines, an
 * ImageView, two TextViews and a plain View. inflate builds the tree, optionally attaches it, and
 * calls bind. bind looks up those six views by id in a fixed order and throws, naming the first
 * one it cannot find, so a returned binding always holds all six.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemPendingActionDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLinePendActTitleVerticalLeft;

  @NonNull
  public final Guideline guideLinePendActTitleVerticalRight;

  @NonNull
  public final ImageView ivDetailArrowIcon;

  @NonNull
  public final TextView tvPendActSource;

  @NonNull
  public final TextView tvPendActTitle;

  @NonNull
  public final View vObservationSeparator;

  /**
   * Private, so only bind creates instances; it assigns the views without checks and relies on
   * bind having rejected any missing one.
   */
  private ItemPendingActionDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLinePendActTitleVerticalLeft,
      @NonNull Guideline guideLinePendActTitleVerticalRight,
      @NonNull ImageView ivDetailArrowIcon, @NonNull TextView tvPendActSource,
      @NonNull TextView tvPendActTitle, @NonNull View vObservationSeparator) {
    this.rootView = rootView;
    this.guideLinePendActTitleVerticalLeft = guideLinePendActTitleVerticalLeft;
    this.guideLinePendActTitleVerticalRight = guideLinePendActTitleVerticalRight;
    this.ivDetailArrowIcon = ivDetailArrowIcon;
    this.tvPendActSource = tvPendActSource;
    this.tvPendActTitle = tvPendActTitle;
    this.vObservationSeparator = vObservationSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingActionDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingActionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its layout params; the addView below attaches on request
    // and throws a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_pending_action_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because every field must be found, removing or renaming any of these ids in the layout makes
   * bind throw for every item that uses it.
   */
  @NonNull
  public static ItemPendingActionDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Guidelines take part in the lookup like any other view, so they must be present under
      // these ids even though they only serve as constraint anchors.
      id = R.id.guideLinePendActTitleVerticalLeft;
      Guideline guideLinePendActTitleVerticalLeft = rootView.findViewById(id);
      if (guideLinePendActTitleVerticalLeft == null) {
        break missingId;
      }

      // When both guidelines are absent, the break at the left one leaves id as
      // guideLinePendActTitleVerticalLeft, so only that name is reported.
      id = R.id.guideLinePendActTitleVerticalRight;
      Guideline guideLinePendActTitleVerticalRight = rootView.findViewById(id);
      if (guideLinePendActTitleVerticalRight == null) {
        break missingId;
      }

      id = R.id.ivDetailArrowIcon;
      ImageView ivDetailArrowIcon = rootView.findViewById(id);
      if (ivDetailArrowIcon == null) {
        break missingId;
      }

      id = R.id.tvPendActSource;
      TextView tvPendActSource = rootView.findViewById(id);
      if (tvPendActSource == null) {
        break missingId;
      }

      id = R.id.tvPendActTitle;
      TextView tvPendActTitle = rootView.findViewById(id);
      if (tvPendActTitle == null) {
        break missingId;
      }

      id = R.id.vObservationSeparator;
      // The target type here is plain View, so this lookup can fail only when the id is absent,
      // never because of the view's class.
      View vObservationSeparator = rootView.findViewById(id);
      if (vObservationSeparator == null) {
        break missingId;
      }

      // Casting the root waits until every child is found; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemPendingActionDataBinding((ConstraintLayout) rootView,
          guideLinePendActTitleVerticalLeft, guideLinePendActTitleVerticalRight, ivDetailArrowIcon,
          tvPendActSource, tvPendActTitle, vObservationSeparator);
    }
    // The numeric id is turned into its full resource name for the message, and throwing ensures
    // no half-built binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
