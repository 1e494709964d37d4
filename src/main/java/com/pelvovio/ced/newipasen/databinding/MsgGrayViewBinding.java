/*
 * Gives typed, non-null access to the child views of the msg_gray_view layout. The inflate methods
 * build the view tree and hand its root to bind, and bind can also be called directly on a tree
 * inflated elsewhere. bind looks up every child under that root and passes them all to the private
 * constructor. An instance cannot change once built, and a missing child makes bind throw instead
 * of producing a partial binding.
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
import com.pelvovio.ced.newipasen.views.widget.MsgTagsView;

public final class MsgGrayViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the very view given to bind, cast to ConstraintLayout
   * rather than looked up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReceivedMsgContent;

  @NonNull
  public final ShapeableImageView ivAttachedImgFile;

  @NonNull
  public final ShapeableImageView ivAttachedImgFilesLayer;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ShapeableImageView ivFirstPictureAttached;

  @NonNull
  public final ImageView ivGrayMsgMenu;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final LinearLayout llPdfFilesContainer;

  @NonNull
  public final LinearLayout llStudent;

  /**
   * Declared as the project's MsgTagsView, so the layout view with this ID must be of that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MsgTagsView msgTagsItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGrayMsgBody;

  @NonNull
  public final TextView tvGrayMsgTitle;

  @NonNull
  public final TextView tvGrayNoFileMsgHour;

  @NonNull
  public final TextView tvNumberOfImages;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final View vNew;

  /**
   * Private, so instances come only from bind or from the inflate methods that end in it; the
   * arguments are stored without further checks.
   */
  private MsgGrayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReceivedMsgContent, @NonNull ShapeableImageView ivAttachedImgFile,
      @NonNull ShapeableImageView ivAttachedImgFilesLayer, @NonNull ImageView ivFav,
      @NonNull ShapeableImageView ivFirstPictureAttached, @NonNull ImageView ivGrayMsgMenu,
      @NonNull ImageView ivSpeak, @NonNull LinearLayout llIcons,
      @NonNull LinearLayout llPdfFilesContainer, @NonNull LinearLayout llStudent,
      @NonNull MsgTagsView msgTagsItem, @NonNull TextView tvDate, @NonNull TextView tvGrayMsgBody,
      @NonNull TextView tvGrayMsgTitle, @NonNull TextView tvGrayNoFileMsgHour,
      @NonNull TextView tvNumberOfImages, @NonNull TextView tvSenderName,
      @NonNull TextView tvStudent, @NonNull TextView tvTranslate, @NonNull View vNew) {
    this.rootView = rootView;
    this.clReceivedMsgContent = clReceivedMsgContent;
    this.ivAttachedImgFile = ivAttachedImgFile;
    this.ivAttachedImgFilesLayer = ivAttachedImgFilesLayer;
    this.ivFav = ivFav;
    this.ivFirstPictureAttached = ivFirstPictureAttached;
    this.ivGrayMsgMenu = ivGrayMsgMenu;
    this.ivSpeak = ivSpeak;
    this.llIcons = llIcons;
    this.llPdfFilesContainer = llPdfFilesContainer;
    this.llStudent = llStudent;
    this.msgTagsItem = msgTagsItem;
    this.tvDate = tvDate;
    this.tvGrayMsgBody = tvGrayMsgBody;
    this.tvGrayMsgTitle = tvGrayMsgTitle;
    this.tvGrayNoFileMsgHour = tvGrayNoFileMsgHour;
    this.tvNumberOfImages = tvNumberOfImages;
    this.tvSenderName = tvSenderName;
    this.tvStudent = tvStudent;
    this.tvTranslate = tvTranslate;
    this.vNew = vNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not turned into layout parameters and
   * the view is left detached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static MsgGrayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgGrayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always declined here so that inflate returns the layout's own root instead of
    // the parent, while a non-null parent still supplies matching layout parameters.
    View root = inflater.inflate(R.layout.msg_gray_view, parent, false);
    // Adding is done by hand instead; attachToParent true with a null parent ends in a
    // NullPointerException from the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgGrayViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its ID is reported.
    int id;
    // Code after this labeled block runs only on a break, since the success path returns inside
    // it, so id then holds the ID whose lookup returned null. With tvDate and tvStudent both
    // absent, tvDate is checked earlier and is the one reported.
    missingId: {
      id = R.id.clReceivedMsgContent;
      // findViewById also checks the root itself; its generic result is cast on assignment, so a
      // view of the wrong class throws ClassCastException instead of breaking out.
      ConstraintLayout clReceivedMsgContent = rootView.findViewById(id);
      if (clReceivedMsgContent == null) {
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

      id = R.id.ivFav;
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivFirstPictureAttached;
      ShapeableImageView ivFirstPictureAttached = rootView.findViewById(id);
      if (ivFirstPictureAttached == null) {
        break missingId;
      }

      id = R.id.ivGrayMsgMenu;
      ImageView ivGrayMsgMenu = rootView.findViewById(id);
      if (ivGrayMsgMenu == null) {
        break missingId;
      }

      id = R.id.ivSpeak;
      ImageView ivSpeak = rootView.findViewById(id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.llIcons;
      LinearLayout llIcons = rootView.findViewById(id);
      if (llIcons == null) {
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

      id = R.id.msgTagsItem;
      MsgTagsView msgTagsItem = rootView.findViewById(id);
      if (msgTagsItem == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGrayMsgBody;
      TextView tvGrayMsgBody = rootView.findViewById(id);
      if (tvGrayMsgBody == null) {
        break missingId;
      }

      id = R.id.tvGrayMsgTitle;
      TextView tvGrayMsgTitle = rootView.findViewById(id);
      if (tvGrayMsgTitle == null) {
        break missingId;
      }

      id = R.id.tvGrayNoFileMsgHour;
      TextView tvGrayNoFileMsgHour = rootView.findViewById(id);
      if (tvGrayNoFileMsgHour == null) {
        break missingId;
      }

      id = R.id.tvNumberOfImages;
      TextView tvNumberOfImages = rootView.findViewById(id);
      if (tvNumberOfImages == null) {
        break missingId;
      }

      id = R.id.tvSenderName;
      TextView tvSenderName = rootView.findViewById(id);
      if (tvSenderName == null) {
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

      id = R.id.vNew;
      View vNew = rootView.findViewById(id);
      if (vNew == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws even when all
      // children were found.
      return new MsgGrayViewBinding((ConstraintLayout) rootView, clReceivedMsgContent,
          ivAttachedImgFile, ivAttachedImgFilesLayer, ivFav, ivFirstPictureAttached, ivGrayMsgMenu,
          ivSpeak, llIcons, llPdfFilesContainer, llStudent, msgTagsItem, tvDate, tvGrayMsgBody,
          tvGrayMsgTitle, tvGrayNoFileMsgHour, tvNumberOfImages, tvSenderName, tvStudent,
          tvTranslate, vNew);
    }
    // Converts the numeric ID into its full name in the form package:id/entry, so the message
    // names the view, for example ending in id/vNew when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract, so callers never receive null or a half-filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
