/*
 * Binds the pasen_lite_student_list_fragment layout: an included empty-state view wrapped in
 * ItemEmptyStateBinding, two guidelines, a MessageHeaderView and a RecyclerView. inflate builds
 * the tree and hands its root to bind. bind resolves each id in order, builds the nested binding
 * as soon as its view is found, and passes everything to the private constructor. The first absent
 * id aborts with a NullPointerException naming it.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.operations.home.messagesSection.MessageHeaderView;

public final class PasenLiteStudentListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; bind builds it from the view under
   * R.id.emptyStatePasenLiteStudentList.
   */
  @NonNull
  public final ItemEmptyStateBinding emptyStatePasenLiteStudentList;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  /**
   * Typed as MessageHeaderView, so the view with this id must be that class or a subclass, or the
   * typed lookup throws ClassCastException.
   */
  @NonNull
  public final MessageHeaderView headerView;

  @NonNull
  public final RecyclerView rVStudents;

  private PasenLiteStudentListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemEmptyStateBinding emptyStatePasenLiteStudentList,
      @NonNull Guideline guidelineVerticalLeft, @NonNull Guideline guidelineVerticalRight,
      @NonNull MessageHeaderView headerView, @NonNull RecyclerView rVStudents) {
    this.rootView = rootView;
    this.emptyStatePasenLiteStudentList = emptyStatePasenLiteStudentList;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.headerView = headerView;
    this.rVStudents = rVStudents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasenLiteStudentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached, then adds the root to parent when attachToParent is true; that path
   * requires a non-null parent.
   */
  @NonNull
  public static PasenLiteStudentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pasen_lite_student_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasenLiteStudentListFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // The empty-state view is checked first. A layout missing both it and rVStudents therefore
    // reports R.id.emptyStatePasenLiteStudentList.
    missingId: {
      id = R.id.emptyStatePasenLiteStudentList;
      // Looked up as a plain View, because only the binding built from it is kept.
      View emptyStatePasenLiteStudentList = rootView.findViewById(id);
      if (emptyStatePasenLiteStudentList == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any error it throws surfaces before
      // a missing guideline, header or list would be reported.
      ItemEmptyStateBinding binding_emptyStatePasenLiteStudentList = ItemEmptyStateBinding.bind(emptyStatePasenLiteStudentList);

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

      id = R.id.headerView;
      MessageHeaderView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.rVStudents;
      RecyclerView rVStudents = rootView.findViewById(id);
      if (rVStudents == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new PasenLiteStudentListFragmentBinding((ConstraintLayout) rootView,
          binding_emptyStatePasenLiteStudentList, guidelineVerticalLeft, guidelineVerticalRight,
          headerView, rVStudents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
