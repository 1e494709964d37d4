/*
 * Binds the home_fragment layout to its empty-state view, message header, main list and
 * swipe-refresh container. inflate creates the tree from the layout and delegates to bind. bind
 * requires all four ids to be present, throwing with the resource name of the first one missing.
 * Two of the bound views are app-specific classes, so their lookups are cast to those types.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.operations.home.messagesSection.MessageHeaderView;
import com.pelvovio.ced.newipasen.views.GenericEmptyStateView;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a GenericEmptyStateView in the layout; bind casts to this class and would throw
   * ClassCastException for any other view type under the id.
   */
  @NonNull
  public final GenericEmptyStateView emptyStateHome;

  /**
   * Same typing rule: the view under messageHeaderView must be a MessageHeaderView for the cast in
   * bind to pass.
   */
  @NonNull
  public final MessageHeaderView messageHeaderView;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final SwipeRefreshLayout srHome;

  private HomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericEmptyStateView emptyStateHome, @NonNull MessageHeaderView messageHeaderView,
      @NonNull RecyclerView rvHome, @NonNull SwipeRefreshLayout srHome) {
    this.rootView = rootView;
    this.emptyStateHome = emptyStateHome;
    this.messageHeaderView = messageHeaderView;
    this.rvHome = rvHome;
    this.srHome = srHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation; adding to it happens below, and only
    // when asked.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, used for the error message below.
    int id;
    // Order of checks is emptyStateHome, messageHeaderView, rvHome, srHome. With rvHome and srHome
    // both absent, the message reports rvHome.
    missingId: {
      id = R.id.emptyStateHome;
      GenericEmptyStateView emptyStateHome = (GenericEmptyStateView) rootView.findViewById(id);
      if (emptyStateHome == null) {
        break missingId;
      }

      id = R.id.messageHeaderView;
      MessageHeaderView messageHeaderView = (MessageHeaderView) rootView.findViewById(id);
      if (messageHeaderView == null) {
        break missingId;
      }

      id = R.id.rvHome;
      RecyclerView rvHome = (RecyclerView) rootView.findViewById(id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.srHome;
      SwipeRefreshLayout srHome = (SwipeRefreshLayout) rootView.findViewById(id);
      if (srHome == null) {
        break missingId;
      }

      // Every child is non-null at this point; the root itself must be a ConstraintLayout for this
      // cast to succeed.
      return new HomeFragmentBinding((ConstraintLayout) rootView, emptyStateHome, messageHeaderView,
          rvHome, srHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
