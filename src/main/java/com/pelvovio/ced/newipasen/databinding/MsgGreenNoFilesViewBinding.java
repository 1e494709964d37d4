/*
 * Binds the msg_green_no_files_view layout to final, typed fields. inflate builds the tree and
 * calls bind, and bind checks each child ID under the given root before handing all of them to the
 * private constructor. As a result, a returned binding always has every field set.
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

public final class MsgGreenNoFilesViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is bind's argument itself, cast to ConstraintLayout rather than found
   * by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMsgContent;

  @NonNull
  public final ImageView ivDoubleNoFilesCheck;

  @NonNull
  public final ImageView ivNoFileMsgMenu;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final LinearLayout llStudent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNoFileMsgHour;

  @NonNull
  public final TextView tvNoFilesMsgBody;

  @NonNull
  public final TextView tvNoFilesMsgTitle;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvTranslate;

  /**
   * Only bind calls this, after confirming every view exists, so no null checks are repeated here.
   */
  private MsgGreenNoFilesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMsgContent, @NonNull ImageView ivDoubleNoFilesCheck,
      @NonNull ImageView ivNoFileMsgMenu, @NonNull ImageView ivSpeak,
      @NonNull LinearLayout llStudent, @NonNull TextView tvDate,
      @NonNull TextView tvNoFileMsgHour, @NonNull TextView tvNoFilesMsgBody,
      @NonNull TextView tvNoFilesMsgTitle, @NonNull TextView tvStudent,
      @NonNull TextView tvTranslate) {
    this.rootView = rootView;
    this.clMsgContent = clMsgContent;
    this.ivDoubleNoFilesCheck = ivDoubleNoFilesCheck;
    this.ivNoFileMsgMenu = ivNoFileMsgMenu;
    this.ivSpeak = ivSpeak;
    this.llStudent = llStudent;
    this.tvDate = tvDate;
    this.tvNoFileMsgHour = tvNoFileMsgHour;
    this.tvNoFilesMsgBody = tvNoFilesMsgBody;
    this.tvNoFilesMsgTitle = tvNoFilesMsgTitle;
    this.tvStudent = tvStudent;
    this.tvTranslate = tvTranslate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the root's layout attributes get no parent-specific
   * layout parameters; the caller attaches getRoot later.
   */
  @NonNull
  public static MsgGreenNoFilesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgGreenNoFilesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the value returned is this layout's root, which bind then
    // casts, and not the parent.
    View root = inflater.inflate(R.layout.msg_green_no_files_view, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgGreenNoFilesViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its ID is reported.
    int id;
    // A normal pass returns from inside this block; falling out of it means the lookup whose ID is
    // currently in id returned null. If ivSpeak and tvTranslate were both missing, ivSpeak is
    // checked first and is the one reported.
    missingId: {
      id = R.id.clMsgContent;
      // The generic findViewById result is cast at this assignment, so a view of the wrong class
      // throws ClassCastException before the null check.
      ConstraintLayout clMsgContent = rootView.findViewById(id);
      if (clMsgContent == null) {
        break missingId;
      }

      id = R.id.ivDoubleNoFilesCheck;
      ImageView ivDoubleNoFilesCheck = rootView.findViewById(id);
      if (ivDoubleNoFilesCheck == null) {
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

      id = R.id.tvNoFileMsgHour;
      TextView tvNoFileMsgHour = rootView.findViewById(id);
      if (tvNoFileMsgHour == null) {
        break missingId;
      }

      id = R.id.tvNoFilesMsgBody;
      TextView tvNoFilesMsgBody = rootView.findViewById(id);
      if (tvNoFilesMsgBody == null) {
        break missingId;
      }

      id = R.id.tvNoFilesMsgTitle;
      TextView tvNoFilesMsgTitle = rootView.findViewById(id);
      if (tvNoFilesMsgTitle == null) {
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

      // Requires the root itself to be a ConstraintLayout; anything else throws ClassCastException
      // here.
      return new MsgGreenNoFilesViewBinding((ConstraintLayout) rootView, clMsgContent,
          ivDoubleNoFilesCheck, ivNoFileMsgMenu, ivSpeak, llStudent, tvDate, tvNoFileMsgHour,
          tvNoFilesMsgBody, tvNoFilesMsgTitle, tvStudent, tvTranslate);
    }
    // Yields a package:id/entry name, so the error identifies the absent view by its resource name
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping the @NonNull result of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
