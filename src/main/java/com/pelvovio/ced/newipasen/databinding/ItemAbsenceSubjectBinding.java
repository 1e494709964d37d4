/*
 * Wraps the item_absence_subject layout: an edit button, a text view for the subject's time range
 * and a separator view. Here the root layout itself is also exposed as a named field. inflate
 * builds the tree and passes it to bind. bind casts the root, then resolves the three children in
 * order, throwing on the first one it cannot find.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemAbsenceSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind takes it from the root rather than from a child
   * lookup. Changes through this field and through getRoot() affect one view.
   */
  @NonNull
  public final ConstraintLayout clAbsenceItem;

  @NonNull
  public final ImageButton ivEditRange;

  @NonNull
  public final TextView tvAbsenceRangeTimeSubject;

  @NonNull
  public final View vSeparator1;

  private ItemAbsenceSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAbsenceItem, @NonNull ImageButton ivEditRange,
      @NonNull TextView tvAbsenceRangeTimeSubject, @NonNull View vSeparator1) {
    this.rootView = rootView;
    this.clAbsenceItem = clAbsenceItem;
    this.ivEditRange = ivEditRange;
    this.tvAbsenceRangeTimeSubject = tvAbsenceRangeTimeSubject;
    this.vSeparator1 = vSeparator1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbsenceSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbsenceSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so bind always receives the layout's own root, which is what clAbsenceItem
    // is set to.
    View root = inflater.inflate(R.layout.item_absence_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbsenceSubjectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message
    int id;
    missingId: {
      // The root is cast directly, with no lookup and no null check. A root that is not a
      // ConstraintLayout throws ClassCastException here before any child is searched.
      ConstraintLayout clAbsenceItem = (ConstraintLayout) rootView;

      // id is first assigned here, so the failure path can only ever name one of the three child
      // ids.
      id = R.id.ivEditRange;
      ImageButton ivEditRange = rootView.findViewById(id);
      if (ivEditRange == null) {
        break missingId;
      }

      id = R.id.tvAbsenceRangeTimeSubject;
      TextView tvAbsenceRangeTimeSubject = rootView.findViewById(id);
      if (tvAbsenceRangeTimeSubject == null) {
        break missingId;
      }

      id = R.id.vSeparator1;
      // Kept as plain View, so a view of any class under this id satisfies the lookup.
      View vSeparator1 = rootView.findViewById(id);
      if (vSeparator1 == null) {
        break missingId;
      }

      return new ItemAbsenceSubjectBinding((ConstraintLayout) rootView, clAbsenceItem, ivEditRange,
          tvAbsenceRangeTimeSubject, vSeparator1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
