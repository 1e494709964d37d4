/*
 * Binds the student_header_content_home layout, exposing four TextViews and a plain View that bind
 * finds under the root ConstraintLayout. Callers use inflate, optionally with a parent, or call
 * bind on an existing root. bind checks the ids in the order btnToMarks, tvStudentCenter,
 * tvStudentCourse, tvStudentName, vStudentColor and stops at the first absent one. Compared with
 * StudentHeaderContentOptionsBinding, it has the extra btnToMarks and uses tvStudentCenter where
 * that class uses tvCenterName.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class StudentHeaderContentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView, not a Button, so the view at this id must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnToMarks;

  @NonNull
  public final TextView tvStudentCenter;

  @NonNull
  public final TextView tvStudentCourse;

  @NonNull
  public final TextView tvStudentName;

  /**
   * Typed only as View, so any view class at this id is accepted, and callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View vStudentColor;

  private StudentHeaderContentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnToMarks, @NonNull TextView tvStudentCenter,
      @NonNull TextView tvStudentCourse, @NonNull TextView tvStudentName,
      @NonNull View vStudentColor) {
    this.rootView = rootView;
    this.btnToMarks = btnToMarks;
    this.tvStudentCenter = tvStudentCenter;
    this.tvStudentCourse = tvStudentCourse;
    this.tvStudentName = tvStudentName;
    this.vStudentColor = vStudentColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentHeaderContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentHeaderContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so inflation never attaches the view by itself. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.student_header_content_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentHeaderContentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.btnToMarks;
      TextView btnToMarks = rootView.findViewById(id);
      if (btnToMarks == null) {
        break missingId;
      }

      id = R.id.tvStudentCenter;
      TextView tvStudentCenter = rootView.findViewById(id);
      if (tvStudentCenter == null) {
        break missingId;
      }

      id = R.id.tvStudentCourse;
      TextView tvStudentCourse = rootView.findViewById(id);
      if (tvStudentCourse == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.vStudentColor;
      // Because the result is a plain View, this lookup cannot fail on type, only on absence.
      View vStudentColor = rootView.findViewById(id);
      if (vStudentColor == null) {
        break missingId;
      }

      return new StudentHeaderContentHomeBinding((ConstraintLayout) rootView, btnToMarks,
          tvStudentCenter, tvStudentCourse, tvStudentName, vStudentColor);
    }
    // Example: if all four text views are present but vStudentColor is not, id still holds
    // R.id.vStudentColor and the message ends in id/vStudentColor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
