/*
 * Binds item_msg_green_no_files_sent, whose ConstraintLayout root contains a single
 * MsgGreenNoFilesView. inflate creates the tree and hands its root to bind, which finds that child
 * once by id. Both views are then held in final fields, so the binding always refers to the same
 * pair.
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
import com.pelvovio.ced.newipasen.views.widget.MsgGreenNoFilesView;

public final class ItemMsgGreenNoFilesSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MsgGreenNoFilesView msgGreenNoFilesSentItem;

  private ItemMsgGreenNoFilesSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MsgGreenNoFilesView msgGreenNoFilesSentItem) {
    this.rootView = rootView;
    this.msgGreenNoFilesSentItem = msgGreenNoFilesSentItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgGreenNoFilesSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgGreenNoFilesSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the layout root itself. Attaching is left to
    // the addView call below.
    View root = inflater.inflate(R.layout.item_msg_green_no_files_sent, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and no parent was given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgGreenNoFilesSentBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, id holds its resource id.
    int id;
    missingId: {
      id = R.id.msgGreenNoFilesSentItem;
      // A view with this id that is not a MsgGreenNoFilesView fails this assignment with
      // ClassCastException.
      MsgGreenNoFilesView msgGreenNoFilesSentItem = rootView.findViewById(id);
      if (msgGreenNoFilesSentItem == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root type other than ConstraintLayout.
      return new ItemMsgGreenNoFilesSentBinding((ConstraintLayout) rootView,
          msgGreenNoFilesSentItem);
    }
    // With a single lookup, id here is always R.id.msgGreenNoFilesSentItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
