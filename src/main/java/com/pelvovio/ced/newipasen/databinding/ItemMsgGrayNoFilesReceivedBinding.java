/*
 * Binds item_msg_gray_no_files_received, whose ConstraintLayout root holds a single
 * MsgGrayNoFilesView. inflate creates the tree and passes its root to bind; bind finds that one
 * child by id and stores it next to the root in final fields. A caller can also run bind on a view
 * inflated elsewhere, as long as it has the same shape.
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
import com.pelvovio.ced.newipasen.views.widget.MsgGrayNoFilesView;

public final class ItemMsgGrayNoFilesReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById checks the root and all its descendants, so the view with this id may sit at any
   * depth under rootView.
   */
  @NonNull
  public final MsgGrayNoFilesView msgGrayFilesNoFilesReceivedItem;

  private ItemMsgGrayNoFilesReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsgGrayNoFilesView msgGrayFilesNoFilesReceivedItem) {
    this.rootView = rootView;
    this.msgGrayFilesNoFilesReceivedItem = msgGrayFilesNoFilesReceivedItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgGrayNoFilesReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgGrayNoFilesReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only provides layout parameters here. Attaching happens
    // separately below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.item_msg_gray_no_files_received, parent, false);
    if (attachToParent) {
      // Reached with a null parent only if attachToParent is true, and that throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgGrayNoFilesReceivedBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, id holds its resource id.
    int id;
    missingId: {
      id = R.id.msgGrayFilesNoFilesReceivedItem;
      // A view with this id that is not a MsgGrayNoFilesView throws ClassCastException on this
      // assignment rather than the missing-view error.
      MsgGrayNoFilesView msgGrayFilesNoFilesReceivedItem = rootView.findViewById(id);
      if (msgGrayFilesNoFilesReceivedItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMsgGrayNoFilesReceivedBinding((ConstraintLayout) rootView,
          msgGrayFilesNoFilesReceivedItem);
    }
    // With one lookup, id can only be R.id.msgGrayFilesNoFilesReceivedItem here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
