/*
 * Wraps the views of the schedule_fragment layout, whose root is a ConstraintLayout, in typed
 * final fields. Both inflate overloads end in bind, which resolves each child by id and then
 * builds the object. One child is not stored as a plain view: the scheduleToolbar entry is wrapped
 * in a nested GenericToolbarViewBinding. A missing id aborts with a NullPointerException naming
 * it.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.CustomTabLayoutView;
import com.pelvovio.ced.newipasen.views.GenericEmptyStateView;

public final class ScheduleFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDays;

  @NonNull
  public final CustomTabLayoutView gDays;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final GenericEmptyStateView scheduleEmptyState;

  /**
   * Holds another binding object rather than a View; bind builds it from the view found under the
   * scheduleToolbar id.
   */
  @NonNull
  public final GenericToolbarViewBinding scheduleToolbar;

  @NonNull
  public final ViewPager2 vPSchedule;

  private ScheduleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDays, @NonNull CustomTabLayoutView gDays,
      @NonNull Guideline guidelineVerticalLeft, @NonNull Guideline guidelineVerticalRight,
      @NonNull GenericEmptyStateView scheduleEmptyState,
      @NonNull GenericToolbarViewBinding scheduleToolbar, @NonNull ViewPager2 vPSchedule) {
    this.rootView = rootView;
    this.clDays = clDays;
    this.gDays = gDays;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.scheduleEmptyState = scheduleEmptyState;
    this.scheduleToolbar = scheduleToolbar;
    this.vPSchedule = vPSchedule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root itself.
   */
  @NonNull
  public static ScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. If attachToParent is true, parent must be
   * non-null, and it receives the root through addView before bind runs.
   */
  @NonNull
  public static ScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clDays;
      ConstraintLayout clDays = rootView.findViewById(id);
      if (clDays == null) {
        break missingId;
      }

      id = R.id.gDays;
      CustomTabLayoutView gDays = rootView.findViewById(id);
      if (gDays == null) {
        break missingId;
      }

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

      id = R.id.scheduleEmptyState;
      GenericEmptyStateView scheduleEmptyState = rootView.findViewById(id);
      if (scheduleEmptyState == null) {
        break missingId;
      }

      // The toolbar is first found as a plain View so that a missing toolbar is reported under
      // scheduleToolbar's own id before any nested binding is attempted.
      id = R.id.scheduleToolbar;
      View scheduleToolbar = rootView.findViewById(id);
      if (scheduleToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, and before vPSchedule is looked up.
      GenericToolbarViewBinding binding_scheduleToolbar = GenericToolbarViewBinding.bind(scheduleToolbar);

      id = R.id.vPSchedule;
      ViewPager2 vPSchedule = rootView.findViewById(id);
      if (vPSchedule == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ScheduleFragmentBinding((ConstraintLayout) rootView, clDays, gDays,
          guidelineVerticalLeft, guidelineVerticalRight, scheduleEmptyState,
          binding_scheduleToolbar, vPSchedule);
    }
    // Converts the failing int id into its resource name, so the exception message identifies the
    // absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
