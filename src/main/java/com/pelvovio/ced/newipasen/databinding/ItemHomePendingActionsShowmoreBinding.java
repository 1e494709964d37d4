/*
 * Binds the item_home_pending_actions_showmore layout, a ConstraintLayout root around a single
 * TextView. The root is exposed again as clHomePendingActionsShowMore, so that field and getRoot
 * give the same view. The inflate overloads inflate the layout, attach it to the parent on
 * request, and pass the root to bind, which casts it and resolves the text view by ID or throws.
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

public final class ItemHomePendingActionsShowmoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so changes made through this field act on the root itself.
   */
  @NonNull
  public final ConstraintLayout clHomePendingActionsShowMore;

  @NonNull
  public final TextView tvHomePendingActionsShowMore;

  private ItemHomePendingActionsShowmoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomePendingActionsShowMore,
      @NonNull TextView tvHomePendingActionsShowMore) {
    this.rootView = rootView;
    this.clHomePendingActionsShowMore = clHomePendingActionsShowMore;
    this.tvHomePendingActionsShowMore = tvHomePendingActionsShowMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePendingActionsShowmoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; no parent means no parent-specific layout params on it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePendingActionsShowmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the right layout params while keeping
    // attach under the caller's flag; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_home_pending_actions_showmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePendingActionsShowmoreBinding bind(@NonNull View rootView) {
    // Cast before the lookup: if the layout root were not a ConstraintLayout, this line would
    // throw ClassCastException ahead of the missing-view check.
    ConstraintLayout clHomePendingActionsShowMore = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // One required child; its ID is stored first so that, if the search returns null, the error
      // path below can name it.
      id = R.id.tvHomePendingActionsShowMore;
      TextView tvHomePendingActionsShowMore = rootView.findViewById(id);
      if (tvHomePendingActionsShowMore == null) {
        break missingId;
      }

      return new ItemHomePendingActionsShowmoreBinding((ConstraintLayout) rootView,
          clHomePendingActionsShowMore, tvHomePendingActionsShowMore);
    }
    // Reached only through the break; the resource name lookup turns the ID into text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
