/*
 * Exposes the views of the school_calendar_fragment layout as typed final fields. inflate creates
 * the tree and calls bind. bind checks six direct children by id in declaration order, then binds
 * the toolbar child through GenericToolbarViewBinding.bind and constructs the holder. Because bind
 * throws on the first missing id, a constructed instance never holds a null field.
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
import com.pelvovio.ced.newipasen.views.CustomTabLayoutView;
import com.pelvovio.ced.newipasen.views.GenericEmptyStateView;

public final class SchoolCalendarFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDays;

  @NonNull
  public final GenericEmptyStateView clEmptyState;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final CustomTabLayoutView tabMonthPicker;

  /**
   * This field holds a nested binding, not a View: bind locates the toolbarView child and
   * delegates to GenericToolbarViewBinding.bind for its inner views.
   */
  @NonNull
  public final GenericToolbarViewBinding toolbarView;

  private SchoolCalendarFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDays, @NonNull GenericEmptyStateView clEmptyState,
      @NonNull Guideline guidelineVerticalLeft, @NonNull Guideline guidelineVerticalRight,
      @NonNull RecyclerView rvCalendar, @NonNull CustomTabLayoutView tabMonthPicker,
      @NonNull GenericToolbarViewBinding toolbarView) {
    this.rootView = rootView;
    this.clDays = clDays;
    this.clEmptyState = clEmptyState;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.rvCalendar = rvCalendar;
    this.tabMonthPicker = tabMonthPicker;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; with true, inflate would return
    // parent, and the later cast to ConstraintLayout would be applied to the container.
    View root = inflater.inflate(R.layout.school_calendar_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolCalendarFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order of checks decides which id is reported: if both clDays and rvCalendar are missing,
    // the message names clDays because its check runs first.
    missingId: {
      id = R.id.clDays;
      ConstraintLayout clDays = rootView.findViewById(id);
      if (clDays == null) {
        break missingId;
      }

      id = R.id.clEmptyState;
      GenericEmptyStateView clEmptyState = rootView.findViewById(id);
      if (clEmptyState == null) {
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

      id = R.id.rvCalendar;
      RecyclerView rvCalendar = rootView.findViewById(id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.tabMonthPicker;
      CustomTabLayoutView tabMonthPicker = rootView.findViewById(id);
      if (tabMonthPicker == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      // This runs only after the toolbar child is known to exist. It is the last step before
      // construction, so any failure inside it comes after all six direct children have passed.
      GenericToolbarViewBinding binding_toolbarView = GenericToolbarViewBinding.bind(toolbarView);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new SchoolCalendarFragmentBinding((ConstraintLayout) rootView, clDays, clEmptyState,
          guidelineVerticalLeft, guidelineVerticalRight, rvCalendar, tabMonthPicker,
          binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
