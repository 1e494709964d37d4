/*
 * Holds the item_request_tutorship_hour_disabled layout, a lone TextView root exposed both as
 * tvHour and through getRoot; inflate builds it and bind wraps it.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemRequestTutorshipHourDisabledBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHour;

  private ItemRequestTutorshipHourDisabledBinding(@NonNull TextView rootView,
      @NonNull TextView tvHour) {
    this.rootView = rootView;
    this.tvHour = tvHour;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestTutorshipHourDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestTutorshipHourDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; the manual addView below
    // runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_request_tutorship_hour_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestTutorshipHourDisabledBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check is what stops a binding holding null views; the
    // message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvHour = (TextView) rootView;

    return new ItemRequestTutorshipHourDisabledBinding((TextView) rootView, tvHour);
  }
}
