/*
 * Binds the item_page_schedule_list layout, a single RecyclerView that is both the root and the
 * rVPageScheduleList field. inflate builds the view, optionally adds it to a parent, and bind
 * wraps it with no child lookups.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemPageScheduleListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rVPageScheduleList;

  private ItemPageScheduleListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rVPageScheduleList) {
    this.rootView = rootView;
    this.rVPageScheduleList = rVPageScheduleList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build matching layout params; the view is added
    // to it below only when attachToParent is true, and a null parent in that case throws at
    // addView.
    View root = inflater.inflate(R.layout.item_page_schedule_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageScheduleListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the list is the root, but the cast throws
    // ClassCastException for any other root type.
    RecyclerView rVPageScheduleList = (RecyclerView) rootView;

    return new ItemPageScheduleListBinding((RecyclerView) rootView, rVPageScheduleList);
  }
}
