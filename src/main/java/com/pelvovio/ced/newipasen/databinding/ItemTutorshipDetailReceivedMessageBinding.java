/*
 * Binds the item_tutorship_detail_received_message layout, exposing a LinearLayout container and
 * the tvMessageDetail TextView alongside the ConstraintLayout root. Either inflate overload builds
 * the tree and passes it to bind. bind looks up both ids and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemTutorshipDetailReceivedMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clTutorshipReceivedMessage;

  @NonNull
  public final TextView tvMessageDetail;

  private ItemTutorshipDetailReceivedMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clTutorshipReceivedMessage, @NonNull TextView tvMessageDetail) {
    this.rootView = rootView;
    this.clTutorshipReceivedMessage = clTutorshipReceivedMessage;
    this.tvMessageDetail = tvMessageDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorshipDetailReceivedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorshipDetailReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that container,
    // which matters when the root is added below or placed in a list.
    View root = inflater.inflate(R.layout.item_tutorship_detail_received_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorshipDetailReceivedMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // The two lookups share one exit: if clTutorshipReceivedMessage is absent, the message names
    // it and tvMessageDetail is never searched.
    missingId: {
      id = R.id.clTutorshipReceivedMessage;
      LinearLayout clTutorshipReceivedMessage = rootView.findViewById(id);
      if (clTutorshipReceivedMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageDetail;
      TextView tvMessageDetail = rootView.findViewById(id);
      if (tvMessageDetail == null) {
        break missingId;
      }

      // A view whose root is not a ConstraintLayout fails at this cast rather than with the
      // missing-id message.
      return new ItemTutorshipDetailReceivedMessageBinding((ConstraintLayout) rootView,
          clTutorshipReceivedMessage, tvMessageDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
