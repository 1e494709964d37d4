/*
 * Inflates or wraps the item_center_student_header layout, whose root is itself a
 * StudentHeaderView, so the holder keeps only that root and looks up no children. Both inflate
 * overloads end in bind, which only rejects null and casts.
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

public final class ItemCenterStudentHeaderBinding implements ViewBinding {
  @NonNull
  private final StudentHeaderView rootView;

  private ItemCenterStudentHeaderBinding(@NonNull StudentHeaderView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StudentHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCenterStudentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCenterStudentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; adding the view happens
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_center_student_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCenterStudentHeaderBinding bind(@NonNull View rootView) {
    // With no id lookups there is nothing to report by name, so a null root is rejected directly.
    // A non-null root of another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCenterStudentHeaderBinding((StudentHeaderView) rootView);
  }
}
