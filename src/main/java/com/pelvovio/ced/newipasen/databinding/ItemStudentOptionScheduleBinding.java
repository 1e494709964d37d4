/*
 * Binds the item_student_option_schedule layout to a start-time text view and a subject text view,
 * with the root kept as clOptionDataItem. Either inflate overload inflates the layout and
 * delegates to bind, the single place where views are found and checked. An instance exists only
 * once both text views were found and the root cast to ConstraintLayout succeeded.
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

public final class ItemStudentOptionScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOptionDataItem;

  @NonNull
  public final TextView tvScheduleStart;

  @NonNull
  public final TextView tvScheduleSubject;

  private ItemStudentOptionScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOptionDataItem, @NonNull TextView tvScheduleStart,
      @NonNull TextView tvScheduleSubject) {
    this.rootView = rootView;
    this.clOptionDataItem = clOptionDataItem;
    this.tvScheduleStart = tvScheduleStart;
    this.tvScheduleSubject = tvScheduleSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentOptionScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root keeps only the layout params the layout
    // itself declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentOptionScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, then added manually when attachToParent is true, which then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_student_option_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentOptionScheduleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The container is the root itself, so no id lookup is done; the cast fails with
      // ClassCastException on any other root type.
      ConstraintLayout clOptionDataItem = (ConstraintLayout) rootView;

      // Lookups run in field order, so with both views absent only tvScheduleStart is reported.
      id = R.id.tvScheduleStart;
      TextView tvScheduleStart = rootView.findViewById(id);
      if (tvScheduleStart == null) {
        break missingId;
      }

      id = R.id.tvScheduleSubject;
      TextView tvScheduleSubject = rootView.findViewById(id);
      if (tvScheduleSubject == null) {
        break missingId;
      }

      return new ItemStudentOptionScheduleBinding((ConstraintLayout) rootView, clOptionDataItem,
          tvScheduleStart, tvScheduleSubject);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
