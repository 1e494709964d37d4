/*
 * Wraps the item_absence_range_time layout, exposing its subject text and two hour text views as
 * typed fields. The inflate overloads create the view tree and hand it to bind. bind looks up each
 * child in a fixed order and builds the binding only when all three are found. The fields hold the
 * very views found in the tree, so text set through them shows in that layout.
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

public final class ItemAbsenceRangeTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAbsenceRangeTimeSubject;

  @NonNull
  public final TextView tvFirstHour;

  @NonNull
  public final TextView tvSecondHour;

  private ItemAbsenceRangeTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAbsenceRangeTimeSubject, @NonNull TextView tvFirstHour,
      @NonNull TextView tvSecondHour) {
    this.rootView = rootView;
    this.tvAbsenceRangeTimeSubject = tvAbsenceRangeTimeSubject;
    this.tvFirstHour = tvFirstHour;
    this.tvSecondHour = tvSecondHour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbsenceRangeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbsenceRangeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout parameters without adding the view.
    // addView then runs once if asked, so a null parent with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.item_absence_range_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbsenceRangeTimeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message
    int id;
    // Lookups run in the order subject, first hour, second hour. The first one that comes back
    // null breaks out with id still set to it, so only that id is reported even when later views
    // are also absent.
    missingId: {
      id = R.id.tvAbsenceRangeTimeSubject;
      TextView tvAbsenceRangeTimeSubject = rootView.findViewById(id);
      if (tvAbsenceRangeTimeSubject == null) {
        break missingId;
      }

      id = R.id.tvFirstHour;
      TextView tvFirstHour = rootView.findViewById(id);
      if (tvFirstHour == null) {
        break missingId;
      }

      id = R.id.tvSecondHour;
      TextView tvSecondHour = rootView.findViewById(id);
      if (tvSecondHour == null) {
        break missingId;
      }

      return new ItemAbsenceRangeTimeBinding((ConstraintLayout) rootView,
          tvAbsenceRangeTimeSubject, tvFirstHour, tvSecondHour);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // tvFirstHour gives a message ending in "id/tvFirstHour".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
