/*
 * Binds the student_color_mark_view layout. Its root ConstraintLayout also serves as the container
 * field, and its one required child is a LinearLayout. bind needs only a single lookup, because
 * the container is the root itself, so llStudentMarkView is the only view that can be reported
 * missing.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class StudentColorMarkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both, so getRoot()
   * and this field are one instance.
   */
  @NonNull
  public final ConstraintLayout clStudentColorMarkContainer;

  @NonNull
  public final LinearLayout llStudentMarkView;

  private StudentColorMarkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStudentColorMarkContainer,
      @NonNull LinearLayout llStudentMarkView) {
    this.rootView = rootView;
    this.clStudentColorMarkContainer = clStudentColorMarkContainer;
    this.llStudentMarkView = llStudentMarkView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentColorMarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentColorMarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.student_color_mark_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentColorMarkViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // The root is its own container, so no lookup or null check is needed. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the child lookup.
      ConstraintLayout clStudentColorMarkContainer = (ConstraintLayout) rootView;

      id = R.id.llStudentMarkView;
      LinearLayout llStudentMarkView = rootView.findViewById(id);
      if (llStudentMarkView == null) {
        break missingId;
      }

      return new StudentColorMarkViewBinding((ConstraintLayout) rootView,
          clStudentColorMarkContainer, llStudentMarkView);
    }
    // Reachable only when llStudentMarkView is absent, since it is the one id this block checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
