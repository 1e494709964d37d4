/*
 * Binds the item_calendar_day layout: a ConstraintLayout root with two TextViews and a plain View,
 * each required. inflate builds the layout and delegates to bind. bind finds the three children by
 * id in order and either wraps them with the root or throws a NullPointerException naming the
 * first missing id. The references never change after construction.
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

public final class ItemCalendarDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvWeekDayLetter;

  @NonNull
  public final TextView tvWeekMonthDay;

  /**
   * Typed as View, so any view class placed under this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View vEventIndicator;

  private ItemCalendarDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvWeekDayLetter, @NonNull TextView tvWeekMonthDay,
      @NonNull View vEventIndicator) {
    this.rootView = rootView;
    this.tvWeekDayLetter = tvWeekDayLetter;
    this.tvWeekMonthDay = tvWeekMonthDay;
    this.vEventIndicator = vEventIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Attaching is done separately, so the
    // binding is built the same way in both cases, and attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Check order decides the message: a layout missing both tvWeekMonthDay and vEventIndicator
      // reports tvWeekMonthDay.
      id = R.id.tvWeekDayLetter;
      TextView tvWeekDayLetter = rootView.findViewById(id);
      if (tvWeekDayLetter == null) {
        break missingId;
      }

      id = R.id.tvWeekMonthDay;
      TextView tvWeekMonthDay = rootView.findViewById(id);
      if (tvWeekMonthDay == null) {
        break missingId;
      }

      id = R.id.vEventIndicator;
      View vEventIndicator = rootView.findViewById(id);
      if (vEventIndicator == null) {
        break missingId;
      }

      return new ItemCalendarDayBinding((ConstraintLayout) rootView, tvWeekDayLetter,
          tvWeekMonthDay, vEventIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
