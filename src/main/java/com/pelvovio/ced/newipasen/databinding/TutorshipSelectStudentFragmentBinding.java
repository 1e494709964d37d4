/*
 * Binds the views of the tutorship_select_student_fragment layout to typed fields: a RadioGroup, a
 * NestedScrollView, a button, an ImageView, a ConstraintLayout and two labels. inflate creates the
 * layout and passes its root to bind. bind checks the seven IDs in order and either builds the
 * binding or throws a NullPointerException naming the first one that is missing.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class TutorshipSelectStudentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivClose;

  /**
   * Bound as a RadioGroup only; this class adds no radio buttons, so any options come from the
   * layout or from the caller.
   */
  @NonNull
  public final RadioGroup rgStudents;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTitle;

  private TutorshipSelectStudentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAccept, @NonNull ConstraintLayout clHeader, @NonNull ImageView ivClose,
      @NonNull RadioGroup rgStudents, @NonNull NestedScrollView scroll,
      @NonNull TextView tvHeader, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.clHeader = clHeader;
    this.ivClose = ivClose;
    this.rgStudents = rgStudents;
    this.scroll = scroll;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorshipSelectStudentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorshipSelectStudentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind expects.
    View root = inflater.inflate(R.layout.tutorship_select_student_fragment, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorshipSelectStudentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so on a break id is the ID that failed. If both scroll
    // and tvTitle are missing, only scroll is reported.
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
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

      id = R.id.rgStudents;
      RadioGroup rgStudents = rootView.findViewById(id);
      if (rgStudents == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root handed to bind to be a ConstraintLayout; any other type throws a
      // ClassCastException here.
      return new TutorshipSelectStudentFragmentBinding((ConstraintLayout) rootView, btnAccept,
          clHeader, ivClose, rgStudents, scroll, tvHeader, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: callers get either all seven references or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
