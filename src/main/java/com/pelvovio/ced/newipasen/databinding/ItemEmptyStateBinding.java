/*
 * Binds the item_empty_state layout: a ConstraintLayout root holding a GenericEmptyStateView, a
 * nested ConstraintLayout and an ImageView. The inflate overloads build the tree and pass its root
 * to bind. bind resolves the three children in a fixed order and throws on the first one missing,
 * so a returned binding has all fields set.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.GenericEmptyStateView;

public final class ItemEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenericEmptyStateView bigEmptyState;

  @NonNull
  public final ConstraintLayout clSmallEmptyState;

  @NonNull
  public final ImageView ivSmallEmpty;

  private ItemEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericEmptyStateView bigEmptyState,
      @NonNull ConstraintLayout clSmallEmptyState, @NonNull ImageView ivSmallEmpty) {
    this.rootView = rootView;
    this.bigEmptyState = bigEmptyState;
    this.clSmallEmptyState = clSmallEmptyState;
    this.ivSmallEmpty = ivSmallEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params; with attachToParent true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyStateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, when a break follows, it names the view just tried;
      // if bigEmptyState is found but clSmallEmptyState is not, id holds R.id.clSmallEmptyState
      // when the block exits.
      id = R.id.bigEmptyState;
      GenericEmptyStateView bigEmptyState = rootView.findViewById(R.id.bigEmptyState);
      if (bigEmptyState == null) {
        break missingId;
      }

      id = R.id.clSmallEmptyState;
      ConstraintLayout clSmallEmptyState = rootView.findViewById(R.id.clSmallEmptyState);
      if (clSmallEmptyState == null) {
        break missingId;
      }

      id = R.id.ivSmallEmpty;
      ImageView ivSmallEmpty = rootView.findViewById(R.id.ivSmallEmpty);
      if (ivSmallEmpty == null) {
        break missingId;
      }

      return new ItemEmptyStateBinding((ConstraintLayout) rootView, bigEmptyState,
          clSmallEmptyState, ivSmallEmpty);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
