/*
 * Builds an object that holds typed references to the views of the forgot-password layout. Either
 * inflate overload creates the layout and passes its root to bind. bind finds each required child
 * by id in a fixed order, wraps the nested toolbar through GenericToolbarViewBinding.bind, and
 * only then calls the private constructor. If any view is absent, it throws a NullPointerException
 * that names that view's resource. Every field is final and set once, so a binding always refers
 * to the views it was built from.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvovio.ced.newipasen.R;

public final class ForgotPasswordFragmentBinding implements ViewBinding {
  /**
   * The layout's root. It is kept private and exposed through getRoot, which narrows the return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnForgotPasswordSend;

  @NonNull
  public final TextInputEditText etUserId;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final TextView tVForgotPasswordDescription;

  @NonNull
  public final TextInputLayout tilUserId;

  /**
   * Holds a nested binding over the included toolbar rather than a raw View, so the toolbar's own
   * child views are reached through this field.
   */
  @NonNull
  public final GenericToolbarViewBinding toolbarView;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ForgotPasswordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnForgotPasswordSend, @NonNull TextInputEditText etUserId,
      @NonNull Guideline guidelineVerticalLeft, @NonNull Guideline guidelineVerticalRight,
      @NonNull TextView tVForgotPasswordDescription, @NonNull TextInputLayout tilUserId,
      @NonNull GenericToolbarViewBinding toolbarView) {
    this.rootView = rootView;
    this.btnForgotPasswordSend = btnForgotPasswordSend;
    this.etUserId = etUserId;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.tVForgotPasswordDescription = tVForgotPasswordDescription;
    this.tilUserId = tilUserId;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps it from
    // attaching. With true the inflater would return the parent instead of the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.forgot_password_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out
    // with its id so the error names it.
    int id;
    missingId: {
      id = R.id.btnForgotPasswordSend;
      Button btnForgotPasswordSend = rootView.findViewById(id);
      if (btnForgotPasswordSend == null) {
        break missingId;
      }

      id = R.id.etUserId;
      TextInputEditText etUserId = rootView.findViewById(id);
      if (etUserId == null) {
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

      id = R.id.tVForgotPasswordDescription;
      TextView tVForgotPasswordDescription = rootView.findViewById(id);
      if (tVForgotPasswordDescription == null) {
        break missingId;
      }

      id = R.id.tilUserId;
      TextInputLayout tilUserId = rootView.findViewById(id);
      if (tilUserId == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      // This call can throw on its own if one of the toolbar's inner views is missing. That error
      // names the inner id, not toolbarView.
      GenericToolbarViewBinding binding_toolbarView = GenericToolbarViewBinding.bind(toolbarView);

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ForgotPasswordFragmentBinding((ConstraintLayout) rootView, btnForgotPasswordSend,
          etUserId, guidelineVerticalLeft, guidelineVerticalRight, tVForgotPasswordDescription,
          tilUserId, binding_toolbarView);
    }
    // id still holds the last id tried. If etUserId is absent, the btnForgotPasswordSend lookup
    // has already passed, id equals R.id.etUserId, and the message names that resource in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
