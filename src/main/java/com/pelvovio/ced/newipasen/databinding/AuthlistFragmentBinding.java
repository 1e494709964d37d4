/*
 * Connects the authlist_fragment layout to typed fields for an empty-state view, a toolbar and a
 * list. inflate creates the tree from the layout and passes it to bind, which looks each child up
 * by id and builds the binding through the private constructor. Every field refers to a view
 * inside the tree returned by getRoot, and the first missing id stops binding with an exception
 * naming it.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.GenericEmptyStateView;

public final class AuthlistFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenericEmptyStateView emptyStateAuth;

  /**
   * Holds the toolbar's own binding, not the included view, so its child views are reached through
   * this object.
   */
  @NonNull
  public final GenericToolbarViewBinding genericToolbar;

  @NonNull
  public final RecyclerView rvData;

  private AuthlistFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericEmptyStateView emptyStateAuth,
      @NonNull GenericToolbarViewBinding genericToolbar, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.emptyStateAuth = emptyStateAuth;
    this.genericToolbar = genericToolbar;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, then adds the root to the parent only when asked; true with
   * a null parent throws NullPointerException.
   */
  @NonNull
  public static AuthlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.authlist_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthlistFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.emptyStateAuth;
      GenericEmptyStateView emptyStateAuth = rootView.findViewById(id);
      if (emptyStateAuth == null) {
        break missingId;
      }

      // The include is looked up as a plain View and wrapped below; a failure inside the toolbar's
      // own bind stops binding before rvData is checked.
      id = R.id.genericToolbar;
      View genericToolbar = rootView.findViewById(id);
      if (genericToolbar == null) {
        break missingId;
      }
      GenericToolbarViewBinding binding_genericToolbar = GenericToolbarViewBinding.bind(genericToolbar);

      id = R.id.rvData;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      // The root is cast without an id check, so a top view other than ConstraintLayout throws
      // ClassCastException.
      return new AuthlistFragmentBinding((ConstraintLayout) rootView, emptyStateAuth,
          binding_genericToolbar, rvData);
    }
    // The id left from the last lookup becomes a name such as com.pelvovio.ced.newipasen:id/rvData
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
