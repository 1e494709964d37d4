/*
 * Holds typed references into the PIN change layout, rooted in a ConstraintLayout: guidelines, a
 * nested toolbar binding, the digit input array, the PIN keyboard, subtitle and error texts, and a
 * separator view. The inflate methods and bind share one path: inflation produces the root, and
 * bind checks every child before the private constructor stores them. A single absent child aborts
 * the whole binding with an exception naming it.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.widget.PinEditTextArrayView;
import com.pelvovio.ced.newipasen.views.widget.PinKeyboardView;

public final class ModifyPinFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  /**
   * This field is the binding of the included generic toolbar, found under the ID
   * modifyPasswordToolbar, not the toolbar view itself.
   */
  @NonNull
  public final GenericToolbarViewBinding modifyPasswordToolbar;

  @NonNull
  public final PinEditTextArrayView petaDigitInputs;

  @NonNull
  public final PinKeyboardView pkvPinKeyboard;

  @NonNull
  public final TextView tVError;

  @NonNull
  public final TextView tVSubtitle;

  /**
   * The separator is typed only as View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View vKeyboardSeparator;

  /**
   * The constructor is private and only stores what bind has already verified.
   */
  private ModifyPinFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineVerticalLeft, @NonNull Guideline guidelineVerticalRight,
      @NonNull GenericToolbarViewBinding modifyPasswordToolbar,
      @NonNull PinEditTextArrayView petaDigitInputs, @NonNull PinKeyboardView pkvPinKeyboard,
      @NonNull TextView tVError, @NonNull TextView tVSubtitle,
      @NonNull View vKeyboardSeparator) {
    this.rootView = rootView;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.modifyPasswordToolbar = modifyPasswordToolbar;
    this.petaDigitInputs = petaDigitInputs;
    this.pkvPinKeyboard = pkvPinKeyboard;
    this.tVError = tVError;
    this.tVSubtitle = tVSubtitle;
    this.vKeyboardSeparator = vKeyboardSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyPinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so bind always receives the inflated root rather than the
   * parent. Requesting attachment with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ModifyPinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modify_pin_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and id is updated before each one. The first null result jumps
   * past the return to the exception code, so only that one view is reported.
   */
  @NonNull
  public static ModifyPinFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      id = R.id.modifyPasswordToolbar;
      View modifyPasswordToolbar = rootView.findViewById(id);
      if (modifyPasswordToolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped in its nested binding as soon as it is found, before the
      // PIN widgets are looked up.
      GenericToolbarViewBinding binding_modifyPasswordToolbar = GenericToolbarViewBinding.bind(modifyPasswordToolbar);

      id = R.id.petaDigitInputs;
      PinEditTextArrayView petaDigitInputs = rootView.findViewById(id);
      if (petaDigitInputs == null) {
        break missingId;
      }

      id = R.id.pkvPinKeyboard;
      PinKeyboardView pkvPinKeyboard = rootView.findViewById(id);
      if (pkvPinKeyboard == null) {
        break missingId;
      }

      id = R.id.tVError;
      TextView tVError = rootView.findViewById(id);
      if (tVError == null) {
        break missingId;
      }

      id = R.id.tVSubtitle;
      TextView tVSubtitle = rootView.findViewById(id);
      if (tVSubtitle == null) {
        break missingId;
      }

      id = R.id.vKeyboardSeparator;
      View vKeyboardSeparator = rootView.findViewById(id);
      if (vKeyboardSeparator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all eight children are found; a root of any
      // other type throws ClassCastException here.
      return new ModifyPinFragmentBinding((ConstraintLayout) rootView, guidelineVerticalLeft,
          guidelineVerticalRight, binding_modifyPasswordToolbar, petaDigitInputs, pkvPinKeyboard,
          tVError, tVSubtitle, vKeyboardSeparator);
    }
    // The failing numeric ID is converted to its resource name for the message, for example one
    // ending in id/tVError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
