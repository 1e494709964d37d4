/*
 * Binds the item_calendar_week layout, whose ConstraintLayout root must contain a RecyclerView
 * with id rvCalendarWeek. inflate creates the layout and calls bind, which returns the binding or
 * throws a NullPointerException holding the resource name of that id.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemCalendarWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCalendarWeek;

  private ItemCalendarWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCalendarWeek) {
    this.rootView = rootView;
    this.rvCalendarWeek = rvCalendarWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through addView rather than the inflater, so attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_calendar_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarWeekBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.rvCalendarWeek;
      // With only one required child, any missing-view failure here reports rvCalendarWeek.
      RecyclerView rvCalendarWeek = rootView.findViewById(id);
      if (rvCalendarWeek == null) {
        break missingId;
      }

      return new ItemCalendarWeekBinding((ConstraintLayout) rootView, rvCalendarWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
