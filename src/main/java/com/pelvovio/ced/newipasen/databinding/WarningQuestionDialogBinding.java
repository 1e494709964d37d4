/*
 * Binds warning_question_dialog, whose ConstraintLayout root holds two Buttons, an ImageView and
 * two TextViews. inflate creates the tree and calls bind. bind checks five ids in a fixed order
 * and builds the binding, or throws naming the first id that is not found.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class WarningQuestionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons are found by id under the root and share the Button type.
   */
  @NonNull
  public final Button btnQuestionAction;

  @NonNull
  public final Button btnQuestionCancel;

  @NonNull
  public final ImageView ivIconDialogQuestion;

  @NonNull
  public final TextView tvQuestionMessage;

  @NonNull
  public final TextView tvQuestionTitle;

  private WarningQuestionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnQuestionAction, @NonNull Button btnQuestionCancel,
      @NonNull ImageView ivIconDialogQuestion, @NonNull TextView tvQuestionMessage,
      @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.btnQuestionAction = btnQuestionAction;
    this.btnQuestionCancel = btnQuestionCancel;
    this.ivIconDialogQuestion = ivIconDialogQuestion;
    this.tvQuestionMessage = tvQuestionMessage;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are not resolved and the root stays detached.
   */
  @NonNull
  public static WarningQuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static WarningQuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the dialog layout's top view; attaching through the inflater would
    // return parent.
    View root = inflater.inflate(R.layout.warning_question_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningQuestionDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the order shown. For example, if btnQuestionAction exists but
    // btnQuestionCancel does not, the block exits with id = R.id.btnQuestionCancel, and the icon
    // and text views are never looked up.
    missingId: {
      id = R.id.btnQuestionAction;
      // The result is cast to Button on assignment, so a view with this id but a different class
      // throws ClassCastException, not the missing-view error.
      Button btnQuestionAction = rootView.findViewById(id);
      if (btnQuestionAction == null) {
        break missingId;
      }

      id = R.id.btnQuestionCancel;
      Button btnQuestionCancel = rootView.findViewById(id);
      if (btnQuestionCancel == null) {
        break missingId;
      }

      id = R.id.ivIconDialogQuestion;
      ImageView ivIconDialogQuestion = rootView.findViewById(id);
      if (ivIconDialogQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestionMessage;
      TextView tvQuestionMessage = rootView.findViewById(id);
      if (tvQuestionMessage == null) {
        break missingId;
      }

      id = R.id.tvQuestionTitle;
      TextView tvQuestionTitle = rootView.findViewById(id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // Same-typed neighbours (two Buttons, then two TextViews) could be swapped and still
      // compile, so the argument order must match the constructor's. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new WarningQuestionDialogBinding((ConstraintLayout) rootView, btnQuestionAction,
          btnQuestionCancel, ivIconDialogQuestion, tvQuestionMessage, tvQuestionTitle);
    }
    // Converts the numeric id to "package:id/name", e.g.
    // "com.pelvovio.ced.newipasen:id/btnQuestionCancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
