/*
 * Inflates or wraps the item_spinner_sent_recipient layout and keeps typed references to a check
 * icon and a recipient label inside a ConstraintLayout root. Each inflate overload ends in bind.
 * bind finds both children by ID and builds the holder only when both exist; otherwise it throws
 * with the missing view's resource name.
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

public final class ItemSpinnerSentRecipientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecipientCheck;

  @NonNull
  public final TextView tvRecipientText;

  private ItemSpinnerSentRecipientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRecipientCheck, @NonNull TextView tvRecipientText) {
    this.rootView = rootView;
    this.ivRecipientCheck = ivRecipientCheck;
    this.tvRecipientText = tvRecipientText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerSentRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params, which suits callers that attach or
    // measure the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerSentRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only lends layout params, then attaches explicitly
    // when requested. A null parent with attachToParent=true fails at addView.
    View root = inflater.inflate(R.layout.item_spinner_sent_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerSentRecipientBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivRecipientCheck;
      // findViewById also checks the root itself, so a root carrying this ID would be returned
      // here.
      ImageView ivRecipientCheck = rootView.findViewById(id);
      if (ivRecipientCheck == null) {
        break missingId;
      }

      id = R.id.tvRecipientText;
      TextView tvRecipientText = rootView.findViewById(id);
      if (tvRecipientText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed, so a wrong root type
      // surfaces as ClassCastException.
      return new ItemSpinnerSentRecipientBinding((ConstraintLayout) rootView, ivRecipientCheck,
          tvRecipientText);
    }
    // id holds whichever lookup failed last. With no check icon it is R.id.ivRecipientCheck and
    // the label is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
