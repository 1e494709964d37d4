/*
 * Gives typed access to the student_tutorship_fragment layout: two guidelines, a RecyclerView and
 * an included empty-state block. The included block is exposed as its own ItemEmptyStateBinding
 * rather than a raw View. Both inflate overloads create the tree and pass it to bind. bind
 * resolves the children in declaration order and either returns a complete instance or throws for
 * the first id it cannot find.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class StudentTutorshipFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  /**
   * This field holds a nested binding built from the included view, not the view itself. Callers
   * reach the block's children through it, and its root is the view found under
   * itemTutorshipEmptyState.
   */
  @NonNull
  public final ItemEmptyStateBinding itemTutorshipEmptyState;

  @NonNull
  public final RecyclerView rvStudentTutorship;

  private StudentTutorshipFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineVerticalLeft, @NonNull Guideline guidelineVerticalRight,
      @NonNull ItemEmptyStateBinding itemTutorshipEmptyState,
      @NonNull RecyclerView rvStudentTutorship) {
    this.rootView = rootView;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.itemTutorshipEmptyState = itemTutorshipEmptyState;
    this.rvStudentTutorship = rvStudentTutorship;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentTutorshipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentTutorshipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is left to the explicit addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.student_tutorship_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentTutorshipFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.guidelineVerticalLeft;
      Guideline guidelineVerticalLeft = rootView.findViewById(id);
      if (guidelineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalRight;
      Guideline guidelineVerticalRight = rootView.findViewById(id);
      if (guidelineVerticalRight == null) {
        break missingId;
      }

      id = R.id.itemTutorshipEmptyState;
      // The lookup is typed as View, because only the wrapper below needs it. The id names the
      // included layout's root as placed in this layout.
      View itemTutorshipEmptyState = rootView.findViewById(id);
      if (itemTutorshipEmptyState == null) {
        break missingId;
      }
      // The nested binding is built before rvStudentTutorship is looked up. Any failure inside
      // ItemEmptyStateBinding.bind therefore surfaces before a missing RecyclerView would be
      // reported.
      ItemEmptyStateBinding binding_itemTutorshipEmptyState = ItemEmptyStateBinding.bind(itemTutorshipEmptyState);

      id = R.id.rvStudentTutorship;
      RecyclerView rvStudentTutorship = rootView.findViewById(id);
      if (rvStudentTutorship == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after all
      // lookups have succeeded.
      return new StudentTutorshipFragmentBinding((ConstraintLayout) rootView, guidelineVerticalLeft,
          guidelineVerticalRight, binding_itemTutorshipEmptyState, rvStudentTutorship);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
