/*
 * Binds the children of the pending_action_list_fragment layout to typed final fields so callers
 * can reach them without doing their own lookups. Both inflate overloads produce the root view and
 * pass it to bind. bind looks up each required child by id, wraps the included toolbar view in a
 * ToolbarLaySmallBinding, and only then builds the instance through the private constructor. A
 * missing child stops the build with an exception that names its id, so any binding that is
 * returned holds every field.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pelvovio.ced.newipasen.R;

public final class PendingActionListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineHorizontalToolbar;

  @NonNull
  public final AppBarLayout pendActAppBarLayout;

  @NonNull
  public final ToolbarLaySmallBinding pendActToolbar;

  @NonNull
  public final RecyclerView rvPendingActions;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private PendingActionListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineHorizontalToolbar, @NonNull AppBarLayout pendActAppBarLayout,
      @NonNull ToolbarLaySmallBinding pendActToolbar, @NonNull RecyclerView rvPendingActions) {
    this.rootView = rootView;
    this.guideLineHorizontalToolbar = guideLineHorizontalToolbar;
    this.pendActAppBarLayout = pendActAppBarLayout;
    this.pendActToolbar = pendActToolbar;
    this.rvPendingActions = rvPendingActions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingActionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingActionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below still gives the root the parent's
    // layout params, but leaves attachment to the caller; with attachToParent true, a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.pending_action_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingActionListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw while id still holds the id that failed.
    missingId: {
      id = R.id.guideLineHorizontalToolbar;
      Guideline guideLineHorizontalToolbar = rootView.findViewById(id);
      if (guideLineHorizontalToolbar == null) {
        break missingId;
      }

      id = R.id.pendActAppBarLayout;
      AppBarLayout pendActAppBarLayout = rootView.findViewById(id);
      if (pendActAppBarLayout == null) {
        break missingId;
      }

      id = R.id.pendActToolbar;
      View pendActToolbar = rootView.findViewById(id);
      if (pendActToolbar == null) {
        break missingId;
      }
      // The included toolbar is bound through its own binding class, which may throw for its own
      // missing children.
      ToolbarLaySmallBinding binding_pendActToolbar = ToolbarLaySmallBinding.bind(pendActToolbar);

      id = R.id.rvPendingActions;
      RecyclerView rvPendingActions = rootView.findViewById(id);
      if (rvPendingActions == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new PendingActionListFragmentBinding((ConstraintLayout) rootView,
          guideLineHorizontalToolbar, pendActAppBarLayout, binding_pendActToolbar,
          rvPendingActions);
    }
    // For example, if only rvPendingActions is absent, id is R.id.rvPendingActions, and
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
