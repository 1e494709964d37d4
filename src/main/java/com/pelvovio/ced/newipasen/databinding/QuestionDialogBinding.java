/*
 * Binds the question_dialog layout: two buttons, an icon ImageView and title and message TextViews
 * under a ConstraintLayout root. The inflate overloads build the tree from the layout resource and
 * pass its root to bind. bind looks up the five children in a fixed order and returns a holder
 * only when all are present; otherwise it throws a NullPointerException naming the first absent
 * ID.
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

public final class QuestionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires all five child views, so a layout that drops the icon or either button makes
   * bind throw instead of leaving a field null.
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

  private QuestionDialogBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static QuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.question_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id set to the lookup that failed. If ivIconDialogQuestion is
    // absent, id is R.id.ivIconDialogQuestion, both button lookups have already passed, and the
    // two TextView lookups are skipped.
    missingId: {
      id = R.id.btnQuestionAction;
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

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout, and that happens only after all five lookups succeed.
      return new QuestionDialogBinding((ConstraintLayout) rootView, btnQuestionAction,
          btnQuestionCancel, ivIconDialogQuestion, tvQuestionMessage, tvQuestionTitle);
    }
    // getResourceName converts the failing numeric ID to its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
