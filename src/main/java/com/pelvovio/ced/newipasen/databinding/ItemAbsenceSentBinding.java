/*
 * Wraps the item_absence_sent layout, which holds a DateAbsencesView, a clip icon and two text
 * views for an hour range and a subject. inflate creates the tree, optionally adds it to a parent,
 * and always finishes in bind. bind resolves the four children in declaration order and either
 * returns a complete binding or throws. Callers set content through the public fields; the binding
 * keeps no other state.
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

public final class ItemAbsenceSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as DateAbsencesView, so the view under this id must be that class or a subclass. The
   * generic findViewById result is cast when bind assigns it, and a mismatch throws
   * ClassCastException.
   */
  @NonNull
  public final DateAbsencesView dateAbsenceView;

  @NonNull
  public final ImageView ivClipIcon;

  @NonNull
  public final TextView tvRangeHourAbsenceItem;

  @NonNull
  public final TextView tvSubjectAbsence;

  private ItemAbsenceSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull DateAbsencesView dateAbsenceView, @NonNull ImageView ivClipIcon,
      @NonNull TextView tvRangeHourAbsenceItem, @NonNull TextView tvSubjectAbsence) {
    this.rootView = rootView;
    this.dateAbsenceView = dateAbsenceView;
    this.ivClipIcon = ivClipIcon;
    this.tvRangeHourAbsenceItem = tvRangeHourAbsenceItem;
    this.tvSubjectAbsence = tvSubjectAbsence;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbsenceSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbsenceSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so bind sees the layout's own root
    // rather than the parent. That matters for the ConstraintLayout cast in bind.
    View root = inflater.inflate(R.layout.item_absence_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbsenceSentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message
    int id;
    // Each step sets id before its lookup, so a break always reports the view that was actually
    // missing. For example, if ivClipIcon is absent, tvRangeHourAbsenceItem and tvSubjectAbsence
    // are never searched.
    missingId: {
      id = R.id.dateAbsenceView;
      DateAbsencesView dateAbsenceView = rootView.findViewById(id);
      if (dateAbsenceView == null) {
        break missingId;
      }

      id = R.id.ivClipIcon;
      ImageView ivClipIcon = rootView.findViewById(id);
      if (ivClipIcon == null) {
        break missingId;
      }

      id = R.id.tvRangeHourAbsenceItem;
      TextView tvRangeHourAbsenceItem = rootView.findViewById(id);
      if (tvRangeHourAbsenceItem == null) {
        break missingId;
      }

      id = R.id.tvSubjectAbsence;
      TextView tvSubjectAbsence = rootView.findViewById(id);
      if (tvSubjectAbsence == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The two TextViews could be swapped and
      // still compile, so the order must match the field names.
      return new ItemAbsenceSentBinding((ConstraintLayout) rootView, dateAbsenceView, ivClipIcon,
          tvRangeHourAbsenceItem, tvSubjectAbsence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
