/*
 * Binds the student_menu_fragment layout and exposes seventeen child views as final public fields:
 * ConstraintLayout, Guideline, ImageView, LinearLayout, NestedScrollView, RecyclerView, TextView
 * and the project's StudentHeaderPagedView. inflate turns the layout resource into a view tree and
 * passes its root to bind. bind looks the children up by id in a fixed order and builds the
 * instance through the private constructor, or throws on the first one that is absent. The same
 * root ConstraintLayout is kept for getRoot, so the fields and the root always belong to one
 * inflated tree.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.StudentHeaderPagedView;

public final class StudentMenuFragmentBinding implements ViewBinding {
  /**
   * The exact view given to bind. getRoot hands it back unchanged, so the caller attaches this
   * view, not a copy, to the screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Guidelines are looked up and required like any other view, so removing either guideline id
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final ImageView ivAbsenceAction;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMessageAction;

  @NonNull
  public final LinearLayout llAbsenceAction;

  @NonNull
  public final LinearLayout llMessageAction;

  @NonNull
  public final LinearLayout llQuickOptions;

  @NonNull
  public final LinearLayout llTutorshipAction;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvAbsenceAction;

  @NonNull
  public final TextView tvHomeStudentHeader;

  @NonNull
  public final TextView tvMessageAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as StudentHeaderPagedView, so the view with this id must be that class or a subclass.
   * The generic findViewById result is cast implicitly at the assignment in bind, and any other
   * type throws ClassCastException there.
   */
  @NonNull
  public final StudentHeaderPagedView vpStudentHeader;

  /**
   * Private, so only bind calls it, and only after every argument has been checked to be non-null.
   */
  private StudentMenuFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull Guideline guidelineVerticalLeft,
      @NonNull Guideline guidelineVerticalRight, @NonNull ImageView ivAbsenceAction,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMessageAction,
      @NonNull LinearLayout llAbsenceAction, @NonNull LinearLayout llMessageAction,
      @NonNull LinearLayout llQuickOptions, @NonNull LinearLayout llTutorshipAction,
      @NonNull NestedScrollView nsvContainer, @NonNull RecyclerView rvOptions,
      @NonNull TextView tvAbsenceAction, @NonNull TextView tvHomeStudentHeader,
      @NonNull TextView tvMessageAction, @NonNull TextView tvTitle,
      @NonNull StudentHeaderPagedView vpStudentHeader) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.ivAbsenceAction = ivAbsenceAction;
    this.ivIcon = ivIcon;
    this.ivMessageAction = ivMessageAction;
    this.llAbsenceAction = llAbsenceAction;
    this.llMessageAction = llMessageAction;
    this.llQuickOptions = llQuickOptions;
    this.llTutorshipAction = llTutorshipAction;
    this.nsvContainer = nsvContainer;
    this.rvOptions = rvOptions;
    this.tvAbsenceAction = tvAbsenceAction;
    this.tvHomeStudentHeader = tvHomeStudentHeader;
    this.tvMessageAction = tvMessageAction;
    this.tvTitle = tvTitle;
    this.vpStudentHeader = vpStudentHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent. The result is detached, and the caller adds getRoot() wherever it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the inflated root, which bind needs,
    // rather than the parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.student_menu_fragment, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentMenuFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, report its id.
    int id;
    // Lookups run in the order below, so when several ids are missing the exception names only the
    // earliest. For example, clHeader is reported before tvTitle, and after that one is restored
    // the next bind may report another.
    missingId: {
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

      id = R.id.ivAbsenceAction;
      ImageView ivAbsenceAction = rootView.findViewById(id);
      if (ivAbsenceAction == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMessageAction;
      ImageView ivMessageAction = rootView.findViewById(id);
      if (ivMessageAction == null) {
        break missingId;
      }

      id = R.id.llAbsenceAction;
      LinearLayout llAbsenceAction = rootView.findViewById(id);
      if (llAbsenceAction == null) {
        break missingId;
      }

      id = R.id.llMessageAction;
      LinearLayout llMessageAction = rootView.findViewById(id);
      if (llMessageAction == null) {
        break missingId;
      }

      id = R.id.llQuickOptions;
      LinearLayout llQuickOptions = rootView.findViewById(id);
      if (llQuickOptions == null) {
        break missingId;
      }

      id = R.id.llTutorshipAction;
      LinearLayout llTutorshipAction = rootView.findViewById(id);
      if (llTutorshipAction == null) {
        break missingId;
      }

      id = R.id.nsvContainer;
      NestedScrollView nsvContainer = rootView.findViewById(id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.rvOptions;
      RecyclerView rvOptions = rootView.findViewById(id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tvAbsenceAction;
      TextView tvAbsenceAction = rootView.findViewById(id);
      if (tvAbsenceAction == null) {
        break missingId;
      }

      id = R.id.tvHomeStudentHeader;
      TextView tvHomeStudentHeader = rootView.findViewById(id);
      if (tvHomeStudentHeader == null) {
        break missingId;
      }

      id = R.id.tvMessageAction;
      TextView tvMessageAction = rootView.findViewById(id);
      if (tvMessageAction == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // findViewById checks the root itself and then all of its descendants, so each of these
      // views may sit at any depth under the root.
      id = R.id.vpStudentHeader;
      StudentHeaderPagedView vpStudentHeader = rootView.findViewById(id);
      if (vpStudentHeader == null) {
        break missingId;
      }

      // Only reached when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new StudentMenuFragmentBinding((ConstraintLayout) rootView, clHeader,
          guidelineVerticalLeft, guidelineVerticalRight, ivAbsenceAction, ivIcon, ivMessageAction,
          llAbsenceAction, llMessageAction, llQuickOptions, llTutorshipAction, nsvContainer,
          rvOptions, tvAbsenceAction, tvHomeStudentHeader, tvMessageAction, tvTitle,
          vpStudentHeader);
    }
    // Example: if only ivMessageAction is missing, the block breaks with id equal to
    // R.id.ivMessageAction. The message then reads "Missing required view with ID: " followed by
    // its package:id/ivMessageAction name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
