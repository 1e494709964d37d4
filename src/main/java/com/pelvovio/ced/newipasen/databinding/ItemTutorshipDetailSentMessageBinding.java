/*
 * Binds the item_tutorship_detail_sent_message layout to a LinearLayout container field and a
 * tvMessageDetail TextView over a ConstraintLayout root. Its field names and types match those of
 * ItemTutorshipDetailReceivedMessageBinding, though it inflates its own layout file. bind throws
 * if either view is absent.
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

public final class ItemTutorshipDetailSentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clTutorshipReceivedMessage;

  @NonNull
  public final TextView tvMessageDetail;

  private ItemTutorshipDetailSentMessageBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTutorshipDetailSentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorshipDetailSentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the received-message inflate; the parent supplies
    // layout params and the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_tutorship_detail_sent_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorshipDetailSentMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // A null from either lookup breaks out with id set to that lookup, so the message names
    // exactly the first view not found.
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

      // The root passed to bind has to be a ConstraintLayout for this cast to succeed.
      return new ItemTutorshipDetailSentMessageBinding((ConstraintLayout) rootView,
          clTutorshipReceivedMessage, tvMessageDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
