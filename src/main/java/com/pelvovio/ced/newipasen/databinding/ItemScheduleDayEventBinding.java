/*
 * Binds the item_schedule_day_event layout: inflate creates the tree, then bind resolves four
 * children by id, including a DateScheduleView from the schedule adapter package, and stores them
 * with the ConstraintLayout root. The root is cast only after every lookup succeeds, and a binding
 * is returned only when all four are found.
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
import com.pelvovio.ced.newipasen.operations.student.schedule.adapter.DateScheduleView;

public final class ItemScheduleDayEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cLSubject;

  @NonNull
  public final TextView tvProfessor;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final DateScheduleView vSubjectColor;

  private ItemScheduleDayEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLSubject, @NonNull TextView tvProfessor,
      @NonNull TextView tvSubject, @NonNull DateScheduleView vSubjectColor) {
    this.rootView = rootView;
    this.cLSubject = cLSubject;
    this.tvProfessor = tvProfessor;
    this.tvSubject = tvSubject;
    this.vSubjectColor = vSubjectColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleDayEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleDayEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without adding the view; the addView below runs only for
    // attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_schedule_day_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleDayEventBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order (cLSubject, tvProfessor, tvSubject, vSubjectColor), and each
    // stores its id first; e.g. if only vSubjectColor is absent, id holds its id at the break.
    missingId: {
      id = R.id.cLSubject;
      ConstraintLayout cLSubject = rootView.findViewById(id);
      if (cLSubject == null) {
        break missingId;
      }

      id = R.id.tvProfessor;
      TextView tvProfessor = rootView.findViewById(id);
      if (tvProfessor == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.vSubjectColor;
      // findViewById returns a generic type, so a view with this id that is not a DateScheduleView
      // throws ClassCastException at this assignment rather than reaching the missing-view path.
      DateScheduleView vSubjectColor = rootView.findViewById(id);
      if (vSubjectColor == null) {
        break missingId;
      }

      return new ItemScheduleDayEventBinding((ConstraintLayout) rootView, cLSubject, tvProfessor,
          tvSubject, vSubjectColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
