/*
 * Binds the received_messages_list_fragment layout, whose root is a SwipeRefreshLayout holding a
 * GenericEmptyStateView and a RecyclerView. inflate delegates to bind, which looks up the two
 * children by id and reuses the root for the refresh field, so srReceivedMessages and getRoot
 * return the same object.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.GenericEmptyStateView;

public final class ReceivedMessagesListFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Required: bind throws if no view with this id exists under the root.
   */
  @NonNull
  public final GenericEmptyStateView errorState;

  @NonNull
  public final RecyclerView rvReceivedMessages;

  @NonNull
  public final SwipeRefreshLayout srReceivedMessages;

  private ReceivedMessagesListFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull GenericEmptyStateView errorState, @NonNull RecyclerView rvReceivedMessages,
      @NonNull SwipeRefreshLayout srReceivedMessages) {
    this.rootView = rootView;
    this.errorState = errorState;
    this.rvReceivedMessages = rvReceivedMessages;
    this.srReceivedMessages = srReceivedMessages;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceivedMessagesListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added with parent.addView
   * after inflating.
   */
  @NonNull
  public static ReceivedMessagesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.received_messages_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceivedMessagesListFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing id is reported.
    int id;
    // Only two ids are checked, errorState first; after a break, id holds the one that failed.
    missingId: {
      id = R.id.errorState;
      GenericEmptyStateView errorState = (GenericEmptyStateView) rootView.findViewById(id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.rvReceivedMessages;
      RecyclerView rvReceivedMessages = (RecyclerView) rootView.findViewById(id);
      if (rvReceivedMessages == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SwipeRefreshLayout srReceivedMessages = (SwipeRefreshLayout) rootView;

      // The root is cast to SwipeRefreshLayout; a root of another type throws ClassCastException
      // instead of the missing-id error.
      return new ReceivedMessagesListFragmentBinding((SwipeRefreshLayout) rootView, errorState,
          rvReceivedMessages, srReceivedMessages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
