/*
 * Binds the inflated read-only justification layout and exposes its header, close icon and six
 * text views as final fields. Both inflate overloads build the view tree and hand it to bind,
 * which looks up each required id in a fixed order and only then casts the root. Because the
 * lookups stop at the first miss, that order decides which id the error names when several views
 * are missing.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

/**
 * Typed handles to the views of R.layout.no_editable_justification_absence_fragment, the
 * read-only sheet of a received absence justification. No field is null after construction.
 */
public final class NoEditableJustificationAbsenceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMotive;

  @NonNull
  public final TextView tvObservations;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvSentDate;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSubjectLabel;

  /**
   * Private, so every instance comes from bind, after each view has been found.
   */
  private NoEditableJustificationAbsenceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivClose, @NonNull TextView tvMotive,
      @NonNull TextView tvObservations, @NonNull TextView tvRange, @NonNull TextView tvSentDate,
      @NonNull TextView tvSubject, @NonNull TextView tvSubjectLabel) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivClose = ivClose;
    this.tvMotive = tvMotive;
    this.tvObservations = tvObservations;
    this.tvRange = tvRange;
    this.tvSentDate = tvSentDate;
    this.tvSubject = tvSubject;
    this.tvSubjectLabel = tvSubjectLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoEditableJustificationAbsenceFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent; the caller is left to attach the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoEditableJustificationAbsenceFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.no_editable_justification_absence_fragment, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoEditableJustificationAbsenceFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so each of these views may sit at
      // any depth of the layout.
      id = R.id.clHeader;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvMotive;
      TextView tvMotive = rootView.findViewById(id);
      if (tvMotive == null) {
        break missingId;
      }

      id = R.id.tvObservations;
      TextView tvObservations = rootView.findViewById(id);
      if (tvObservations == null) {
        break missingId;
      }

      id = R.id.tvRange;
      TextView tvRange = rootView.findViewById(id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tvSentDate;
      TextView tvSentDate = rootView.findViewById(id);
      if (tvSentDate == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      // The last of the eight lookups; getting past it means every required view exists.
      id = R.id.tvSubjectLabel;
      TextView tvSubjectLabel = rootView.findViewById(id);
      if (tvSubjectLabel == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new NoEditableJustificationAbsenceFragmentBinding((LinearLayout) rootView, clHeader,
          ivClose, tvMotive, tvObservations, tvRange, tvSentDate, tvSubject, tvSubjectLabel);
    }
    // Reached only through a break, with id holding the first missing view. For example, if the
    // header, close icon, motive and observations are found but tvRange is not, the message names
    // the tvRange id and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // can rely on the @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
