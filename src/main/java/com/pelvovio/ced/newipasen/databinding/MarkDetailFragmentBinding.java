/*
 * Gives typed access to the views of the mark_detail_fragment layout under a ConstraintLayout
 * root: a header with title and close icon, a student label, an evolution text button, a
 * RecyclerView and two vertical guidelines. inflate creates the tree from the layout and always
 * ends in bind. bind resolves the eight views in a fixed order and builds the binding only when
 * all are present. Fields are public and final, so callers reach views directly and the references
 * never change after construction.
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

public final class MarkDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnEvolution;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final ImageView ivCloseMarks;

  @NonNull
  public final RecyclerView rvMarkDetail;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvTitle;

  private MarkDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnEvolution, @NonNull ConstraintLayout clHeader,
      @NonNull Guideline guidelineVerticalLeft, @NonNull Guideline guidelineVerticalRight,
      @NonNull ImageView ivCloseMarks, @NonNull RecyclerView rvMarkDetail,
      @NonNull TextView tvStudent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEvolution = btnEvolution;
    this.clHeader = clHeader;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.ivCloseMarks = ivCloseMarks;
    this.rvMarkDetail = rvMarkDetail;
    this.tvStudent = tvStudent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand lets the same bind path run
    // whether or not attaching was asked for. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.mark_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkDetailFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in field order, so a layout missing both tvStudent and tvTitle is reported as
    // missing tvStudent.
    missingId: {
      id = R.id.btnEvolution;
      TextView btnEvolution = (TextView) rootView.findViewById(id);
      if (btnEvolution == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = (ConstraintLayout) rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalLeft;
      // Guidelines are looked up too, so removing one from the layout makes bind throw even though
      // a Guideline only serves as a constraint anchor.
      Guideline guidelineVerticalLeft = (Guideline) rootView.findViewById(id);
      if (guidelineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalRight;
      Guideline guidelineVerticalRight = (Guideline) rootView.findViewById(id);
      if (guidelineVerticalRight == null) {
        break missingId;
      }

      id = R.id.ivCloseMarks;
      ImageView ivCloseMarks = (ImageView) rootView.findViewById(id);
      if (ivCloseMarks == null) {
        break missingId;
      }

      id = R.id.rvMarkDetail;
      RecyclerView rvMarkDetail = (RecyclerView) rootView.findViewById(id);
      if (rvMarkDetail == null) {
        break missingId;
      }

      id = R.id.tvStudent;
      TextView tvStudent = (TextView) rootView.findViewById(id);
      if (tvStudent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new MarkDetailFragmentBinding((ConstraintLayout) rootView, btnEvolution, clHeader,
          guidelineVerticalLeft, guidelineVerticalRight, ivCloseMarks, rvMarkDetail, tvStudent,
          tvTitle);
    }
    // Reached only through a break; id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
