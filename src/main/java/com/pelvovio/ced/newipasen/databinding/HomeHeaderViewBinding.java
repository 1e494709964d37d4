/*
 * Binds the home_header_view layout, whose root is itself a StudentHeaderPagedView, so both the
 * root and the single public field refer to the same view. Because no child lookups are needed,
 * bind only null-checks and casts its argument.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.StudentHeaderPagedView;

public final class HomeHeaderViewBinding implements ViewBinding {
  @NonNull
  private final StudentHeaderPagedView rootView;

  @NonNull
  public final StudentHeaderPagedView studentHeaderPagedView;

  private HomeHeaderViewBinding(@NonNull StudentHeaderPagedView rootView,
      @NonNull StudentHeaderPagedView studentHeaderPagedView) {
    this.rootView = rootView;
    this.studentHeaderPagedView = studentHeaderPagedView;
  }

  @Override
  @NonNull
  public StudentHeaderPagedView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderViewBinding bind(@NonNull View rootView) {
    // The check runs before any use of rootView, so a null argument fails with a message naming
    // the parameter rather than failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById here: the root is the header view, and the cast throws ClassCastException if
    // the layout's top view is another type.
    StudentHeaderPagedView studentHeaderPagedView = (StudentHeaderPagedView) rootView;

    return new HomeHeaderViewBinding((StudentHeaderPagedView) rootView, studentHeaderPagedView);
  }
}
