/*
 * Gives typed access to the views of the mark_competences_info_bottom_sheet_fragment layout, whose
 * root is a LinearLayout. inflate builds the view tree and passes its root to bind. bind finds
 * each required view by id and either returns a binding or throws. The private constructor only
 * stores the references, so every instance comes through bind.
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

public final class MarkCompetencesInfoBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivCloseMarks;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSeparator;

  /**
   * Only reached from bind after every lookup has succeeded, so no argument is null here.
   */
  private MarkCompetencesInfoBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivCloseMarks,
      @NonNull TextView tvText, @NonNull TextView tvTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivCloseMarks = ivCloseMarks;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkCompetencesInfoBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkCompetencesInfoBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and attaching is
    // done by hand below. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.mark_competences_info_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkCompetencesInfoBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Any break leaves id holding the missing view's id. For example, if ivCloseMarks is absent,
    // the tvText and tvTitle lookups never run and the message names ivCloseMarks.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = (ConstraintLayout) rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ivCloseMarks;
      ImageView ivCloseMarks = (ImageView) rootView.findViewById(id);
      if (ivCloseMarks == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new MarkCompetencesInfoBottomSheetFragmentBinding((LinearLayout) rootView, clHeader,
          ivCloseMarks, tvText, tvTitle, vSeparator);
    }
    // getResourceName turns the int id into its package:type/entry name, so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
