/*
 * Gives typed access to the text_dialog_fragment layout: cancel and continue buttons, an editable
 * text field, and body and title text views under a LinearLayout root. inflate builds the tree and
 * delegates to bind. bind checks the five ids in declaration order and returns an instance only
 * when every one resolves.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class TextDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText etText;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  private TextDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnContinue, @NonNull EditText etText, @NonNull TextView tvBody,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.etText = etText;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params. The explicit addView below attaches the root and
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.text_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etText;
      // The found view is cast to EditText on assignment, so a plain TextView under this id throws
      // ClassCastException rather than breaking out.
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. All five child lookups have succeeded before this cast
      // runs.
      return new TextDialogFragmentBinding((LinearLayout) rootView, btnCancel, btnContinue, etText,
          tvBody, tvTitle);
    }
    // For example, if both buttons and etText exist but tvBody does not, id holds R.id.tvBody.
    // tvTitle is never looked up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
