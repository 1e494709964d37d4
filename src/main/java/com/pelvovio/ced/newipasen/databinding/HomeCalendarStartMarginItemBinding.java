/*
 * Wraps a layout whose root is used as is, with no child lookups, so the binding holds only that
 * root view. bind accepts any non-null View and does not check its type.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class HomeCalendarStartMarginItemBinding implements ViewBinding {
  /**
   * Typed as plain View, and getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  private HomeCalendarStartMarginItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCalendarStartMarginItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCalendarStartMarginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns this layout's root; if true were passed here, the parent would
    // be returned and wrapped instead.
    View root = inflater.inflate(R.layout.home_calendar_start_margin_item, parent, false);
    // Attaching needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCalendarStartMarginItemBinding bind(@NonNull View rootView) {
    // With no child views to find, a null root is the only failure bind reports, and the message
    // gives the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeCalendarStartMarginItemBinding(rootView);
  }
}
