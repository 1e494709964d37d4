/*
 * Binds the views of the tutorship_detail_bottom_dialog_fragment layout to typed final fields, so
 * callers reach each button, container, list and label without doing their own lookups. Either
 * inflate overload creates the layout and passes its root to bind. bind looks up every required ID
 * in a fixed order and builds an instance only if all of them are present; otherwise it throws a
 * NullPointerException naming the first absent ID. The instance holds nothing but these
 * references, and getRoot returns the root that bind received.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

/**
 * The constructor is private, so instances come only from bind, and every field is therefore
 * non-null by the time a caller sees it.
 */
public final class TutorshipDetailBottomDialogFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as ConstraintLayout, which holds because bind casts the root it
   * receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCancelNow;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final ConstraintLayout clAccepted;

  /**
   * Declared as LinearLayout, so the view with this ID must be a LinearLayout or a subclass; any
   * other class makes bind fail with a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final LinearLayout clAcceptedNow;

  @NonNull
  public final ConstraintLayout clAttachments;

  @NonNull
  public final ConstraintLayout clButtonsAll;

  @NonNull
  public final LinearLayout clButtonsPTL;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHeaderAuthSingDetail;

  @NonNull
  public final ConstraintLayout clMessages;

  @NonNull
  public final ConstraintLayout clPD;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only the widget reference is stored here; no adapter or layout manager is set in this class,
   * so the caller has to attach both.
   */
  @NonNull
  public final RecyclerView rvAttachements;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final TextView tvAttachementsLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvModality;

  @NonNull
  public final TextView tvModalityTitle;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTeacherTitle;

  @NonNull
  public final TextView tvTutorshipTitle;

  /**
   * Stores the references without checking them, since bind is its only caller and has already
   * rejected every null.
   */
  private TutorshipDetailBottomDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAccept, @NonNull Button btnCancel, @NonNull Button btnCancelNow,
      @NonNull Button btnConnect, @NonNull Button btnDelete, @NonNull Button btnReject,
      @NonNull ConstraintLayout clAccepted, @NonNull LinearLayout clAcceptedNow,
      @NonNull ConstraintLayout clAttachments, @NonNull ConstraintLayout clButtonsAll,
      @NonNull LinearLayout clButtonsPTL, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clHeaderAuthSingDetail, @NonNull ConstraintLayout clMessages,
      @NonNull ConstraintLayout clPD, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvAttachements, @NonNull RecyclerView rvMessages,
      @NonNull TextView tvAttachementsLabel, @NonNull TextView tvDate, @NonNull TextView tvDateTitle,
      @NonNull TextView tvMessageTitle, @NonNull TextView tvModality,
      @NonNull TextView tvModalityTitle, @NonNull TextView tvStudent, @NonNull TextView tvTeacher,
      @NonNull TextView tvTeacherTitle, @NonNull TextView tvTutorshipTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.btnCancelNow = btnCancelNow;
    this.btnConnect = btnConnect;
    this.btnDelete = btnDelete;
    this.btnReject = btnReject;
    this.clAccepted = clAccepted;
    this.clAcceptedNow = clAcceptedNow;
    this.clAttachments = clAttachments;
    this.clButtonsAll = clButtonsAll;
    this.clButtonsPTL = clButtonsPTL;
    this.clContent = clContent;
    this.clHeaderAuthSingDetail = clHeaderAuthSingDetail;
    this.clMessages = clMessages;
    this.clPD = clPD;
    this.ivClose = ivClose;
    this.rvAttachements = rvAttachements;
    this.rvMessages = rvMessages;
    this.tvAttachementsLabel = tvAttachementsLabel;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvMessageTitle = tvMessageTitle;
    this.tvModality = tvModality;
    this.tvModalityTitle = tvModalityTitle;
    this.tvStudent = tvStudent;
    this.tvTeacher = tvTeacher;
    this.tvTeacherTitle = tvTeacherTitle;
    this.tvTutorshipTitle = tvTutorshipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes from the XML get no LayoutParams
   * from a container; use the three-argument form when the parent is known.
   */
  @NonNull
  public static TutorshipDetailBottomDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorshipDetailBottomDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so LayoutInflater can build matching LayoutParams for the root.
    // attachToRoot stays false because a true value would make inflate return the parent, while
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.tutorship_detail_bottom_dialog_fragment, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorshipDetailBottomDialogFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the ID whose lookup
    // returned null, and the message below can use it.
    int id;
    // The labeled block gives every missing view a single exit: each failed check breaks out to
    // the throw, and only the path where all 28 lookups succeed reaches the return.
    missingId: {
      // The order only matters for the error. If both btnDelete and tvDate are absent, the break
      // at btnDelete fires first, so the message names btnDelete and tvDate is never searched.
      id = R.id.btnAccept;
      // findViewById searches rootView and all of its descendants, so a view nested at any depth
      // inside the layout satisfies the check.
      Button btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCancelNow;
      Button btnCancelNow = rootView.findViewById(id);
      if (btnCancelNow == null) {
        break missingId;
      }

      id = R.id.btnConnect;
      Button btnConnect = rootView.findViewById(id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnReject;
      Button btnReject = rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.clAccepted;
      ConstraintLayout clAccepted = rootView.findViewById(id);
      if (clAccepted == null) {
        break missingId;
      }

      id = R.id.clAcceptedNow;
      LinearLayout clAcceptedNow = rootView.findViewById(id);
      if (clAcceptedNow == null) {
        break missingId;
      }

      id = R.id.clAttachments;
      ConstraintLayout clAttachments = rootView.findViewById(id);
      if (clAttachments == null) {
        break missingId;
      }

      id = R.id.clButtonsAll;
      ConstraintLayout clButtonsAll = rootView.findViewById(id);
      if (clButtonsAll == null) {
        break missingId;
      }

      id = R.id.clButtonsPTL;
      LinearLayout clButtonsPTL = rootView.findViewById(id);
      if (clButtonsPTL == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clHeaderAuthSingDetail;
      ConstraintLayout clHeaderAuthSingDetail = rootView.findViewById(id);
      if (clHeaderAuthSingDetail == null) {
        break missingId;
      }

      id = R.id.clMessages;
      ConstraintLayout clMessages = rootView.findViewById(id);
      if (clMessages == null) {
        break missingId;
      }

      id = R.id.clPD;
      ConstraintLayout clPD = rootView.findViewById(id);
      if (clPD == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvAttachements;
      RecyclerView rvAttachements = rootView.findViewById(id);
      if (rvAttachements == null) {
        break missingId;
      }

      id = R.id.rvMessages;
      RecyclerView rvMessages = rootView.findViewById(id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.tvAttachementsLabel;
      TextView tvAttachementsLabel = rootView.findViewById(id);
      if (tvAttachementsLabel == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextView tvDateTitle = rootView.findViewById(id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      TextView tvMessageTitle = rootView.findViewById(id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tvModality;
      TextView tvModality = rootView.findViewById(id);
      if (tvModality == null) {
        break missingId;
      }

      id = R.id.tvModalityTitle;
      TextView tvModalityTitle = rootView.findViewById(id);
      if (tvModalityTitle == null) {
        break missingId;
      }

      id = R.id.tvStudent;
      TextView tvStudent = rootView.findViewById(id);
      if (tvStudent == null) {
        break missingId;
      }

      id = R.id.tvTeacher;
      TextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tvTeacherTitle;
      TextView tvTeacherTitle = rootView.findViewById(id);
      if (tvTeacherTitle == null) {
        break missingId;
      }

      id = R.id.tvTutorshipTitle;
      TextView tvTutorshipTitle = rootView.findViewById(id);
      if (tvTutorshipTitle == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException, even after every lookup has succeeded.
      return new TutorshipDetailBottomDialogFragmentBinding((ConstraintLayout) rootView, btnAccept,
          btnCancel, btnCancelNow, btnConnect, btnDelete, btnReject, clAccepted, clAcceptedNow,
          clAttachments, clButtonsAll, clButtonsPTL, clContent, clHeaderAuthSingDetail, clMessages,
          clPD, ivClose, rvAttachements, rvMessages, tvAttachementsLabel, tvDate, tvDateTitle,
          tvMessageTitle, tvModality, tvModalityTitle, tvStudent, tvTeacher, tvTeacherTitle,
          tvTutorshipTitle);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.pelvovio.ced.newipasen:id/btnAccept", so the message points at the exact layout
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: callers get either a complete instance or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
