/*
 * Binds item_msg_received, a ConstraintLayout row holding a content container, three images, a
 * LinearLayout, a MsgTagsView, five text views and a separator view. inflate creates the tree and
 * passes the root to bind; bind resolves every child once in a fixed order and stops at the first
 * absent one. The root appears twice: behind getRoot and as clGeneralContainerReceivedMsg, both
 * the same object.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.widget.MsgTagsView;

public final class ItemMsgReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Same object as rootView. bind assigns the cast root here rather than searching for a child by
   * id.
   */
  @NonNull
  public final ConstraintLayout clGeneralContainerReceivedMsg;

  @NonNull
  public final ImageView ivClip;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final LinearLayout llIcons;

  /**
   * Must be a MsgTagsView. A view of another class under this id throws ClassCastException in bind
   * instead of the missing-view error.
   */
  @NonNull
  public final MsgTagsView msgTagsItem;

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
   * Typed as a plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View vSeparator;

  private ItemMsgReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clGeneralContainerReceivedMsg,
      @NonNull ImageView ivClip, @NonNull ImageView ivFav, @NonNull ImageView ivPin,
      @NonNull LinearLayout llIcons, @NonNull MsgTagsView msgTagsItem, @NonNull TextView tvAuthor,
      @NonNull TextView tvBody, @NonNull TextView tvStudent, @NonNull TextView tvSubject,
      @NonNull TextView tvTime, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clGeneralContainerReceivedMsg = clGeneralContainerReceivedMsg;
    this.ivClip = ivClip;
    this.ivFav = ivFav;
    this.ivPin = ivPin;
    this.llIcons = llIcons;
    this.msgTagsItem = msgTagsItem;
    this.tvAuthor = tvAuthor;
    this.tvBody = tvBody;
    this.tvStudent = tvStudent;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the inflater returns the layout root; a non-null parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_msg_received, parent, false);
    if (attachToParent) {
      // NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgReceivedBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      // The order matters for error reporting. Lookups go clContent, ivClip, ivFav, ivPin,
      // llIcons, msgTagsItem, tvAuthor, tvBody, tvStudent, tvSubject, tvTime and then vSeparator,
      // and the first null ends the chain.
      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      // This cast runs after the clContent lookup. A root without clContent reports that missing
      // id, while a root of the wrong type that does have clContent throws ClassCastException
      // here.
      ConstraintLayout clGeneralContainerReceivedMsg = (ConstraintLayout) rootView;

      id = R.id.ivClip;
      ImageView ivClip = rootView.findViewById(id);
      if (ivClip == null) {
        break missingId;
      }

      id = R.id.ivFav;
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = rootView.findViewById(id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.llIcons;
      LinearLayout llIcons = rootView.findViewById(id);
      if (llIcons == null) {
        break missingId;
      }

      id = R.id.msgTagsItem;
      // The assignment casts to MsgTagsView, so a mismatched class under this id fails here before
      // the null check.
      MsgTagsView msgTagsItem = rootView.findViewById(id);
      if (msgTagsItem == null) {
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

      id = R.id.vSeparator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // rootView and clGeneralContainerReceivedMsg receive the same view, both cast from the root
      // passed to bind.
      return new ItemMsgReceivedBinding((ConstraintLayout) rootView, clContent,
          clGeneralContainerReceivedMsg, ivClip, ivFav, ivPin, llIcons, msgTagsItem, tvAuthor, tvBody,
          tvStudent, tvSubject, tvTime, vSeparator);
    }
    // Example: if only tvTime is absent, the eleven earlier lookups succeed and id ends as
    // R.id.tvTime. vSeparator is never searched, and the message names tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
