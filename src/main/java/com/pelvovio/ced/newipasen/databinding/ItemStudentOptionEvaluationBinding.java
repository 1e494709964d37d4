/*
 * Binds the item_student_option_evaluation layout to typed view fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds each required child by id and returns
 * an instance, or throws with the name of the first id it could not find. The root serves as both
 * rootView and clOptionDataItem, so it must be a ConstraintLayout. All fields are final and set
 * once by the private constructor.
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

public final class ItemStudentOptionEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOptionDataItem;

  @NonNull
  public final TextView tvEvaluationNumber;

  @NonNull
  public final TextView tvEvaluationSubtitle;

  private ItemStudentOptionEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOptionDataItem, @NonNull TextView tvEvaluationNumber,
      @NonNull TextView tvEvaluationSubtitle) {
    this.rootView = rootView;
    this.clOptionDataItem = clOptionDataItem;
    this.tvEvaluationNumber = tvEvaluationNumber;
    this.tvEvaluationSubtitle = tvEvaluationSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentOptionEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentOptionEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards only when asked. The parent is
    // still passed so layout params are built for it. attachToParent true needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_student_option_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentOptionEvaluationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Comes from the root itself with no lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout clOptionDataItem = (ConstraintLayout) rootView;

      // id is assigned before each lookup so that a break always carries the id just searched for.
      id = R.id.tvEvaluationNumber;
      TextView tvEvaluationNumber = rootView.findViewById(id);
      if (tvEvaluationNumber == null) {
        break missingId;
      }

      id = R.id.tvEvaluationSubtitle;
      TextView tvEvaluationSubtitle = rootView.findViewById(id);
      if (tvEvaluationSubtitle == null) {
        break missingId;
      }

      return new ItemStudentOptionEvaluationBinding((ConstraintLayout) rootView, clOptionDataItem,
          tvEvaluationNumber, tvEvaluationSubtitle);
    }
    // Example: with tvEvaluationNumber present but tvEvaluationSubtitle absent, id holds
    // R.id.tvEvaluationSubtitle and the message ends with a name such as
    // com.pelvovio.ced.newipasen:id/tvEvaluationSubtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
