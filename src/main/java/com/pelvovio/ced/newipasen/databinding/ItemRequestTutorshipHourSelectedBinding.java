/*
 * Wraps the item_request_tutorship_hour_selected layout, where the root TextView is the only view,
 * so tvHour and getRoot return one object and bind just casts.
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

public final class ItemRequestTutorshipHourSelectedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHour;

  private ItemRequestTutorshipHourSelectedBinding(@NonNull TextView rootView,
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
  public static ItemRequestTutorshipHourSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestTutorshipHourSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching picks up the parent's layout params;
    // attaching is left to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_request_tutorship_hour_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestTutorshipHourSelectedBinding bind(@NonNull View rootView) {
    // Rejects null up front, because the cast below would let null through into the fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than TextView fails here with ClassCastException.
    TextView tvHour = (TextView) rootView;

    return new ItemRequestTutorshipHourSelectedBinding((TextView) rootView, tvHour);
  }
}
