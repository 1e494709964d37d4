/*
 * Wraps a view tree inflated from the msg_green_view layout, whose root is a ConstraintLayout, and
 * keeps final references to sixteen of its child views so callers reach them without repeated
 * lookups. Both inflate methods inflate the layout and hand the result to bind. Bind can also take
 * a view tree that already exists. Bind looks up each child by ID in a fixed order and calls the
 * private constructor only when every one is found. Otherwise it throws a NullPointerException
 * that names the first missing ID.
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

public final class MsgGreenViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final ImageView ivSpeak;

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

  @NonNull
  public final TextView tvTranslate;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * Each final field stores one of them unchanged.
   */
  private MsgGreenViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMsgContent, @NonNull ShapeableImageView ivAttachedImgFile,
      @NonNull ShapeableImageView ivAttachedImgFilesLayer, @NonNull ImageView ivDoubleNoFilesCheck,
      @NonNull ShapeableImageView ivFirstPictureAttached, @NonNull ImageView ivNoFileMsgMenu,
      @NonNull ImageView ivSpeak, @NonNull LinearLayout llPdfFilesContainer,
      @NonNull LinearLayout llStudent, @NonNull TextView tvDate, @NonNull TextView tvMsgBody,
      @NonNull TextView tvMsgHour, @NonNull TextView tvMsgTitle, @NonNull TextView tvNumberOfImages,
      @NonNull TextView tvStudent, @NonNull TextView tvTranslate) {
    this.rootView = rootView;
    this.clMsgContent = clMsgContent;
    this.ivAttachedImgFile = ivAttachedImgFile;
    this.ivAttachedImgFilesLayer = ivAttachedImgFilesLayer;
    this.ivDoubleNoFilesCheck = ivDoubleNoFilesCheck;
    this.ivFirstPictureAttached = ivFirstPictureAttached;
    this.ivNoFileMsgMenu = ivNoFileMsgMenu;
    this.ivSpeak = ivSpeak;
    this.llPdfFilesContainer = llPdfFilesContainer;
    this.llStudent = llStudent;
    this.tvDate = tvDate;
    this.tvMsgBody = tvMsgBody;
    this.tvMsgHour = tvMsgHour;
    this.tvMsgTitle = tvMsgTitle;
    this.tvNumberOfImages = tvNumberOfImages;
    this.tvStudent = tvStudent;
    this.tvTranslate = tvTranslate;
  }

  /**
   * Declares ConstraintLayout rather than View as the return type, so callers can use
   * layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static MsgGreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attaching and then adds the view by hand. The parent is
   * still given so that the inflater builds the root's layout parameters for that container type.
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static MsgGreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_green_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgGreenViewBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found. The error therefore reports the first missing child in this lookup order, not
    // all of them.
    int id;
    // Every null lookup breaks out of this labeled block. The code after the block runs only
    // through such a break, because the success path returns inside it.
    missingId: {
      id = R.id.clMsgContent;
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

      id = R.id.ivSpeak;
      ImageView ivSpeak = rootView.findViewById(id);
      if (ivSpeak == null) {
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

      id = R.id.tvTranslate;
      TextView tvTranslate = rootView.findViewById(id);
      if (tvTranslate == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a ConstraintLayout throws
      // ClassCastException even when every child was found.
      return new MsgGreenViewBinding((ConstraintLayout) rootView, clMsgContent, ivAttachedImgFile,
          ivAttachedImgFilesLayer, ivDoubleNoFilesCheck, ivFirstPictureAttached, ivNoFileMsgMenu,
          ivSpeak, llPdfFilesContainer, llStudent, tvDate, tvMsgBody, tvMsgHour, tvMsgTitle,
          tvNumberOfImages, tvStudent, tvTranslate);
    }
    // getResourceName gives the package:type/entry form. For example, if tvMsgBody is absent, id
    // still holds R.id.tvMsgBody and the message ends with the package name followed by
    // :id/tvMsgBody.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
