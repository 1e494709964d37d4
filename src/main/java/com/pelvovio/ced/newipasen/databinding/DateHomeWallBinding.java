/*
 * Wraps the date_home_wall layout, whose whole content is a single TextView that is the root and
 * also the tvDate field. bind performs no child lookups, so it fails only on a null root or on a
 * root that is not a TextView; the first throws a NullPointerException and the second a
 * ClassCastException.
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

public final class DateHomeWallBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDate;

  /**
   * rootView and tvDate are always the same object, since bind passes the one cast view for both.
   */
  private DateHomeWallBinding(@NonNull TextView rootView, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DateHomeWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateHomeWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_home_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateHomeWallBinding bind(@NonNull View rootView) {
    // With no ID lookups there is no missing-ID path, so a null root is reported directly with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout's root is not a TextView.
    TextView tvDate = (TextView) rootView;

    return new DateHomeWallBinding((TextView) rootView, tvDate);
  }
}
