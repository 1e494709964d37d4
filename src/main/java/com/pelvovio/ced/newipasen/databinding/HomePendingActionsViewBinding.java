/*
 * Holds the five views of the home_pending_actions_view layout: a list with its title, and an
 * empty-state card with an image and a text. inflate builds the tree, and bind resolves each view
 * by id in a fixed order, giving up at the first absent one with a NullPointerException that names
 * it. Every field is required, so the empty-state views must exist in the layout as well as the
 * list.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class HomePendingActionsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvEmptyState;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final RecyclerView rvPendingActions;

  @NonNull
  public final TextView tvEmptyPending;

  @NonNull
  public final TextView tvPendingActionsHomeTitle;

  private HomePendingActionsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvEmptyState, @NonNull ImageView ivEmptyState,
      @NonNull RecyclerView rvPendingActions, @NonNull TextView tvEmptyPending,
      @NonNull TextView tvPendingActionsHomeTitle) {
    this.rootView = rootView;
    this.cvEmptyState = cvEmptyState;
    this.ivEmptyState = ivEmptyState;
    this.rvPendingActions = rvPendingActions;
    this.tvEmptyPending = tvEmptyPending;
    this.tvPendingActionsHomeTitle = tvPendingActionsHomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePendingActionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePendingActionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; addView below attaches the root, so parent
    // cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_pending_actions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePendingActionsViewBinding bind(@NonNull View rootView) {
    int id;
    // The order is cvEmptyState, ivEmptyState, rvPendingActions, tvEmptyPending,
    // tvPendingActionsHomeTitle; with ivEmptyState and tvEmptyPending both absent, id equals
    // R.id.ivEmptyState at the break, and that name is reported.
    missingId: {
      id = R.id.cvEmptyState;
      CardView cvEmptyState = rootView.findViewById(id);
      if (cvEmptyState == null) {
        break missingId;
      }

      id = R.id.ivEmptyState;
      ImageView ivEmptyState = rootView.findViewById(id);
      if (ivEmptyState == null) {
        break missingId;
      }

      id = R.id.rvPendingActions;
      RecyclerView rvPendingActions = rootView.findViewById(id);
      if (rvPendingActions == null) {
        break missingId;
      }

      id = R.id.tvEmptyPending;
      TextView tvEmptyPending = rootView.findViewById(id);
      if (tvEmptyPending == null) {
        break missingId;
      }

      id = R.id.tvPendingActionsHomeTitle;
      TextView tvPendingActionsHomeTitle = rootView.findViewById(id);
      if (tvPendingActionsHomeTitle == null) {
        break missingId;
      }

      // All five lookups succeeded; the root is cast here, so a root of another type throws
      // ClassCastException rather than reporting a missing id.
      return new HomePendingActionsViewBinding((ConstraintLayout) rootView, cvEmptyState,
          ivEmptyState, rvPendingActions, tvEmptyPending, tvPendingActionsHomeTitle);
    }
    // id still holds the id whose lookup returned null, and getResourceName makes it readable for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
