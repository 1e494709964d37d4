/*
 * Binds the date_evaluable_acts_view layout: a ConstraintLayout root that also serves as the
 * background field, plus day, weekday and month text views. inflate creates the tree and defers to
 * bind, which can also wrap an existing tree. bind returns a fully filled instance or throws,
 * naming the first text view it could not find.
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

public final class DateEvaluableActsViewBinding implements ViewBinding {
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
   * Reached only from bind, once the root cast and all three lookups have succeeded, so no field
   * is null.
   */
  private DateEvaluableActsViewBinding(@NonNull ConstraintLayout rootView,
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
  public static DateEvaluableActsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateEvaluableActsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time; the root is added to parent afterwards only when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.date_evaluable_acts_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateEvaluableActsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast doubles as the clBg value, so both fields hold the same ConstraintLayout; a
      // different root type throws ClassCastException immediately.
      ConstraintLayout clBg = (ConstraintLayout) rootView;
      // Lookups go tvDay, tvDayOfWeek, tvMonth; a break at any step skips the rest and leaves id
      // on the missing one.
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

      // The root is cast again for the rootView argument; this cannot fail here because the same
      // cast already succeeded for clBg.
      return new DateEvaluableActsViewBinding((ConstraintLayout) rootView, clBg, tvDay, tvDayOfWeek,
          tvMonth);
    }
    // Maps the numeric ID left in id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
