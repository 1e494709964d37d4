/*
 * Inflates or wraps the item_student_header_old layout. The root must be a StudentHeaderView, and
 * the root is the only reference kept; no child views are looked up.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.StudentHeaderView;

public final class ItemStudentHeaderOldBinding implements ViewBinding {
  @NonNull
  private final StudentHeaderView rootView;

  private ItemStudentHeaderOldBinding(@NonNull StudentHeaderView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StudentHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentHeaderOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the header detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentHeaderOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params, then adds the view when
    // requested; that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_student_header_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentHeaderOldBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so a null root is rejected explicitly with the parameter name
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only check on the root is this cast, which throws ClassCastException unless the view is
    // a StudentHeaderView.
    return new ItemStudentHeaderOldBinding((StudentHeaderView) rootView);
  }
}
