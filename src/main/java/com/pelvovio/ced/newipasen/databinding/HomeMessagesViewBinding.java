/*
 * Holds direct references to the views of the home_messages_view layout so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand its root to bind,
 * which is the only place that looks children up by id. bind either returns an instance with every
 * field set or throws, so no public field is null once an instance exists. The root
 * ConstraintLayout is stored twice, as rootView for getRoot and as clBg, and both refer to the
 * same object.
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

public final class HomeMessagesViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clShortView;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewMessages;

  @NonNull
  public final View vMask;

  private HomeMessagesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clMessage,
      @NonNull ConstraintLayout clShortView, @NonNull ImageView ivSettings,
      @NonNull RecyclerView rvMessages, @NonNull TextView tvName, @NonNull TextView tvNewMessages,
      @NonNull View vMask) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.clMessage = clMessage;
    this.clShortView = clShortView;
    this.ivSettings = ivSettings;
    this.rvMessages = rvMessages;
    this.tvName = tvName;
    this.tvNewMessages = tvNewMessages;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMessagesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout params from a container and is not attached,
    // so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMessagesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done by
    // addView below, so attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.home_messages_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMessagesViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id just searched, so the code after
    // the block reports the first missing view in the order checked; a layout lacking both tvName
    // and vMask reports tvName.
    missingId: {
      // The root view itself is the clBg layout.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.clMessage;
      // findViewById searches rootView and all its descendants and returns null when no view has
      // the id, which is what each null check relies on.
      ConstraintLayout clMessage = rootView.findViewById(id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.clShortView;
      ConstraintLayout clShortView = rootView.findViewById(id);
      if (clShortView == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = rootView.findViewById(id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.rvMessages;
      RecyclerView rvMessages = rootView.findViewById(id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNewMessages;
      TextView tvNewMessages = rootView.findViewById(id);
      if (tvNewMessages == null) {
        break missingId;
      }

      id = R.id.vMask;
      View vMask = rootView.findViewById(id);
      if (vMask == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast repeats the one done for clBg, so a
      // non-ConstraintLayout root has already failed with ClassCastException before any lookup.
      return new HomeMessagesViewBinding((ConstraintLayout) rootView, clBg, clMessage, clShortView,
          ivSettings, rvMessages, tvName, tvNewMessages, vMask);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as
    // com.pelvovio.ced.newipasen:id/vMask, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
