/*
 * Binds item_msg_green_sent, a ConstraintLayout root holding one MsgGreenView. inflate creates the
 * view tree and passes the root to bind. bind finds the child once by id and stores it alongside
 * the root in final fields, so callers read msgGreenSentItem without repeating the search.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.widget.MsgGreenView;

public final class ItemMsgGreenSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MsgGreenView msgGreenSentItem;

  private ItemMsgGreenSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsgGreenView msgGreenSentItem) {
    this.rootView = rootView;
    this.msgGreenSentItem = msgGreenSentItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgGreenSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgGreenSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.item_msg_green_sent, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent ends in NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgGreenSentBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, id holds its resource id.
    int id;
    missingId: {
      id = R.id.msgGreenSentItem;
      // ClassCastException is thrown here if the view carrying this id is not a MsgGreenView.
      MsgGreenView msgGreenSentItem = rootView.findViewById(id);
      if (msgGreenSentItem == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new ItemMsgGreenSentBinding((ConstraintLayout) rootView, msgGreenSentItem);
    }
    // Only msgGreenSentItem is ever looked up, so it is the id named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
