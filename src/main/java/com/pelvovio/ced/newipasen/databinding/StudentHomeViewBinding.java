/*
 * Binds the student_home_view layout to typed fields. inflate builds the view tree from the layout
 * resource, can add it to a parent, and hands the root to bind. bind finds four child views by id
 * and stores them, with the root, in an immutable instance. Because the constructor is private,
 * bind is the only way to get an instance, so a returned binding has every field set.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class StudentHomeViewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. getRoot returns this same object, and
   * callers use it to place the tree in their hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNextStudents;

  @NonNull
  public final ImageView ivPreviousStudents;

  @NonNull
  public final RecyclerView rvStudentsHome;

  @NonNull
  public final TextView tvStudentsHomeTitle;

  private StudentHomeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNextStudents, @NonNull ImageView ivPreviousStudents,
      @NonNull RecyclerView rvStudentsHome, @NonNull TextView tvStudentsHomeTitle) {
    this.rootView = rootView;
    this.ivNextStudents = ivNextStudents;
    this.ivPreviousStudents = ivPreviousStudents;
    this.rvStudentsHome = rvStudentsHome;
    this.tvStudentsHomeTitle = tvStudentsHomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached. The caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, because LayoutInflater returns
    // the parent rather than the inflated view when it attaches. The parent here only supplies
    // layout params, and attaching is done by addView below, so bind receives the inflated root.
    View root = inflater.inflate(R.layout.student_home_view, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentHomeViewBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, report its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below, with id still
    // set to the view that was not found. Reaching the return means all four views were found.
    missingId: {
      id = R.id.ivNextStudents;
      ImageView ivNextStudents = rootView.findViewById(id);
      if (ivNextStudents == null) {
        break missingId;
      }

      id = R.id.ivPreviousStudents;
      ImageView ivPreviousStudents = rootView.findViewById(id);
      if (ivPreviousStudents == null) {
        break missingId;
      }

      id = R.id.rvStudentsHome;
      RecyclerView rvStudentsHome = rootView.findViewById(id);
      if (rvStudentsHome == null) {
        break missingId;
      }

      id = R.id.tvStudentsHomeTitle;
      TextView tvStudentsHomeTitle = rootView.findViewById(id);
      if (tvStudentsHomeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new StudentHomeViewBinding((ConstraintLayout) rootView, ivNextStudents,
          ivPreviousStudents, rvStudentsHome, tvStudentsHomeTitle);
    }
    // Example: if rvStudentsHome is absent, id is R.id.rvStudentsHome here, and getResourceName
    // gives its full package:id/rvStudentsHome name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
