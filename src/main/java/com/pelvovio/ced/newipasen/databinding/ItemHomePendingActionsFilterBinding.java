/*
 * Binds the item_home_pending_actions_filter layout, whose ConstraintLayout root wraps one
 * PendingActionsFilterButtonView. The root appears twice, as the private root and as
 * clPendingActionsFilterButtonView, so both point to one view. Both inflate overloads inflate the
 * layout, optionally attach it, and hand the root to bind. bind casts the root, then finds the
 * button view by ID and throws NullPointerException if it is absent.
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
import com.pelvovio.ced.newipasen.operations.home.pendingActionsSection.PendingActionsFilterButtonView;

public final class ItemHomePendingActionsFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout clPendingActionsFilterButtonView;

  /**
   * Looked up by its concrete class, so the view under pendingActionsFilterButtonView in the
   * layout must be a PendingActionsFilterButtonView, or the typed assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final PendingActionsFilterButtonView pendingActionsFilterButtonView;

  private ItemHomePendingActionsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPendingActionsFilterButtonView,
      @NonNull PendingActionsFilterButtonView pendingActionsFilterButtonView) {
    this.rootView = rootView;
    this.clPendingActionsFilterButtonView = clPendingActionsFilterButtonView;
    this.pendingActionsFilterButtonView = pendingActionsFilterButtonView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePendingActionsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: without a parent, the inflater applies no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePendingActionsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attach is left to the next step so it
    // happens at most once; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_pending_actions_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePendingActionsFilterBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a ConstraintLayout fails here, before
    // any check for the child.
    ConstraintLayout clPendingActionsFilterButtonView = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The only required child; if it is not found, the break below skips the constructor and id
      // still holds its ID for the message.
      id = R.id.pendingActionsFilterButtonView;
      PendingActionsFilterButtonView pendingActionsFilterButtonView = rootView.findViewById(id);
      if (pendingActionsFilterButtonView == null) {
        break missingId;
      }

      return new ItemHomePendingActionsFilterBinding((ConstraintLayout) rootView,
          clPendingActionsFilterButtonView, pendingActionsFilterButtonView);
    }
    // Only reached through the break; getResourceName makes the message show the resource name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
