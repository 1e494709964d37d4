/*
 * Gives typed access to the student_profile_header_content layout: four text views and one plain
 * colour view, held by a ConstraintLayout root. Both inflate overloads build the view tree and
 * then hand it to bind. bind looks up each child in a fixed order and either returns a fully
 * populated instance or throws on the first absent id. The fields are final, so an instance always
 * refers to the tree it was built from.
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

public final class StudentProfileHeaderContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tVBirthdate;

  @NonNull
  public final TextView tVStudentAge;

  @NonNull
  public final TextView tVStudentCourse;

  @NonNull
  public final TextView tVStudentName;

  @NonNull
  public final View vStudentColor;

  private StudentProfileHeaderContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tVBirthdate, @NonNull TextView tVStudentAge,
      @NonNull TextView tVStudentCourse, @NonNull TextView tVStudentName,
      @NonNull View vStudentColor) {
    this.rootView = rootView;
    this.tVBirthdate = tVBirthdate;
    this.tVStudentAge = tVStudentAge;
    this.tVStudentCourse = tVStudentCourse;
    this.tVStudentName = tVStudentName;
    this.vStudentColor = vStudentColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentProfileHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container. The
    // view is also left unattached, so the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentProfileHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, while a non-null parent still supplies
    // layout params. Attaching happens explicitly below, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.student_profile_header_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentProfileHeaderContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.tVBirthdate;
      TextView tVBirthdate = rootView.findViewById(id);
      if (tVBirthdate == null) {
        break missingId;
      }

      id = R.id.tVStudentAge;
      TextView tVStudentAge = rootView.findViewById(id);
      if (tVStudentAge == null) {
        break missingId;
      }

      id = R.id.tVStudentCourse;
      TextView tVStudentCourse = rootView.findViewById(id);
      if (tVStudentCourse == null) {
        break missingId;
      }

      id = R.id.tVStudentName;
      TextView tVStudentName = rootView.findViewById(id);
      if (tVStudentName == null) {
        break missingId;
      }

      id = R.id.vStudentColor;
      View vStudentColor = rootView.findViewById(id);
      if (vStudentColor == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException even when every child was found.
      return new StudentProfileHeaderContentBinding((ConstraintLayout) rootView, tVBirthdate,
          tVStudentAge, tVStudentCourse, tVStudentName, vStudentColor);
    }
    // Only the first gap is reported. For example, if tVBirthdate and tVStudentAge exist but
    // tVStudentCourse does not, id still holds R.id.tVStudentCourse, and the message names that
    // entry in package:id/tVStudentCourse form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
