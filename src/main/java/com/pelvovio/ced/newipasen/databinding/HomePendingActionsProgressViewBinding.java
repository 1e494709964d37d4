/*
 * Wraps the home_pending_actions_progress_view layout, a ConstraintLayout root that holds two
 * plain views, vBg and vProgress. bind treats the root itself as clHomePendingActionsProgress, so
 * only the two children are looked up and only they can be reported missing. As a result, this
 * field and getRoot() return the same object.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class HomePendingActionsProgressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the cast root in bind, never from a lookup, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout clHomePendingActionsProgress;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vProgress;

  private HomePendingActionsProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomePendingActionsProgress, @NonNull View vBg,
      @NonNull View vProgress) {
    this.rootView = rootView;
    this.clHomePendingActionsProgress = clHomePendingActionsProgress;
    this.vBg = vBg;
    this.vProgress = vProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePendingActionsProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePendingActionsProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.home_pending_actions_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePendingActionsProgressViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id lookup here: the root is cast directly, so this step can fail only with
      // ClassCastException, before the null checks run, and never with the missing-id message.
      ConstraintLayout clHomePendingActionsProgress = (ConstraintLayout) rootView;

      id = R.id.vBg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vProgress;
      View vProgress = rootView.findViewById(id);
      if (vProgress == null) {
        break missingId;
      }

      return new HomePendingActionsProgressViewBinding((ConstraintLayout) rootView,
          clHomePendingActionsProgress, vBg, vProgress);
    }
    // At this point id can only be R.id.vBg or R.id.vProgress, since the root needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
