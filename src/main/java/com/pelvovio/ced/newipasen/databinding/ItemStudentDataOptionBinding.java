/*
 * Binds the item_student_data_option layout, whose root is a StudentOptionDataListView. That same
 * view is exposed both as getRoot and as optionListView, and there are no child lookups.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.widget.StudentOptionDataListView;

public final class ItemStudentDataOptionBinding implements ViewBinding {
  @NonNull
  private final StudentOptionDataListView rootView;

  @NonNull
  public final StudentOptionDataListView optionListView;

  private ItemStudentDataOptionBinding(@NonNull StudentOptionDataListView rootView,
      @NonNull StudentOptionDataListView optionListView) {
    this.rootView = rootView;
    this.optionListView = optionListView;
  }

  @Override
  @NonNull
  public StudentOptionDataListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentDataOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the list view starts detached and with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentDataOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params, then adds the view when attachToParent is set; that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_student_data_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentDataOptionBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the bound view itself, so optionListView and rootView always refer to one
    // object. A root of another class throws ClassCastException.
    StudentOptionDataListView optionListView = (StudentOptionDataListView) rootView;

    return new ItemStudentDataOptionBinding((StudentOptionDataListView) rootView, optionListView);
  }
}
