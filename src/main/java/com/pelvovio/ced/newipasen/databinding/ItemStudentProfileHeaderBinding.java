/*
 * Binds the item_student_profile_header layout, whose one required child is a StudentHeaderView
 * found by id under a ConstraintLayout root. inflate builds the tree and hands it to bind, and
 * bind checks that child before building the instance. If the child is absent, bind throws a
 * NullPointerException naming its resource id.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.StudentHeaderView;

public final class ItemStudentProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StudentHeaderView studentProfileHeader;

  private ItemStudentProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull StudentHeaderView studentProfileHeader) {
    this.rootView = rootView;
    this.studentProfileHeader = studentProfileHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; callers must add getRoot to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added by hand afterwards, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_student_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentProfileHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, and the result is checked before use.
      StudentHeaderView studentProfileHeader = rootView.findViewById(R.id.studentProfileHeader);
      if (studentProfileHeader == null) {
        id = R.id.studentProfileHeader;
        break missingId;
      }
      // The root is cast only here, after the child check, so a wrong root type throws
      // ClassCastException and not the missing-view error.
      return new ItemStudentProfileHeaderBinding((ConstraintLayout) rootView, studentProfileHeader);
    }
    // Reached only by the break above, with id set to the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
