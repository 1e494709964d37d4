/*
 * Wraps the item_active_tutorship layout, exposing seven child views: a date view, two image
 * views, a RelativeLayout container and three text views. inflate creates the tree and always ends
 * in bind. bind resolves the children one at a time, in the same order as the fields, and returns
 * a binding only if every lookup succeeds. The first missing id turns into a NullPointerException
 * that carries that id's resource name.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.operations.student.absences.DateAbsencesView;

public final class ItemActiveTutorshipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DateAbsencesView dateAbsenceView;

  /**
   * Bound as ImageView, so the view with this id in this layout must be an ImageView or a
   * subclass.
   */
  @NonNull
  public final ImageView ivJoinMeeting;

  @NonNull
  public final ImageView ivPTL;

  /**
   * A child container found by its own id; the binding does not expose the views inside it unless
   * they also have ids listed here.
   */
  @NonNull
  public final RelativeLayout rlTutorshipType;

  @NonNull
  public final TextView tvSubjectAbsenceItem;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTutorshipType;

  private ItemActiveTutorshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull DateAbsencesView dateAbsenceView, @NonNull ImageView ivJoinMeeting,
      @NonNull ImageView ivPTL, @NonNull RelativeLayout rlTutorshipType,
      @NonNull TextView tvSubjectAbsenceItem, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTutorshipType) {
    this.rootView = rootView;
    this.dateAbsenceView = dateAbsenceView;
    this.ivJoinMeeting = ivJoinMeeting;
    this.ivPTL = ivPTL;
    this.rlTutorshipType = rlTutorshipType;
    this.tvSubjectAbsenceItem = tvSubjectAbsenceItem;
    this.tvTeacherName = tvTeacherName;
    this.tvTutorshipType = tvTutorshipType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveTutorshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveTutorshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards, so bind works on the layout
    // root and not on the parent.
    View root = inflater.inflate(R.layout.item_active_tutorship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveTutorshipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message
    int id;
    // The search order is dateAbsenceView, ivJoinMeeting, ivPTL, rlTutorshipType,
    // tvSubjectAbsenceItem, tvTeacherName, tvTutorshipType. If both ivPTL and tvTeacherName are
    // absent, the message names only ivPTL, because the break happens there.
    missingId: {
      id = R.id.dateAbsenceView;
      DateAbsencesView dateAbsenceView = rootView.findViewById(id);
      if (dateAbsenceView == null) {
        break missingId;
      }

      id = R.id.ivJoinMeeting;
      ImageView ivJoinMeeting = rootView.findViewById(id);
      if (ivJoinMeeting == null) {
        break missingId;
      }

      id = R.id.ivPTL;
      ImageView ivPTL = rootView.findViewById(id);
      if (ivPTL == null) {
        break missingId;
      }

      id = R.id.rlTutorshipType;
      RelativeLayout rlTutorshipType = rootView.findViewById(id);
      if (rlTutorshipType == null) {
        break missingId;
      }

      id = R.id.tvSubjectAbsenceItem;
      TextView tvSubjectAbsenceItem = rootView.findViewById(id);
      if (tvSubjectAbsenceItem == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTutorshipType;
      TextView tvTutorshipType = rootView.findViewById(id);
      if (tvTutorshipType == null) {
        break missingId;
      }

      // Three TextViews and two ImageViews are passed in the same order as the constructor's
      // parameters. Swapping two of the same type would still compile but would bind the wrong
      // views.
      return new ItemActiveTutorshipBinding((ConstraintLayout) rootView, dateAbsenceView,
          ivJoinMeeting, ivPTL, rlTutorshipType, tvSubjectAbsenceItem, tvTeacherName,
          tvTutorshipType);
    }
    // id still holds the last value assigned before the break, which is the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
