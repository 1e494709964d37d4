/*
 * Binds the twelve required children of the pin_fragment layout to typed fields, including two
 * custom view classes from the app's widget package. Those two are found with the same lookup as
 * the standard views. inflate creates the root and hands it to bind. bind checks each id in order
 * and builds the binding through the private constructor only when all twelve are found; otherwise
 * it throws with the missing id's name.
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
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.widget.PinEditTextArrayView;
import com.pelvovio.ced.newipasen.views.widget.PinKeyboardView;

public final class PinFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the view under this id may be any TextView subclass; a view of
   * another class fails the cast in bind.
   */
  @NonNull
  public final TextView btnBackToLogin;

  /**
   * One of five Guideline fields; all five are required by bind even though they are layout
   * anchors.
   */
  @NonNull
  public final Guideline inputGuideline;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final Guideline keyboardGuideline;

  @NonNull
  public final Guideline leftMarginGuideline;

  /**
   * Uses the app's own PinEditTextArrayView type, so the view declared in the layout under this id
   * must be that class or a subclass.
   */
  @NonNull
  public final PinEditTextArrayView petaDigitInputs;

  @NonNull
  public final PinKeyboardView pkvPinKeyboard;

  @NonNull
  public final Guideline rightMarginGuideline;

  @NonNull
  public final Guideline subtitleGuideline;

  @NonNull
  public final TextView tvPinError;

  @NonNull
  public final TextView tvPinSubtitle;

  @NonNull
  public final TextView tvPinTitle;

  /**
   * Five Guideline and four TextView parameters sit in this list, and bind must pass them in the
   * same order, because a swap between two of the same type compiles without error.
   */
  private PinFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBackToLogin,
      @NonNull Guideline inputGuideline, @NonNull ImageView ivAppIcon,
      @NonNull Guideline keyboardGuideline, @NonNull Guideline leftMarginGuideline,
      @NonNull PinEditTextArrayView petaDigitInputs, @NonNull PinKeyboardView pkvPinKeyboard,
      @NonNull Guideline rightMarginGuideline, @NonNull Guideline subtitleGuideline,
      @NonNull TextView tvPinError, @NonNull TextView tvPinSubtitle, @NonNull TextView tvPinTitle) {
    this.rootView = rootView;
    this.btnBackToLogin = btnBackToLogin;
    this.inputGuideline = inputGuideline;
    this.ivAppIcon = ivAppIcon;
    this.keyboardGuideline = keyboardGuideline;
    this.leftMarginGuideline = leftMarginGuideline;
    this.petaDigitInputs = petaDigitInputs;
    this.pkvPinKeyboard = pkvPinKeyboard;
    this.rightMarginGuideline = rightMarginGuideline;
    this.subtitleGuideline = subtitleGuideline;
    this.tvPinError = tvPinError;
    this.tvPinSubtitle = tvPinSubtitle;
    this.tvPinTitle = tvPinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, which throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.pin_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result at any step breaks out to the throw below, skipping the constructor call, so
    // no binding with null fields is ever returned.
    missingId: {
      id = R.id.btnBackToLogin;
      TextView btnBackToLogin = rootView.findViewById(id);
      if (btnBackToLogin == null) {
        break missingId;
      }

      id = R.id.inputGuideline;
      Guideline inputGuideline = rootView.findViewById(id);
      if (inputGuideline == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = rootView.findViewById(id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.keyboardGuideline;
      Guideline keyboardGuideline = rootView.findViewById(id);
      if (keyboardGuideline == null) {
        break missingId;
      }

      id = R.id.leftMarginGuideline;
      Guideline leftMarginGuideline = rootView.findViewById(id);
      if (leftMarginGuideline == null) {
        break missingId;
      }

      // The generic findViewById casts to PinEditTextArrayView at this assignment, so a view of
      // another class here throws ClassCastException instead of reaching the missing-view report.
      id = R.id.petaDigitInputs;
      PinEditTextArrayView petaDigitInputs = rootView.findViewById(id);
      if (petaDigitInputs == null) {
        break missingId;
      }

      id = R.id.pkvPinKeyboard;
      // The same cast applies to PinKeyboardView.
      PinKeyboardView pkvPinKeyboard = rootView.findViewById(id);
      if (pkvPinKeyboard == null) {
        break missingId;
      }

      id = R.id.rightMarginGuideline;
      Guideline rightMarginGuideline = rootView.findViewById(id);
      if (rightMarginGuideline == null) {
        break missingId;
      }

      id = R.id.subtitleGuideline;
      Guideline subtitleGuideline = rootView.findViewById(id);
      if (subtitleGuideline == null) {
        break missingId;
      }

      id = R.id.tvPinError;
      TextView tvPinError = rootView.findViewById(id);
      if (tvPinError == null) {
        break missingId;
      }

      id = R.id.tvPinSubtitle;
      TextView tvPinSubtitle = rootView.findViewById(id);
      if (tvPinSubtitle == null) {
        break missingId;
      }

      id = R.id.tvPinTitle;
      TextView tvPinTitle = rootView.findViewById(id);
      if (tvPinTitle == null) {
        break missingId;
      }

      // The cast of the root is the last check: a root that is not a ConstraintLayout throws here
      // even after all twelve lookups succeed.
      return new PinFragmentBinding((ConstraintLayout) rootView, btnBackToLogin, inputGuideline,
          ivAppIcon, keyboardGuideline, leftMarginGuideline, petaDigitInputs, pkvPinKeyboard,
          rightMarginGuideline, subtitleGuideline, tvPinError, tvPinSubtitle, tvPinTitle);
    }
    // For example, if tvPinError is the first missing view, id is R.id.tvPinError, and the message
    // ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
