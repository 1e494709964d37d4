/*
 * Binds the sent_absences_detail_fragment layout, whose root is a LinearLayout, to seven typed
 * fields: the delete button, the header, the close icon, the details list and three text views.
 * inflate creates the tree and passes it to bind. bind looks each view up by id in a fixed order
 * and returns a holder only when all seven are found. Callers reach the root through getRoot and
 * the children through the public final fields.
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

public final class SentAbsencesDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeleteSentAbsence;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvSentAbsenceDetails;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvTitle;

  private SentAbsencesDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDeleteSentAbsence, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvSentAbsenceDetails,
      @NonNull TextView tvDate, @NonNull TextView tvStudent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDeleteSentAbsence = btnDeleteSentAbsence;
    this.clHeader = clHeader;
    this.ivClose = ivClose;
    this.rvSentAbsenceDetails = rvSentAbsenceDetails;
    this.tvDate = tvDate;
    this.tvStudent = tvStudent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SentAbsencesDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentAbsencesDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root; when attachToParent is true, addView does
    // it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.sent_absences_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentAbsencesDetailFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view in this order. For example, if clHeader and tvDate are both absent, the error names
    // clHeader.
    missingId: {
      id = R.id.btnDeleteSentAbsence;
      Button btnDeleteSentAbsence = rootView.findViewById(id);
      if (btnDeleteSentAbsence == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvSentAbsenceDetails;
      RecyclerView rvSentAbsenceDetails = rootView.findViewById(id);
      if (rvSentAbsenceDetails == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStudent;
      TextView tvStudent = rootView.findViewById(id);
      if (tvStudent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new SentAbsencesDetailFragmentBinding((LinearLayout) rootView, btnDeleteSentAbsence,
          clHeader, ivClose, rvSentAbsenceDetails, tvDate, tvStudent, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
