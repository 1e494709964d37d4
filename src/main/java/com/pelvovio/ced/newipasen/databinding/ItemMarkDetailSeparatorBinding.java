/*
 * Wraps the item_mark_detail_separator layout, whose root makes up the whole content and exposes
 * no child views. bind only checks the root for null and stores it, so the root may be any View
 * type.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemMarkDetailSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemMarkDetailSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkDetailSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkDetailSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mark_detail_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root fails with a NullPointerException whose message is rootView; with no child ids to
   * resolve, this is the only check bind makes.
   */
  @NonNull
  public static ItemMarkDetailSeparatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMarkDetailSeparatorBinding(rootView);
  }
}
