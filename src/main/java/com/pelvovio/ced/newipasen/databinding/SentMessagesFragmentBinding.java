/*
 * Binds the sent_messages_fragment layout, whose root is a SwipeRefreshLayout holding an
 * error-state view and a list. bind looks up the two children, reuses the root itself as
 * srSentMessages, and throws naming the first missing id. inflate builds the tree and defers to
 * bind.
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

public final class SentMessagesFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final GenericEmptyStateView errorState;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SwipeRefreshLayout srSentMessages;

  private SentMessagesFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull GenericEmptyStateView errorState, @NonNull RecyclerView rvData,
      @NonNull SwipeRefreshLayout srSentMessages) {
    this.rootView = rootView;
    this.errorState = errorState;
    this.rvData = rvData;
    this.srSentMessages = srSentMessages;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SentMessagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentMessagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below adds the root instead of the inflater, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.sent_messages_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentMessagesFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.errorState;
      GenericEmptyStateView errorState = rootView.findViewById(id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      // srSentMessages is the root, not a child, so no lookup or null check applies. The cast
      // throws ClassCastException if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout srSentMessages = (SwipeRefreshLayout) rootView;

      return new SentMessagesFragmentBinding((SwipeRefreshLayout) rootView, errorState, rvData,
          srSentMessages);
    }
    // id is R.id.errorState or R.id.rvData here, since those are the only lookups that can break
    // out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
