/*
 * Binds the question_detail_reject_tutorship_dialog layout under one ConstraintLayout root. It
 * holds a send button, a TextInputLayout, a TextInputEditText and three TextViews. The inflate
 * overloads create the view tree and pass its root to bind, which also accepts a root inflated
 * elsewhere. The holder is built only after all six lookups succeed, so every public field refers
 * to a view found in the tree.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvovio.ced.newipasen.R;

public final class QuestionDetailRejectTutorshipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendMessage;

  /**
   * tieMessage and tilMessage are found independently by their own IDs. Because findViewById
   * searches the whole subtree, bind checks only that both IDs exist somewhere under the root, not
   * that the edit text sits inside the layout.
   */
  @NonNull
  public final TextInputEditText tieMessage;

  @NonNull
  public final TextInputLayout tilMessage;

  @NonNull
  public final TextView tvContinueWithout;

  @NonNull
  public final TextView tvQuestionMessage;

  @NonNull
  public final TextView tvQuestionTitle;

  private QuestionDetailRejectTutorshipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendMessage, @NonNull TextInputEditText tieMessage,
      @NonNull TextInputLayout tilMessage, @NonNull TextView tvContinueWithout,
      @NonNull TextView tvQuestionMessage, @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.tieMessage = tieMessage;
    this.tilMessage = tilMessage;
    this.tvContinueWithout = tvContinueWithout;
    this.tvQuestionMessage = tvQuestionMessage;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionDetailRejectTutorshipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionDetailRejectTutorshipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The addView below does the attaching and throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.question_detail_reject_tutorship_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionDetailRejectTutorshipDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // As a trace, suppose tilMessage is missing. The lookups for btnSendMessage and tieMessage
    // succeed, then id is set to R.id.tilMessage and findViewById returns null. The break leaves
    // this block, so the message names tilMessage and the three TextView lookups never run.
    missingId: {
      id = R.id.btnSendMessage;
      // The generic findViewById casts on assignment, so a wrong view type under an ID throws
      // ClassCastException rather than the missing-view error.
      Button btnSendMessage = rootView.findViewById(id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.tieMessage;
      TextInputEditText tieMessage = rootView.findViewById(id);
      if (tieMessage == null) {
        break missingId;
      }

      id = R.id.tilMessage;
      TextInputLayout tilMessage = rootView.findViewById(id);
      if (tilMessage == null) {
        break missingId;
      }

      id = R.id.tvContinueWithout;
      TextView tvContinueWithout = rootView.findViewById(id);
      if (tvContinueWithout == null) {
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

      // The root cast runs only after all lookups pass, and it throws ClassCastException for a
      // non-ConstraintLayout root.
      return new QuestionDetailRejectTutorshipDialogBinding((ConstraintLayout) rootView,
          btnSendMessage, tieMessage, tilMessage, tvContinueWithout, tvQuestionMessage,
          tvQuestionTitle);
    }
    // getResourceName yields the full package:type/entry name of the last ID tried, and that name
    // is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
