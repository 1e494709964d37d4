/*
 * Binds the student_header_content_options layout: three TextViews and a plain View under a root
 * ConstraintLayout, all required. inflate creates the layout and hands the root to bind, which
 * looks up the four ids in declaration order and builds the binding only when every one is found.
 * The fields match StudentHeaderContentHomeBinding except that btnToMarks is absent and
 * tvCenterName takes the place of tvStudentCenter, so code that switches between the two must use
 * the matching names.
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

public final class StudentHeaderContentOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCenterName;

  @NonNull
  public final TextView tvStudentCourse;

  @NonNull
  public final TextView tvStudentName;

  /**
   * Any View subclass satisfies this field, since its type is not narrowed further.
   */
  @NonNull
  public final View vStudentColor;

  private StudentHeaderContentOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCenterName, @NonNull TextView tvStudentCourse,
      @NonNull TextView tvStudentName, @NonNull View vStudentColor) {
    this.rootView = rootView;
    this.tvCenterName = tvCenterName;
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
  public static StudentHeaderContentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentHeaderContentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view joins parent only through the
    // addView below.
    View root = inflater.inflate(R.layout.student_header_content_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentHeaderContentOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // Checked first, so a layout missing several ids reports tvCenterName.
      id = R.id.tvCenterName;
      TextView tvCenterName = rootView.findViewById(id);
      if (tvCenterName == null) {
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
      View vStudentColor = rootView.findViewById(id);
      if (vStudentColor == null) {
        break missingId;
      }

      return new StudentHeaderContentOptionsBinding((ConstraintLayout) rootView, tvCenterName,
          tvStudentCourse, tvStudentName, vStudentColor);
    }
    // id keeps the last value assigned before the break, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
