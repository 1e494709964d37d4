/*
 * Binds one row of the sent_message_senders_item layout, giving typed access to its check icon,
 * letter and name texts, and a background view under a ConstraintLayout root. bind checks the four
 * ids in order and throws on the first missing one. inflate builds the row and hands it to bind.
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
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class SentMessageSendersItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vBg;

  private SentMessageSendersItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvLetter, @NonNull TextView tvName,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvLetter = tvLetter;
    this.tvName = tvName;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SentMessageSendersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentMessageSendersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the row take layout params from the parent. Callers
    // that attach must supply a non-null parent.
    View root = inflater.inflate(R.layout.sent_message_senders_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentMessageSendersItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvLetter;
      TextView tvLetter = rootView.findViewById(id);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // vBg is kept as a plain View, so any view type with this id satisfies the lookup.
      id = R.id.vBg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // This line runs only when all four lookups succeed. The root cast throws ClassCastException
      // if the top element is not a ConstraintLayout.
      return new SentMessageSendersItemBinding((ConstraintLayout) rootView, ivCheck, tvLetter,
          tvName, vBg);
    }
    // getResourceName resolves the last assigned id, so the message names the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
