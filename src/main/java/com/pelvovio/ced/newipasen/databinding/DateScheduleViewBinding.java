/*
 * Binds the date_schedule_view layout: a ConstraintLayout root, also exposed as clBg, holding
 * end-time and start-time text views. inflate creates the layout and hands it to bind, which can
 * also wrap an existing tree. If either text view is missing, bind throws, naming the first ID it
 * could not find.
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

public final class DateScheduleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Only bind calls this, after both text views have been found, so neither field is null.
   */
  private DateScheduleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateScheduleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateScheduleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches manually when asked; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.date_schedule_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateScheduleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clBg is the root cast to ConstraintLayout, not a separate child, so it and the root are
      // the same object; another root type throws ClassCastException here.
      ConstraintLayout clBg = (ConstraintLayout) rootView;
      // The end time is looked up before the start time, so if both are missing the message names
      // tvEndTime.
      id = R.id.tvEndTime;
      TextView tvEndTime = (TextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new DateScheduleViewBinding((ConstraintLayout) rootView, clBg, tvEndTime, tvStartTime);
    }
    // Gives the exception the resource name of whichever ID was stored last, which is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
