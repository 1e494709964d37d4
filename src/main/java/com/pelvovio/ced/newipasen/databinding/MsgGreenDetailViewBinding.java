/*
 * Binds the msg_green_detail_view layout, giving typed, non-null fields for its children.
 * Inflation creates the tree and forwards its root to bind. bind searches that root for each child
 * ID in field order and calls the private constructor with the results, and it also works on a
 * tree inflated by other code. A layout missing any of these IDs cannot produce an instance at
 * all.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvovio.ced.newipasen.R;

public final class MsgGreenDetailViewBinding implements ViewBinding {
  /**
   * Not public; read it through getRoot. It is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, final and assigned once; bind guarantees it is not null before
   * the constructor runs.
   */
  @NonNull
  public final ConstraintLayout clMsgContent;

  @NonNull
  public final ShapeableImageView ivAttachedImgFile;

  @NonNull
  public final ShapeableImageView ivAttachedImgFilesLayer;

  @NonNull
  public final ImageView ivDoubleNoFilesCheck;

  @NonNull
  public final ShapeableImageView ivFirstPictureAttached;

  @NonNull
  public final ImageView ivNoFileMsgMenu;

  @NonNull
  public final LinearLayout llPdfFilesContainer;

  @NonNull
  public final LinearLayout llStudent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsgBody;

  @NonNull
  public final TextView tvMsgHour;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final TextView tvNumberOfImages;

  @NonNull
  public final TextView tvStudent;

  /**
   * Reachable only through bind, which checks each view; the constructor itself just stores the
   * references.
   */
  private MsgGreenDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMsgContent, @NonNull ShapeableImageView ivAttachedImgFile,
      @NonNull ShapeableImageView ivAttachedImgFilesLayer, @NonNull ImageView ivDoubleNoFilesCheck,
      @NonNull ShapeableImageView ivFirstPictureAttached, @NonNull ImageView ivNoFileMsgMenu,
      @NonNull LinearLayout llPdfFilesContainer, @NonNull LinearLayout llStudent,
      @NonNull TextView tvDate, @NonNull TextView tvMsgBody, @NonNull TextView tvMsgHour,
      @NonNull TextView tvMsgTitle, @NonNull TextView tvNumberOfImages, @NonNull TextView tvStudent) {
    this.rootView = rootView;
    this.clMsgContent = clMsgContent;
    this.ivAttachedImgFile = ivAttachedImgFile;
    this.ivAttachedImgFilesLayer = ivAttachedImgFilesLayer;
    this.ivDoubleNoFilesCheck = ivDoubleNoFilesCheck;
    this.ivFirstPictureAttached = ivFirstPictureAttached;
    this.ivNoFileMsgMenu = ivNoFileMsgMenu;
    this.llPdfFilesContainer = llPdfFilesContainer;
    this.llStudent = llStudent;
    this.tvDate = tvDate;
    this.tvMsgBody = tvMsgBody;
    this.tvMsgHour = tvMsgHour;
    this.tvMsgTitle = tvMsgTitle;
    this.tvNumberOfImages = tvNumberOfImages;
    this.tvStudent = tvStudent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the returned root carries no layout parameters
   * from a container until the caller adds it somewhere.
   */
  @NonNull
  public static MsgGreenDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgGreenDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed regardless of attachToParent, because attaching during inflation
    // would make inflate return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.msg_green_detail_view, parent, false);
    // Manual attach; a true flag needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgGreenDetailViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its ID is reported.
    int id;
    // Leaving this block by break is the only way to reach the throw, since a complete lookup
    // returns from within it. id then names the failed lookup, for example ivDoubleNoFilesCheck if
    // it is the first absent view in the order below.
    missingId: {
      id = R.id.clMsgContent;
      // The assignment casts findViewById's generic result, so an ID bound to a view of another
      // class fails with ClassCastException, not with the missing-view error.
      ConstraintLayout clMsgContent = rootView.findViewById(id);
      if (clMsgContent == null) {
        break missingId;
      }

      id = R.id.ivAttachedImgFile;
      ShapeableImageView ivAttachedImgFile = rootView.findViewById(id);
      if (ivAttachedImgFile == null) {
        break missingId;
      }

      id = R.id.ivAttachedImgFilesLayer;
      ShapeableImageView ivAttachedImgFilesLayer = rootView.findViewById(id);
      if (ivAttachedImgFilesLayer == null) {
        break missingId;
      }

      id = R.id.ivDoubleNoFilesCheck;
      ImageView ivDoubleNoFilesCheck = rootView.findViewById(id);
      if (ivDoubleNoFilesCheck == null) {
        break missingId;
      }

      id = R.id.ivFirstPictureAttached;
      ShapeableImageView ivFirstPictureAttached = rootView.findViewById(id);
      if (ivFirstPictureAttached == null) {
        break missingId;
      }

      id = R.id.ivNoFileMsgMenu;
      ImageView ivNoFileMsgMenu = rootView.findViewById(id);
      if (ivNoFileMsgMenu == null) {
        break missingId;
      }

      id = R.id.llPdfFilesContainer;
      LinearLayout llPdfFilesContainer = rootView.findViewById(id);
      if (llPdfFilesContainer == null) {
        break missingId;
      }

      id = R.id.llStudent;
      LinearLayout llStudent = rootView.findViewById(id);
      if (llStudent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMsgBody;
      TextView tvMsgBody = rootView.findViewById(id);
      if (tvMsgBody == null) {
        break missingId;
      }

      id = R.id.tvMsgHour;
      TextView tvMsgHour = rootView.findViewById(id);
      if (tvMsgHour == null) {
        break missingId;
      }

      id = R.id.tvMsgTitle;
      TextView tvMsgTitle = rootView.findViewById(id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.tvNumberOfImages;
      TextView tvNumberOfImages = rootView.findViewById(id);
      if (tvNumberOfImages == null) {
        break missingId;
      }

      id = R.id.tvStudent;
      TextView tvStudent = rootView.findViewById(id);
      if (tvStudent == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException when the given view is not a
      // ConstraintLayout, even after every child was found.
      return new MsgGreenDetailViewBinding((ConstraintLayout) rootView, clMsgContent,
          ivAttachedImgFile, ivAttachedImgFilesLayer, ivDoubleNoFilesCheck, ivFirstPictureAttached,
          ivNoFileMsgMenu, llPdfFilesContainer, llStudent, tvDate, tvMsgBody, tvMsgHour, tvMsgTitle,
          tvNumberOfImages, tvStudent);
    }
    // Resolves the integer ID to its package:id/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here keeps bind's @NonNull result from ever being null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
