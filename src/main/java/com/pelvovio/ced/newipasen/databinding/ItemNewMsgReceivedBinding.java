/*
 * Binds the item_new_msg_received layout, which has the most children of these holders: nested
 * layouts, three ImageViews, a LinearLayout, a MsgTagsView, five TextViews and two plain Views.
 * Both inflate overloads produce the root view and pass it to bind, which looks up each child by
 * id in field order and returns an immutable holder, or throws a NullPointerException naming the
 * first id it cannot find. One field, clGeneralContainerReceivedMsg, is not looked up at all: bind
 * takes it straight from the root view, so it and rootView are the same object.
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

public final class ItemNewMsgReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Same instance as rootView; bind assigns it from the root cast rather than from a lookup.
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
   * Resolved by id like the others; if the view with this id is not a MsgTagsView, the typed
   * assignment throws ClassCastException.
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

  @NonNull
  public final View vNew;

  @NonNull
  public final View vSeparator;

  private ItemNewMsgReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clGeneralContainerReceivedMsg, @NonNull ImageView ivClip,
      @NonNull ImageView ivFav, @NonNull ImageView ivPin, @NonNull LinearLayout llIcons,
      @NonNull MsgTagsView msgTagsItem, @NonNull TextView tvAuthor, @NonNull TextView tvBody,
      @NonNull TextView tvStudent, @NonNull TextView tvSubject, @NonNull TextView tvTime,
      @NonNull View vNew, @NonNull View vSeparator) {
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
    this.vNew = vNew;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMsgReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMsgReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root; parent is passed only for its
    // layout params.
    View root = inflater.inflate(R.layout.item_new_msg_received, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMsgReceivedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Checks stop at the first missing child, so with clContent absent none of the other
      // thirteen lookups run and clContent is the id reported.
      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      // No lookup and no id change happen here; this step can fail only by ClassCastException,
      // when the root is not a ConstraintLayout.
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
      // findViewById's result is cast to the declared type on assignment, which fails if the id
      // belongs to a different widget class.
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

      id = R.id.vNew;
      View vNew = rootView.findViewById(id);
      if (vNew == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // rootView and clGeneralContainerReceivedMsg get the same root object, so either field
      // reaches the top layout.
      return new ItemNewMsgReceivedBinding((ConstraintLayout) rootView, clContent,
          clGeneralContainerReceivedMsg, ivClip, ivFav, ivPin, llIcons, msgTagsItem, tvAuthor,
          tvBody, tvStudent, tvSubject, tvTime, vNew, vSeparator);
    }
    // A missing tvTime, for instance, gives a message ending in :id/tvTime, because id was set
    // just before its lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
