/*
 * Binds item_msg_sent, a ConstraintLayout row holding two plain views, two images and five text
 * views. The root also serves as clGeneralContainerReceivedMsg, so that field and getRoot return
 * the same object. inflate creates the tree and hands the root to bind. bind casts the root first,
 * then looks up each child once in a fixed order and throws on the first absent one.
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

public final class ItemMsgSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the cast at the start of bind, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout clGeneralContainerReceivedMsg;

  /**
   * A plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClip;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTime;

  /**
   * Also a plain View; only its presence under the root is checked.
   */
  @NonNull
  public final View vNew;

  private ItemMsgSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGeneralContainerReceivedMsg, @NonNull View divider,
      @NonNull ImageView ivClip, @NonNull ImageView ivPin, @NonNull TextView tvAuthor,
      @NonNull TextView tvBody, @NonNull TextView tvStudent, @NonNull TextView tvSubject,
      @NonNull TextView tvTime, @NonNull View vNew) {
    this.rootView = rootView;
    this.clGeneralContainerReceivedMsg = clGeneralContainerReceivedMsg;
    this.divider = divider;
    this.ivClip = ivClip;
    this.ivPin = ivPin;
    this.tvAuthor = tvAuthor;
    this.tvBody = tvBody;
    this.tvStudent = tvStudent;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
    this.vNew = vNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root, and a non-null parent only contributes
    // layout parameters.
    View root = inflater.inflate(R.layout.item_msg_sent, parent, false);
    if (attachToParent) {
      // Reaching this line with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgSentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, id holds its resource id.
    ConstraintLayout clGeneralContainerReceivedMsg = (ConstraintLayout) rootView;

    // The root cast above runs before any lookup. So a root that is not a ConstraintLayout fails
    // with ClassCastException even if children are also missing.
    int id;
    missingId: {
      // Lookups run divider, ivClip, ivPin, tvAuthor, tvBody, tvStudent, tvSubject, tvTime, then
      // vNew. Each one overwrites id just before its search.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivClip;
      ImageView ivClip = rootView.findViewById(id);
      if (ivClip == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = rootView.findViewById(id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvStudent;
      // A view under this id that is not a TextView throws ClassCastException on assignment rather
      // than reaching the null check.
      TextView tvStudent = rootView.findViewById(id);
      if (tvStudent == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vNew;
      View vNew = rootView.findViewById(id);
      if (vNew == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object already held in
      // clGeneralContainerReceivedMsg.
      return new ItemMsgSentBinding((ConstraintLayout) rootView, clGeneralContainerReceivedMsg,
          divider, ivClip, ivPin, tvAuthor, tvBody, tvStudent, tvSubject, tvTime, vNew);
    }
    // Example: if divider and vNew are both absent, the chain stops at divider, the first lookup.
    // Only divider is named, and vNew is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
