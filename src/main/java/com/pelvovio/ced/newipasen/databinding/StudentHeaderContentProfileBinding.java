/*
 * Binds the student_header_content_profile layout, which exposes no child views: the binding only
 * wraps its root ConstraintLayout. bind therefore does no id lookups and cannot report a missing
 * view.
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

public final class StudentHeaderContentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private StudentHeaderContentProfileBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentHeaderContentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentHeaderContentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.student_header_content_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentHeaderContentProfileBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null passed from Java callers, so this check throws a
    // NullPointerException naming rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    return new StudentHeaderContentProfileBinding((ConstraintLayout) rootView);
  }
}
