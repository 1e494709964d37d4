/*
 * Wraps the item_request_tutorship_hour layout, whose root is a single TextView, so tvHour and
 * getRoot are the same view and bind needs no id lookup.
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

public final class ItemRequestTutorshipHourBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHour;

  private ItemRequestTutorshipHourBinding(@NonNull TextView rootView, @NonNull TextView tvHour) {
    this.rootView = rootView;
    this.tvHour = tvHour;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestTutorshipHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestTutorshipHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; attachToParent true then adds the view and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_request_tutorship_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestTutorshipHourBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass through the cast, since casting null succeeds, and
    // a binding with null fields would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvHour = (TextView) rootView;

    return new ItemRequestTutorshipHourBinding((TextView) rootView, tvHour);
  }
}
