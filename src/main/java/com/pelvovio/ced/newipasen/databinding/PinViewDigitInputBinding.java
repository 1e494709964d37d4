/*
 * Wraps the pin_view_digit_input layout in one immutable holder of four PinEditTextView children
 * and their root. Both inflate overloads build the view tree from the layout resource and hand the
 * root to bind. bind can also take a root built elsewhere. Either way the same lookups run, so a
 * tree that lacks any of the four IDs fails in the same way.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.widget.PinEditTextView;

public final class PinViewDigitInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constructor is private and is called only after all four lookups succeed, so on any built
   * instance these fields hold real views.
   */
  @NonNull
  public final PinEditTextView etPinDigit1;

  @NonNull
  public final PinEditTextView etPinDigit2;

  @NonNull
  public final PinEditTextView etPinDigit3;

  @NonNull
  public final PinEditTextView etPinDigit4;

  private PinViewDigitInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull PinEditTextView etPinDigit1, @NonNull PinEditTextView etPinDigit2,
      @NonNull PinEditTextView etPinDigit3, @NonNull PinEditTextView etPinDigit4) {
    this.rootView = rootView;
    this.etPinDigit1 = etPinDigit1;
    this.etPinDigit2 = etPinDigit2;
    this.etPinDigit3 = etPinDigit3;
    this.etPinDigit4 = etPinDigit4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinViewDigitInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinViewDigitInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Passing
    // false keeps the root detached, and the addView below does the attaching. A true
    // attachToParent with a null parent therefore throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.pin_view_digit_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinViewDigitInputBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // so the code after the block can name it. The block is left only by the return or by a break.
    missingId: {
      id = R.id.etPinDigit1;
      // findViewById is generic and casts to the declared type on assignment, so a view of another
      // type under this ID throws ClassCastException here.
      PinEditTextView etPinDigit1 = rootView.findViewById(id);
      if (etPinDigit1 == null) {
        break missingId;
      }

      id = R.id.etPinDigit2;
      PinEditTextView etPinDigit2 = rootView.findViewById(id);
      if (etPinDigit2 == null) {
        break missingId;
      }

      id = R.id.etPinDigit3;
      PinEditTextView etPinDigit3 = rootView.findViewById(id);
      if (etPinDigit3 == null) {
        break missingId;
      }

      id = R.id.etPinDigit4;
      PinEditTextView etPinDigit4 = rootView.findViewById(id);
      if (etPinDigit4 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout, and that check comes only after all four lookups have succeeded.
      return new PinViewDigitInputBinding((ConstraintLayout) rootView, etPinDigit1, etPinDigit2,
          etPinDigit3, etPinDigit4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
