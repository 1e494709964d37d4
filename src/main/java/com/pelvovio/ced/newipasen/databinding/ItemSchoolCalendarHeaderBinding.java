/*
 * Gives typed access to the item_school_calendar_header layout, a ConstraintLayout root holding
 * tvCalendarMonthHeader; inflate builds the tree, and bind looks up that one child and returns the
 * holder.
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

public final class ItemSchoolCalendarHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCalendarMonthHeader;

  private ItemSchoolCalendarHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCalendarMonthHeader) {
    this.rootView = rootView;
    this.tvCalendarMonthHeader = tvCalendarMonthHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false applies the parent's layout params; the explicit
    // addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_school_calendar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolCalendarHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Even with a single lookup, the labeled block routes failure to the shared message code; id
    // is set before the search so the break carries it.
    missingId: {
      id = R.id.tvCalendarMonthHeader;
      TextView tvCalendarMonthHeader = rootView.findViewById(id);
      if (tvCalendarMonthHeader == null) {
        break missingId;
      }

      return new ItemSchoolCalendarHeaderBinding((ConstraintLayout) rootView,
          tvCalendarMonthHeader);
    }
    // This is reached only when tvCalendarMonthHeader is absent, so the message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
