/*
 * Inflates recipients_list_fragment and binds its single RecyclerView. Both inflate overloads pass
 * through bind, which throws if that view is absent, and the root must be a RelativeLayout.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class RecipientsListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvRecipients;

  private RecipientsListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvRecipients) {
    this.rootView = rootView;
    this.rvRecipients = rvRecipients;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipientsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipientsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. A non-null parent only supplies layout params,
    // and attaching happens just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recipients_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipientsListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rvRecipients;
      RecyclerView rvRecipients = rootView.findViewById(id);
      if (rvRecipients == null) {
        break missingId;
      }

      // The RelativeLayout cast throws a ClassCastException when bind receives a root of another
      // type.
      return new RecipientsListFragmentBinding((RelativeLayout) rootView, rvRecipients);
    }
    // Reached only through the break, with id still set to R.id.rvRecipients, so the exception
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
