/*
 * Gives callers typed, final references to the views of the home_calendar_view layout: one Lottie
 * animation, one list and three text views. The inflate overloads build the view tree and pass it
 * to bind, which looks up each child once and stores it. bind can also be called directly on a
 * tree that was inflated elsewhere. A binding is returned only when every required child is found;
 * otherwise bind throws, naming the first missing id.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvovio.ced.newipasen.R;

public final class HomeCalendarViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object in homeCalendarView
   * as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView emptyStateAction;

  /**
   * Not looked up by id: bind assigns the root view itself to this field.
   */
  @NonNull
  public final ConstraintLayout homeCalendarView;

  @NonNull
  public final RecyclerView rvHomeCalendar;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvEmptyCalendar;

  @NonNull
  public final TextView tvShowAll;

  private HomeCalendarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView emptyStateAction, @NonNull ConstraintLayout homeCalendarView,
      @NonNull RecyclerView rvHomeCalendar, @NonNull TextView tvCalendar,
      @NonNull TextView tvEmptyCalendar, @NonNull TextView tvShowAll) {
    this.rootView = rootView;
    this.emptyStateAction = emptyStateAction;
    this.homeCalendarView = homeCalendarView;
    this.rvHomeCalendar = rvHomeCalendar;
    this.tvCalendar = tvCalendar;
    this.tvEmptyCalendar = tvEmptyCalendar;
    this.tvShowAll = tvShowAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from it,
    // while the add happens explicitly below. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCalendarViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, used for the error message below.
    int id;
    // Children are checked in declaration order, so the error names the first gap. For example,
    // with rvHomeCalendar and tvShowAll both absent, the message names rvHomeCalendar.
    missingId: {
      id = R.id.emptyStateAction;
      LottieAnimationView emptyStateAction = (LottieAnimationView) rootView.findViewById(id);
      if (emptyStateAction == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      ConstraintLayout homeCalendarView = (ConstraintLayout) rootView;

      id = R.id.rvHomeCalendar;
      RecyclerView rvHomeCalendar = (RecyclerView) rootView.findViewById(id);
      if (rvHomeCalendar == null) {
        break missingId;
      }

      id = R.id.tvCalendar;
      TextView tvCalendar = (TextView) rootView.findViewById(id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tvEmptyCalendar;
      TextView tvEmptyCalendar = (TextView) rootView.findViewById(id);
      if (tvEmptyCalendar == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      TextView tvShowAll = (TextView) rootView.findViewById(id);
      if (tvShowAll == null) {
        break missingId;
      }

      return new HomeCalendarViewBinding((ConstraintLayout) rootView, emptyStateAction,
          homeCalendarView, rvHomeCalendar, tvCalendar, tvEmptyCalendar, tvShowAll);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
