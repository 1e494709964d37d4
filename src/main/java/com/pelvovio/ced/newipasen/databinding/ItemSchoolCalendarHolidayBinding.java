/*
 * Binds the item_school_calendar_holiday layout: inflate builds it, and bind finds tvHolidayDay
 * then tvHolidayDescription under the ConstraintLayout root. It returns a holder with final
 * references, or throws if either view is absent.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemSchoolCalendarHolidayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHolidayDay;

  @NonNull
  public final TextView tvHolidayDescription;

  private ItemSchoolCalendarHolidayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHolidayDay, @NonNull TextView tvHolidayDescription) {
    this.rootView = rootView;
    this.tvHolidayDay = tvHolidayDay;
    this.tvHolidayDescription = tvHolidayDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolCalendarHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolCalendarHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the parent only sets layout params; the branch below adds the view on
    // request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_school_calendar_holiday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolCalendarHolidayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so when tvHolidayDay is found but tvHolidayDescription is
    // not, the break leaves id at the description's id.
    missingId: {
      id = R.id.tvHolidayDay;
      TextView tvHolidayDay = rootView.findViewById(id);
      if (tvHolidayDay == null) {
        break missingId;
      }

      id = R.id.tvHolidayDescription;
      TextView tvHolidayDescription = rootView.findViewById(id);
      if (tvHolidayDescription == null) {
        break missingId;
      }

      // The root is cast only here, after both children are found, so a wrong root type surfaces
      // as ClassCastException only when the children exist.
      return new ItemSchoolCalendarHolidayBinding((ConstraintLayout) rootView, tvHolidayDay,
          tvHolidayDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
