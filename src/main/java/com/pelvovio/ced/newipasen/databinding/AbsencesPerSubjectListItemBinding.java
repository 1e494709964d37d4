/*
 * Binds the absences_per_subject_list_item layout, a ConstraintLayout row holding a subject-name
 * text and an absence-count text. The static inflate methods build the row and call bind, which
 * fetches both TextViews by id and either returns the holder or throws a NullPointerException
 * naming the first absent id.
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

public final class AbsencesPerSubjectListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSubjectAbsencesCount;

  @NonNull
  public final TextView tvSubjectName;

  private AbsencesPerSubjectListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSubjectAbsencesCount, @NonNull TextView tvSubjectName) {
    this.rootView = rootView;
    this.tvSubjectAbsencesCount = tvSubjectAbsencesCount;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbsencesPerSubjectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbsencesPerSubjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given and attachToRoot false, the inflated root receives layout params
    // generated by that parent but stays detached until the addView below.
    View root = inflater.inflate(R.layout.absences_per_subject_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbsencesPerSubjectListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in this fixed order: if both texts are absent, the error names
      // tvSubjectAbsencesCount and never tvSubjectName.
      id = R.id.tvSubjectAbsencesCount;
      TextView tvSubjectAbsencesCount = rootView.findViewById(id);
      if (tvSubjectAbsencesCount == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      TextView tvSubjectName = rootView.findViewById(id);
      if (tvSubjectName == null) {
        break missingId;
      }

      return new AbsencesPerSubjectListItemBinding((ConstraintLayout) rootView,
          tvSubjectAbsencesCount, tvSubjectName);
    }
    // getResourceName turns the numeric id into its package:id/name text, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
