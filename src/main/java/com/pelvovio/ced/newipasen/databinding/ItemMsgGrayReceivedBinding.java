/*
 * Binds item_msg_gray_received, a ConstraintLayout root wrapping one MsgGrayView. inflate builds
 * the tree and calls bind on its root; bind looks up the single child once by id and keeps both
 * views in final fields. Callers reach the child through msgGrayReceivedItem and the root through
 * getRoot.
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
import com.pelvovio.ced.newipasen.views.widget.MsgGrayView;

public final class ItemMsgGrayReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MsgGrayView msgGrayReceivedItem;

  private ItemMsgGrayReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsgGrayView msgGrayReceivedItem) {
    this.rootView = rootView;
    this.msgGrayReceivedItem = msgGrayReceivedItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgGrayReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgGrayReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root.
    // The parent is still used for layout parameters.
    View root = inflater.inflate(R.layout.item_msg_gray_received, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgGrayReceivedBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, id holds its resource id.
    int id;
    missingId: {
      id = R.id.msgGrayReceivedItem;
      // If the id belongs to a view of another class, this assignment throws ClassCastException
      // instead of reaching the null check.
      MsgGrayView msgGrayReceivedItem = rootView.findViewById(id);
      if (msgGrayReceivedItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ItemMsgGrayReceivedBinding((ConstraintLayout) rootView, msgGrayReceivedItem);
    }
    // Only one lookup exists, so the message always names msgGrayReceivedItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
