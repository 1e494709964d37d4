/*
 * Binds the item_mark_detail_observation layout, giving typed access to an inner ConstraintLayout
 * and five text views. inflate creates the tree, optionally attaches it to a parent and hands it
 * to bind. bind resolves the six children in a fixed order, stops at the first one absent and
 * throws with that view's resource name; otherwise it builds the holder. Its fields are final and
 * public, so callers read them directly, and the binding keeps its view references for as long as
 * it exists.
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

public final class ItemMarkDetailObservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout held apart from the root; bind casts the view found under
   * R.id.clObservation to ConstraintLayout, so any other widget type under that id throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clObservation;

  @NonNull
  public final TextView tvObservationDate;

  @NonNull
  public final TextView tvObservationSeparator;

  @NonNull
  public final TextView tvObservationText;

  @NonNull
  public final TextView tvObservationTitle;

  @NonNull
  public final TextView tvProfessorText;

  private ItemMarkDetailObservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clObservation, @NonNull TextView tvObservationDate,
      @NonNull TextView tvObservationSeparator, @NonNull TextView tvObservationText,
      @NonNull TextView tvObservationTitle, @NonNull TextView tvProfessorText) {
    this.rootView = rootView;
    this.clObservation = clObservation;
    this.tvObservationDate = tvObservationDate;
    this.tvObservationSeparator = tvObservationSeparator;
    this.tvObservationText = tvObservationText;
    this.tvObservationTitle = tvObservationTitle;
    this.tvProfessorText = tvProfessorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkDetailObservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkDetailObservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false supplies layout params without adding the view; the
    // conditional addView then attaches it, so a null parent works only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.item_mark_detail_observation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkDetailObservationBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which view the error names: with clObservation and
    // tvObservationDate found but tvObservationSeparator missing, id ends as
    // R.id.tvObservationSeparator and the remaining three views are not searched.
    missingId: {
      id = R.id.clObservation;
      ConstraintLayout clObservation = (ConstraintLayout) rootView.findViewById(id);
      if (clObservation == null) {
        break missingId;
      }

      id = R.id.tvObservationDate;
      TextView tvObservationDate = (TextView) rootView.findViewById(id);
      if (tvObservationDate == null) {
        break missingId;
      }

      id = R.id.tvObservationSeparator;
      TextView tvObservationSeparator = (TextView) rootView.findViewById(id);
      if (tvObservationSeparator == null) {
        break missingId;
      }

      id = R.id.tvObservationText;
      TextView tvObservationText = (TextView) rootView.findViewById(id);
      if (tvObservationText == null) {
        break missingId;
      }

      id = R.id.tvObservationTitle;
      TextView tvObservationTitle = (TextView) rootView.findViewById(id);
      if (tvObservationTitle == null) {
        break missingId;
      }

      id = R.id.tvProfessorText;
      TextView tvProfessorText = (TextView) rootView.findViewById(id);
      if (tvProfessorText == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups have succeeded, and it throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemMarkDetailObservationBinding((ConstraintLayout) rootView, clObservation,
          tvObservationDate, tvObservationSeparator, tvObservationText, tvObservationTitle,
          tvProfessorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
