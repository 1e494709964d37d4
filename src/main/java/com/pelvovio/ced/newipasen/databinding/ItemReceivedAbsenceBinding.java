/*
 * Binds the item_received_absence layout, a ConstraintLayout root holding a DateAbsencesView, an
 * ImageView and three TextViews. inflate builds and optionally attaches the tree, then bind finds
 * the five views by id and wraps them. If any is absent, bind throws with that view's resource
 * name instead of returning a binding.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.operations.student.absences.DateAbsencesView;

public final class ItemReceivedAbsenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DateAbsencesView dateAbsenceView;

  @NonNull
  public final ImageView ivAttachedJustification;

  @NonNull
  public final TextView justifiedState;

  @NonNull
  public final TextView tvHourRangeAbsenceItem;

  @NonNull
  public final TextView tvSubjectAbsenceItem;

  /**
   * Private and unchecked, so the five child references it stores are only as reliable as the
   * lookups in bind.
   */
  private ItemReceivedAbsenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull DateAbsencesView dateAbsenceView, @NonNull ImageView ivAttachedJustification,
      @NonNull TextView justifiedState, @NonNull TextView tvHourRangeAbsenceItem,
      @NonNull TextView tvSubjectAbsenceItem) {
    this.rootView = rootView;
    this.dateAbsenceView = dateAbsenceView;
    this.ivAttachedJustification = ivAttachedJustification;
    this.justifiedState = justifiedState;
    this.tvHourRangeAbsenceItem = tvHourRangeAbsenceItem;
    this.tvSubjectAbsenceItem = tvSubjectAbsenceItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivedAbsenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivedAbsenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate addView step below, which
    // throws a NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_received_absence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first absent id ends the search; the rest are never
   * queried.
   */
  @NonNull
  public static ItemReceivedAbsenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dateAbsenceView;
      // The result is cast to the custom DateAbsencesView, so a view with this id but another
      // class throws ClassCastException rather than the missing-view error.
      DateAbsencesView dateAbsenceView = rootView.findViewById(id);
      if (dateAbsenceView == null) {
        break missingId;
      }

      id = R.id.ivAttachedJustification;
      ImageView ivAttachedJustification = rootView.findViewById(id);
      if (ivAttachedJustification == null) {
        break missingId;
      }

      // The id and the field share the name justifiedState with no type prefix, unlike the other
      // fields; the code reads it the same way.
      id = R.id.justifiedState;
      TextView justifiedState = rootView.findViewById(id);
      if (justifiedState == null) {
        break missingId;
      }

      id = R.id.tvHourRangeAbsenceItem;
      TextView tvHourRangeAbsenceItem = rootView.findViewById(id);
      if (tvHourRangeAbsenceItem == null) {
        break missingId;
      }

      id = R.id.tvSubjectAbsenceItem;
      TextView tvSubjectAbsenceItem = rootView.findViewById(id);
      if (tvSubjectAbsenceItem == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemReceivedAbsenceBinding((ConstraintLayout) rootView, dateAbsenceView,
          ivAttachedJustification, justifiedState, tvHourRangeAbsenceItem, tvSubjectAbsenceItem);
    }
    // getResourceName gives the full name of the id that was left in id by the break, for example
    // the name of dateAbsenceView when that is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
