/*
 * Wraps the views of the detail_toolbar_view layout so callers get typed references instead of
 * repeated lookups. Both inflate overloads end in bind, which looks up each required child by ID
 * and builds the instance only when all are found; otherwise it throws a NullPointerException
 * naming the first absent ID. The root must itself be a Toolbar, and that one object is both what
 * getRoot() returns and the toolbar field.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

/**
 * Class responsible of letting have all the elements we will use from the layout.
 */
public final class DetailToolbarViewBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final RelativeLayout ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DetailToolbarViewBinding(@NonNull Toolbar rootView,
      @NonNull Guideline guidelineVerticalLeft, @NonNull Guideline guidelineVerticalRight,
      @NonNull RelativeLayout ivArrow, @NonNull ImageView ivIcon, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the layout root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards. Parent is still passed so the
    // inflater builds layout parameters suited to it. If attachToParent is true, parent must be
    // non-null, or addView fails.
    View root = inflater.inflate(R.layout.detail_toolbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailToolbarViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Each step stores the ID before the lookup, so a break leaves id holding exactly the view
    // that was not found.
    missingId: {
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

      id = R.id.ivArrow;
      RelativeLayout ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // No lookup here: the toolbar is the root itself. A root that is not a Toolbar throws
      // ClassCastException at this cast instead of the missing-view error.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DetailToolbarViewBinding((Toolbar) rootView, guidelineVerticalLeft,
          guidelineVerticalRight, ivArrow, ivIcon, toolbar, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view, for example a string ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
