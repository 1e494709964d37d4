/*
 * Wraps the item_home_messages_message layout so callers get its root ConstraintLayout and its
 * body and subject TextViews as typed final fields, without looking them up again. Both inflate
 * overloads inflate the layout, optionally attach it, and pass the root to bind. bind finds each
 * child by ID and either builds the instance or throws. Code that already holds an inflated view
 * can call bind directly.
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

public final class ItemHomeMessagesMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvSubject;

  private ItemHomeMessagesMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBody, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.tvBody = tvBody;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMessagesMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false gives a detached root with no parent-based layout params; the caller
    // adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMessagesMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params, and
    // attachToRoot stays false so that the attach below is the only one; when attachToParent is
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.item_home_messages_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMessagesMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and id holds the last ID tried, so a break leaves the first missing
    // view's ID for the error below: with tvBody present but tvSubject absent, the message names
    // tvSubject.
    missingId: {
      id = R.id.tvBody;
      TextView tvBody = rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ItemHomeMessagesMessageBinding((ConstraintLayout) rootView, tvBody, tvSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
