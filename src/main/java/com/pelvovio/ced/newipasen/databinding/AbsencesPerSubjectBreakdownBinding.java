/*
 * Binds the absences_per_subject_breakdown layout: a header container with a close icon and a
 * title, two vertical guidelines, and a RecyclerView for the per-subject rows. inflate creates the
 * tree from the layout resource and delegates to bind. bind looks up all six children and passes
 * them, with the root, to the private constructor, so an instance exists only when every view was
 * found. getRoot returns the root already narrowed to ConstraintLayout, so callers can use
 * constraint-specific API without a cast.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class AbsencesPerSubjectBreakdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final ImageView ivCloseAbsences;

  @NonNull
  public final RecyclerView rvAbsencesBreakdown;

  @NonNull
  public final TextView tvTitle;

  private AbsencesPerSubjectBreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull Guideline guidelineVerticalLeft,
      @NonNull Guideline guidelineVerticalRight, @NonNull ImageView ivCloseAbsences,
      @NonNull RecyclerView rvAbsencesBreakdown, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.ivCloseAbsences = ivCloseAbsences;
    this.rvAbsencesBreakdown = rvAbsencesBreakdown;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbsencesPerSubjectBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbsencesPerSubjectBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here and attaching is done by addView only when asked, so
    // a null parent is valid only together with attachToParent false.
    View root = inflater.inflate(R.layout.absences_per_subject_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbsencesPerSubjectBreakdownBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so when a lookup returns null the break leaves id
      // naming that view. If several views are absent, only the first in this order is reported.
      id = R.id.clHeader;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalLeft;
      Guideline guidelineVerticalLeft = rootView.findViewById(id);
      if (guidelineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalRight;
      Guideline guidelineVerticalRight = rootView.findViewById(id);
      if (guidelineVerticalRight == null) {
        break missingId;
      }

      id = R.id.ivCloseAbsences;
      ImageView ivCloseAbsences = rootView.findViewById(id);
      if (ivCloseAbsences == null) {
        break missingId;
      }

      id = R.id.rvAbsencesBreakdown;
      RecyclerView rvAbsencesBreakdown = rootView.findViewById(id);
      if (rvAbsencesBreakdown == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new AbsencesPerSubjectBreakdownBinding((ConstraintLayout) rootView, clHeader,
          guidelineVerticalLeft, guidelineVerticalRight, ivCloseAbsences, rvAbsencesBreakdown,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
