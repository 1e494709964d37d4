/*
 * Gives typed access to the ten views of the double_authentication_dialog layout, whose root is a
 * NestedScrollView. Both inflate overloads end in bind, which searches the root and its
 * descendants for each ID. It returns an instance only when all ten exist, and otherwise throws a
 * NullPointerException naming the first absent ID. The instance holds no other state: its fields
 * are fixed at construction and point at views in the inflated hierarchy.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvovio.ced.newipasen.R;

/**
 * Class responsible of letting have all the elements we will use from the layout.
 */
public final class DoubleAuthenticationDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnLoginAction;

  @NonNull
  public final Button btnLoginCancel;

  @NonNull
  public final Button btnResend;

  /**
   * Declared as LinearLayout, not Button. The lookup result is assigned to this type, so a
   * different view class under this ID fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout btnWithImageAndText;

  @NonNull
  public final ConstraintLayout clRecipients;

  /**
   * Typed as the Material TextInputEditText so callers can work with its text directly. Its
   * wrapper is held separately in textInputSubject.
   */
  @NonNull
  public final TextInputEditText etSubject;

  @NonNull
  public final ImageView icResend;

  @NonNull
  public final TextInputLayout textInputSubject;

  @NonNull
  public final TextView tvLoginMessage;

  @NonNull
  public final TextView tvLoginTitle;

  /**
   * Private: only bind creates instances, after checking that each argument is non-null.
   */
  private DoubleAuthenticationDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnLoginAction, @NonNull Button btnLoginCancel, @NonNull Button btnResend,
      @NonNull LinearLayout btnWithImageAndText, @NonNull ConstraintLayout clRecipients,
      @NonNull TextInputEditText etSubject, @NonNull ImageView icResend,
      @NonNull TextInputLayout textInputSubject, @NonNull TextView tvLoginMessage,
      @NonNull TextView tvLoginTitle) {
    this.rootView = rootView;
    this.btnLoginAction = btnLoginAction;
    this.btnLoginCancel = btnLoginCancel;
    this.btnResend = btnResend;
    this.btnWithImageAndText = btnWithImageAndText;
    this.clRecipients = clRecipients;
    this.etSubject = etSubject;
    this.icResend = icResend;
    this.textInputSubject = textInputSubject;
    this.tvLoginMessage = tvLoginMessage;
    this.tvLoginTitle = tvLoginTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleAuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root stays detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleAuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for parent
    // while still returning the layout root for bind. The root is then added manually if
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.double_authentication_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleAuthenticationDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // A labelled block replaces per-view error handling: any break skips the return and falls
    // through to the throw below.
    missingId: {
      id = R.id.btnLoginAction;
      Button btnLoginAction = rootView.findViewById(id);
      if (btnLoginAction == null) {
        break missingId;
      }

      id = R.id.btnLoginCancel;
      Button btnLoginCancel = rootView.findViewById(id);
      if (btnLoginCancel == null) {
        break missingId;
      }

      id = R.id.btnResend;
      Button btnResend = rootView.findViewById(id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.btnWithImageAndText;
      LinearLayout btnWithImageAndText = rootView.findViewById(id);
      if (btnWithImageAndText == null) {
        break missingId;
      }

      id = R.id.clRecipients;
      ConstraintLayout clRecipients = rootView.findViewById(id);
      if (clRecipients == null) {
        break missingId;
      }

      id = R.id.etSubject;
      TextInputEditText etSubject = rootView.findViewById(id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.icResend;
      ImageView icResend = rootView.findViewById(id);
      if (icResend == null) {
        break missingId;
      }

      id = R.id.textInputSubject;
      TextInputLayout textInputSubject = rootView.findViewById(id);
      if (textInputSubject == null) {
        break missingId;
      }

      id = R.id.tvLoginMessage;
      TextView tvLoginMessage = rootView.findViewById(id);
      if (tvLoginMessage == null) {
        break missingId;
      }

      id = R.id.tvLoginTitle;
      TextView tvLoginTitle = rootView.findViewById(id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root is cast, so a root of another type
      // throws ClassCastException here.
      return new DoubleAuthenticationDialogBinding((NestedScrollView) rootView, btnLoginAction,
          btnLoginCancel, btnResend, btnWithImageAndText, clRecipients, etSubject, icResend,
          textInputSubject, tvLoginMessage, tvLoginTitle);
    }
    // Converts the ID to its resource name, such as a string ending in id/etSubject, so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
