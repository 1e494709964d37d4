/*
 * Binds the sent_absences_fragment layout: a ConstraintLayout root holding an empty-state view, an
 * add button and a list. bind finds the three children in declaration order and throws a
 * NullPointerException naming the first id it cannot find. inflate is a thin wrapper that builds
 * the tree first.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.GenericEmptyStateView;

public final class SentAbsencesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenericEmptyStateView absencesEmptyState;

  @NonNull
  public final MaterialButton btnAddAbsence;

  @NonNull
  public final RecyclerView rvSentAbsences;

  private SentAbsencesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericEmptyStateView absencesEmptyState, @NonNull MaterialButton btnAddAbsence,
      @NonNull RecyclerView rvSentAbsences) {
    this.rootView = rootView;
    this.absencesEmptyState = absencesEmptyState;
    this.btnAddAbsence = btnAddAbsence;
    this.rvSentAbsences = rvSentAbsences;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SentAbsencesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentAbsencesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent stays false gives the root its layout params without
    // attaching it. The addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.sent_absences_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentAbsencesFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // A break from this block skips the constructor and falls through to the throw below, with id
    // set to the lookup that failed.
    missingId: {
      id = R.id.absencesEmptyState;
      GenericEmptyStateView absencesEmptyState = rootView.findViewById(id);
      if (absencesEmptyState == null) {
        break missingId;
      }

      id = R.id.btnAddAbsence;
      MaterialButton btnAddAbsence = rootView.findViewById(id);
      if (btnAddAbsence == null) {
        break missingId;
      }

      id = R.id.rvSentAbsences;
      RecyclerView rvSentAbsences = rootView.findViewById(id);
      if (rvSentAbsences == null) {
        break missingId;
      }

      // The cast applies to the root, not to a looked-up view, so a layout whose top element is
      // not a ConstraintLayout fails here with ClassCastException.
      return new SentAbsencesFragmentBinding((ConstraintLayout) rootView, absencesEmptyState,
          btnAddAbsence, rvSentAbsences);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
