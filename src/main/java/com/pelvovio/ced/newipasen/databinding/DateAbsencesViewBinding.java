/*
 * Binds the date_absences_view layout, whose root is a ConstraintLayout holding day, weekday and
 * month texts. inflate builds the layout and calls bind; bind exposes the root both as the binding
 * root and as clBg, then finds the three text views by ID. The first missing text view stops the
 * call with an exception that names it.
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

public final class DateAbsencesViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayOfWeek;

  @NonNull
  public final TextView tvMonth;

  /**
   * Private, so instances come only from bind with all four view references already resolved.
   */
  private DateAbsencesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull TextView tvDay, @NonNull TextView tvDayOfWeek,
      @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.tvDay = tvDay;
    this.tvDayOfWeek = tvDayOfWeek;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateAbsencesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateAbsencesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent afterwards only when requested;
    // requesting attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.date_absences_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateAbsencesViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clBg is the root view itself rather than a child found by ID, so clBg and the root refer
      // to the same object; a root that is not a ConstraintLayout fails here, before any lookup
      // runs.
      ConstraintLayout clBg = (ConstraintLayout) rootView;
      // id is set before each lookup so a break leaves it pointing at the missing view, for
      // example R.id.tvDayOfWeek if only that view is absent.
      id = R.id.tvDay;
      TextView tvDay = (TextView) rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayOfWeek;
      TextView tvDayOfWeek = (TextView) rootView.findViewById(id);
      if (tvDayOfWeek == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = (TextView) rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      return new DateAbsencesViewBinding((ConstraintLayout) rootView, clBg, tvDay, tvDayOfWeek,
          tvMonth);
    }
    // Builds the exception message from the resource name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
