/*
 * Binds the sent_message_senders_fragment layout: a header container, a close icon, a list and a
 * description text under a ConstraintLayout root. inflate builds the tree and passes its root to
 * bind. bind finds the four children by id in order, then either returns the holder or throws with
 * the resource name of the first absent one.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class SentMessageSendersFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSendersHeader;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvDescription;

  private SentMessageSendersFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSendersHeader, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvData, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.clSendersHeader = clSendersHeader;
    this.ivClose = ivClose;
    this.rvData = rvData;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SentMessageSendersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentMessageSendersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView attaches the root, not the inflater, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.sent_message_senders_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentMessageSendersFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Each id is assigned before its findViewById call, which lets the throw below report the
    // right view after a break.
    missingId: {
      id = R.id.clSendersHeader;
      ConstraintLayout clSendersHeader = rootView.findViewById(id);
      if (clSendersHeader == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout; if it is not, the
      // result is a ClassCastException, not the missing-view error.
      return new SentMessageSendersFragmentBinding((ConstraintLayout) rootView, clSendersHeader,
          ivClose, rvData, tvDescription);
    }
    // For example, if only rvData is absent, id still equals R.id.rvData here, and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
