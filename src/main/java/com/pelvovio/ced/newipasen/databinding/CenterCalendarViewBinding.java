/*
 * Connects the center_calendar_view layout to typed fields for its calendar list and two text
 * views. inflate creates the tree and passes it to bind, which takes the root itself as one field
 * and finds the other views by id. All fields then point into the tree returned by getRoot, and
 * the first missing id stops binding with an exception naming it.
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

import com.pelvovio.ced.newipasen.R;

public final class CenterCalendarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because the root view carries this id and is exposed
   * under it.
   */
  @NonNull
  public final ConstraintLayout homeCalendarView;

  @NonNull
  public final RecyclerView rvHomeCalendar;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvShowAll;

  private CenterCalendarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeCalendarView, @NonNull RecyclerView rvHomeCalendar,
      @NonNull TextView tvCalendar, @NonNull TextView tvShowAll) {
    this.rootView = rootView;
    this.homeCalendarView = homeCalendarView;
    this.rvHomeCalendar = rvHomeCalendar;
    this.tvCalendar = tvCalendar;
    this.tvShowAll = tvShowAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view to the parent only when asked, so the
    // parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.center_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterCalendarViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root by cast, not by id lookup, so it can never be the missing view; only a
      // non-ConstraintLayout root fails here, with ClassCastException.
      ConstraintLayout homeCalendarView = (ConstraintLayout) rootView;

      // From here on, lookups run list, title text and show-all text, the order that decides which
      // id is reported.
      id = R.id.rvHomeCalendar;
      RecyclerView rvHomeCalendar = rootView.findViewById(id);
      if (rvHomeCalendar == null) {
        break missingId;
      }

      id = R.id.tvCalendar;
      TextView tvCalendar = rootView.findViewById(id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      TextView tvShowAll = rootView.findViewById(id);
      if (tvShowAll == null) {
        break missingId;
      }

      // The same root is passed twice, once as the binding root and once as homeCalendarView.
      return new CenterCalendarViewBinding((ConstraintLayout) rootView, homeCalendarView,
          rvHomeCalendar, tvCalendar, tvShowAll);
    }
    // For a missing show-all text the message ends in com.pelvovio.ced.newipasen:id/tvShowAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
