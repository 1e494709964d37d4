/*
 * Binds the date_square_view layout: a ConstraintLayout root exposed also as clBg, plus day and
 * month text views. bind wraps the root and then finds the two text views in order, throwing with
 * the first missing view's resource name. inflate builds the layout and delegates to bind.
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

public final class DateSquareViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvMonths;

  /**
   * Instances come only from bind, which guarantees all three view references are non-null.
   */
  private DateSquareViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull TextView tvDays, @NonNull TextView tvMonths) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.tvDays = tvDays;
    this.tvMonths = tvMonths;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateSquareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSquareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent afterwards only on request, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.date_square_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSquareViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same root object fills both rootView and clBg; a root that is not a ConstraintLayout
      // throws ClassCastException before the lookups.
      ConstraintLayout clBg = (ConstraintLayout) rootView;
      // If tvDays is missing the method breaks at once, tvMonths is never checked, and id names
      // tvDays.
      id = R.id.tvDays;
      TextView tvDays = (TextView) rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvMonths;
      TextView tvMonths = (TextView) rootView.findViewById(id);
      if (tvMonths == null) {
        break missingId;
      }

      // This cast repeats the clBg cast above and cannot fail here.
      return new DateSquareViewBinding((ConstraintLayout) rootView, clBg, tvDays, tvMonths);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
