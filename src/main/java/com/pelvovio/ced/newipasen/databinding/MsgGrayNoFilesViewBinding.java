/*
 * Binds the gray, file-less message item layout to typed fields. The root is a ConstraintLayout
 * that contains another ConstraintLayout for the content, together with icons, sender, date, hour,
 * title, body, student and translate texts, a tags view and a new-marker view. Both inflate
 * methods funnel into bind, which resolves all fifteen children directly, with no nested bindings.
 * It returns a fully populated object or throws for the first ID it cannot find.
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

public final class MsgGrayNoFilesViewBinding implements ViewBinding {
  /**
   * The root is private and returned from getRoot. It is a separate view from
   * clReceivedMsgContent, which bind finds among the root's descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout, distinct from the root, that bind requires under its own ID.
   */
  @NonNull
  public final ConstraintLayout clReceivedMsgContent;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivGrayNoFileMsgMenu;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final LinearLayout llStudent;

  /**
   * A custom tags view that bind requires to be present with exactly this class.
   */
  @NonNull
  public final MsgTagsView msgTagsItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGrayNoFileMsgHour;

  @NonNull
  public final TextView tvGrayNoFilesMsgBody;

  @NonNull
  public final TextView tvGrayNoFilesMsgTitle;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvTranslate;

  /**
   * Typed only as View, so any view class under this ID satisfies bind.
   */
  @NonNull
  public final View vNew;

  /**
   * The constructor is private, so every instance has all fifteen children non-null, as checked by
   * bind.
   */
  private MsgGrayNoFilesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReceivedMsgContent, @NonNull ImageView ivFav,
      @NonNull ImageView ivGrayNoFileMsgMenu, @NonNull ImageView ivSpeak,
      @NonNull LinearLayout llIcons, @NonNull LinearLayout llStudent,
      @NonNull MsgTagsView msgTagsItem, @NonNull TextView tvDate,
      @NonNull TextView tvGrayNoFileMsgHour, @NonNull TextView tvGrayNoFilesMsgBody,
      @NonNull TextView tvGrayNoFilesMsgTitle, @NonNull TextView tvSenderName,
      @NonNull TextView tvStudent, @NonNull TextView tvTranslate, @NonNull View vNew) {
    this.rootView = rootView;
    this.clReceivedMsgContent = clReceivedMsgContent;
    this.ivFav = ivFav;
    this.ivGrayNoFileMsgMenu = ivGrayNoFileMsgMenu;
    this.ivSpeak = ivSpeak;
    this.llIcons = llIcons;
    this.llStudent = llStudent;
    this.msgTagsItem = msgTagsItem;
    this.tvDate = tvDate;
    this.tvGrayNoFileMsgHour = tvGrayNoFileMsgHour;
    this.tvGrayNoFilesMsgBody = tvGrayNoFilesMsgBody;
    this.tvGrayNoFilesMsgTitle = tvGrayNoFilesMsgTitle;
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

  @NonNull
  public static MsgGrayNoFilesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always happens with attachToParent false, and attaching is done by hand afterward.
   * This way bind gets the item root rather than the parent. A true flag with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static MsgGrayNoFilesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_gray_no_files_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is looked up in field order, with id set before each lookup. The labeled
   * block's break hands the failing ID to the error code below. When several views are absent, the
   * one earliest in this order is reported.
   */
  @NonNull
  public static MsgGrayNoFilesViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.clReceivedMsgContent;
      ConstraintLayout clReceivedMsgContent = rootView.findViewById(id);
      if (clReceivedMsgContent == null) {
        break missingId;
      }

      id = R.id.ivFav;
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivGrayNoFileMsgMenu;
      ImageView ivGrayNoFileMsgMenu = rootView.findViewById(id);
      if (ivGrayNoFileMsgMenu == null) {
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

      id = R.id.tvGrayNoFileMsgHour;
      TextView tvGrayNoFileMsgHour = rootView.findViewById(id);
      if (tvGrayNoFileMsgHour == null) {
        break missingId;
      }

      id = R.id.tvGrayNoFilesMsgBody;
      TextView tvGrayNoFilesMsgBody = rootView.findViewById(id);
      if (tvGrayNoFilesMsgBody == null) {
        break missingId;
      }

      id = R.id.tvGrayNoFilesMsgTitle;
      TextView tvGrayNoFilesMsgTitle = rootView.findViewById(id);
      if (tvGrayNoFilesMsgTitle == null) {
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

      // The cast to ConstraintLayout is reached only after every lookup succeeds. A root of
      // another type throws ClassCastException instead of the missing-view exception.
      return new MsgGrayNoFilesViewBinding((ConstraintLayout) rootView, clReceivedMsgContent, ivFav,
          ivGrayNoFileMsgMenu, ivSpeak, llIcons, llStudent, msgTagsItem, tvDate,
          tvGrayNoFileMsgHour, tvGrayNoFilesMsgBody, tvGrayNoFilesMsgTitle, tvSenderName,
          tvStudent, tvTranslate, vNew);
    }
    // Resolves the failing ID to its full resource name. For example, if tvSenderName were the
    // first absent view, the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
