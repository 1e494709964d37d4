/*
 * Binds the date_rect_view layout: a ConstraintLayout root exposed also as clBg, and three text
 * views for day, weekday and month. inflate builds the layout and calls bind, which wraps the
 * root, then finds the three text views in order. The first one missing makes bind throw with that
 * view's resource name, so a returned instance always has all fields set.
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

public final class DateRectViewBinding implements ViewBinding {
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
   * Only bind creates instances, and only when every lookup has succeeded.
   */
  private DateRectViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull TextView tvDay, @NonNull TextView tvDayOfWeek, @NonNull TextView tvMonth) {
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
  public static DateRectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateRectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the root is added to parent by hand only when attachToParent is true, and
    // a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.date_rect_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateRectViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as clBg rather than looked up, so both references point to one view; a
      // non-ConstraintLayout root fails here before any text view is checked.
      ConstraintLayout clBg = (ConstraintLayout) rootView;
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

      // The second root cast repeats the one done for clBg and cannot fail at this point.
      return new DateRectViewBinding((ConstraintLayout) rootView, clBg, tvDay, tvDayOfWeek,
          tvMonth);
    }
    // Resolves the last ID tried, which is the missing one, into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
