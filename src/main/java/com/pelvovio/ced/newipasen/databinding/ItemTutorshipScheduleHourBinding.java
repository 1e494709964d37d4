/*
 * Binds the item_tutorship_schedule_hour layout, a LinearLayout root holding one TextView exposed
 * as tvTitle. inflate builds the tree, and bind finds tvTitle or throws a NullPointerException
 * that names the id when it is absent.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemTutorshipScheduleHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemTutorshipScheduleHourBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorshipScheduleHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorshipScheduleHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, but the parent is still passed so the root gets
    // matching layout params.
    View root = inflater.inflate(R.layout.item_tutorship_schedule_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorshipScheduleHourBinding bind(@NonNull View rootView) {
    int id = R.id.tvTitle;
    TextView tvTitle = rootView.findViewById(id);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Unlike the tutorship detail bindings, the root here must be a LinearLayout, and getRoot
    // returns it with that type.
    return new ItemTutorshipScheduleHourBinding((LinearLayout) rootView, tvTitle);
  }
}
