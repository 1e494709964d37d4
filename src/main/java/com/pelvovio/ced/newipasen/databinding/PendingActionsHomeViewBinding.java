/*
 * Binds the ten required children of the pending_actions_home_view layout to typed final fields.
 * inflate creates the root view and hands it to bind. bind checks the ten ids one after another in
 * a fixed order, and on success passes the views to the private constructor, whose parameter order
 * must match. The binding only holds references; it sets no visibility, text or adapter on any of
 * them. If any id is absent, bind throws and no partial binding is produced.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class PendingActionsHomeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The data container and the empty-state container are both required, so a layout must contain
   * both even though it may show only one at a time.
   */
  @NonNull
  public final ConstraintLayout clPendingActionsData;

  @NonNull
  public final ConstraintLayout clPendingActionsEmptyState;

  @NonNull
  public final ConstraintLayout clSeeMoreActions;

  @NonNull
  public final ImageView ivNextPendingActions;

  @NonNull
  public final ImageView ivPendingActionsEmpty;

  @NonNull
  public final ImageView ivPreviousPendingActions;

  @NonNull
  public final ImageView ivSeeMoreActions;

  @NonNull
  public final RecyclerView rvPendingActionsHome;

  @NonNull
  public final TextView tvPendingActionsHomeTitle;

  @NonNull
  public final TextView tvSeeMoreActions;

  /**
   * Several parameters share a type: three ConstraintLayouts, four ImageViews and two TextViews.
   * Swapping two of the same type in bind's call would still compile but would bind the wrong
   * views.
   */
  private PendingActionsHomeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPendingActionsData,
      @NonNull ConstraintLayout clPendingActionsEmptyState,
      @NonNull ConstraintLayout clSeeMoreActions, @NonNull ImageView ivNextPendingActions,
      @NonNull ImageView ivPendingActionsEmpty, @NonNull ImageView ivPreviousPendingActions,
      @NonNull ImageView ivSeeMoreActions, @NonNull RecyclerView rvPendingActionsHome,
      @NonNull TextView tvPendingActionsHomeTitle, @NonNull TextView tvSeeMoreActions) {
    this.rootView = rootView;
    this.clPendingActionsData = clPendingActionsData;
    this.clPendingActionsEmptyState = clPendingActionsEmptyState;
    this.clSeeMoreActions = clSeeMoreActions;
    this.ivNextPendingActions = ivNextPendingActions;
    this.ivPendingActionsEmpty = ivPendingActionsEmpty;
    this.ivPreviousPendingActions = ivPreviousPendingActions;
    this.ivSeeMoreActions = ivSeeMoreActions;
    this.rvPendingActionsHome = rvPendingActionsHome;
    this.tvPendingActionsHomeTitle = tvPendingActionsHomeTitle;
    this.tvSeeMoreActions = tvSeeMoreActions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingActionsHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingActionsHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below; with attachToParent true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pending_actions_home_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingActionsHomeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw, carrying the id of the view that
    // failed; later lookups are never tried.
    missingId: {
      id = R.id.clPendingActionsData;
      ConstraintLayout clPendingActionsData = rootView.findViewById(id);
      if (clPendingActionsData == null) {
        break missingId;
      }

      id = R.id.clPendingActionsEmptyState;
      ConstraintLayout clPendingActionsEmptyState = rootView.findViewById(id);
      if (clPendingActionsEmptyState == null) {
        break missingId;
      }

      id = R.id.clSeeMoreActions;
      ConstraintLayout clSeeMoreActions = rootView.findViewById(id);
      if (clSeeMoreActions == null) {
        break missingId;
      }

      // findViewById is generic, so the declared type sets the cast; a view of another class under
      // this id throws ClassCastException at this assignment rather than being reported as
      // missing.
      id = R.id.ivNextPendingActions;
      ImageView ivNextPendingActions = rootView.findViewById(id);
      if (ivNextPendingActions == null) {
        break missingId;
      }

      id = R.id.ivPendingActionsEmpty;
      ImageView ivPendingActionsEmpty = rootView.findViewById(id);
      if (ivPendingActionsEmpty == null) {
        break missingId;
      }

      id = R.id.ivPreviousPendingActions;
      ImageView ivPreviousPendingActions = rootView.findViewById(id);
      if (ivPreviousPendingActions == null) {
        break missingId;
      }

      id = R.id.ivSeeMoreActions;
      ImageView ivSeeMoreActions = rootView.findViewById(id);
      if (ivSeeMoreActions == null) {
        break missingId;
      }

      id = R.id.rvPendingActionsHome;
      // The same holds here: the view under this id must be a RecyclerView or a subclass of it.
      RecyclerView rvPendingActionsHome = rootView.findViewById(id);
      if (rvPendingActionsHome == null) {
        break missingId;
      }

      id = R.id.tvPendingActionsHomeTitle;
      TextView tvPendingActionsHomeTitle = rootView.findViewById(id);
      if (tvPendingActionsHomeTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeMoreActions;
      TextView tvSeeMoreActions = rootView.findViewById(id);
      if (tvSeeMoreActions == null) {
        break missingId;
      }

      // Casts the root for the rootView field; a root other than a ConstraintLayout fails here
      // even when every child was found.
      return new PendingActionsHomeViewBinding((ConstraintLayout) rootView, clPendingActionsData,
          clPendingActionsEmptyState, clSeeMoreActions, ivNextPendingActions,
          ivPendingActionsEmpty, ivPreviousPendingActions, ivSeeMoreActions, rvPendingActionsHome,
          tvPendingActionsHomeTitle, tvSeeMoreActions);
    }
    // For example, if clSeeMoreActions is the first missing view, id equals R.id.clSeeMoreActions,
    // and the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
