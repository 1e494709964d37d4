/*
 * Binds the item_center_header layout, whose root is itself a StudentHeaderView with no child
 * lookups. inflate creates the layout, and bind only null-checks and casts that root, so getRoot
 * is the single view this binding exposes.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.StudentHeaderView;

public final class ItemCenterHeaderBinding implements ViewBinding {
  @NonNull
  private final StudentHeaderView rootView;

  private ItemCenterHeaderBinding(@NonNull StudentHeaderView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StudentHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCenterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCenterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_center_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCenterHeaderBinding bind(@NonNull View rootView) {
    // No findViewById call can fail first here, and a null root would otherwise pass the cast and
    // be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ItemCenterHeaderBinding((StudentHeaderView) rootView);
  }
}
