/*
 * Holds the views of the pin_view_keyboard layout under one ConstraintLayout root: ten digit
 * TextViews, a backspace ConstraintLayout, a fingerprint TextView and a plain View named
 * vDisableKeyboard. The inflate overloads build the tree from the layout resource and pass the
 * root to bind, which also accepts a tree inflated elsewhere. bind looks up the thirteen children
 * in a fixed order and creates the holder only when every one is present. The public fields are
 * final, so they are set once and never reassigned.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class PinViewKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout rather than TextView, so the layout must give this ID to a
   * ConstraintLayout. Any other view type under this ID makes bind throw ClassCastException at the
   * assignment.
   */
  @NonNull
  public final ConstraintLayout btnBackspace;

  @NonNull
  public final TextView btnDigit0;

  @NonNull
  public final TextView btnDigit1;

  @NonNull
  public final TextView btnDigit2;

  @NonNull
  public final TextView btnDigit3;

  @NonNull
  public final TextView btnDigit4;

  @NonNull
  public final TextView btnDigit5;

  @NonNull
  public final TextView btnDigit6;

  @NonNull
  public final TextView btnDigit7;

  @NonNull
  public final TextView btnDigit8;

  @NonNull
  public final TextView btnDigit9;

  @NonNull
  public final TextView btnFingerprint;

  /**
   * Typed only as View, so any widget may carry this ID without making the assignment in bind
   * fail.
   */
  @NonNull
  public final View vDisableKeyboard;

  private PinViewKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnBackspace, @NonNull TextView btnDigit0,
      @NonNull TextView btnDigit1, @NonNull TextView btnDigit2, @NonNull TextView btnDigit3,
      @NonNull TextView btnDigit4, @NonNull TextView btnDigit5, @NonNull TextView btnDigit6,
      @NonNull TextView btnDigit7, @NonNull TextView btnDigit8, @NonNull TextView btnDigit9,
      @NonNull TextView btnFingerprint, @NonNull View vDisableKeyboard) {
    this.rootView = rootView;
    this.btnBackspace = btnBackspace;
    this.btnDigit0 = btnDigit0;
    this.btnDigit1 = btnDigit1;
    this.btnDigit2 = btnDigit2;
    this.btnDigit3 = btnDigit3;
    this.btnDigit4 = btnDigit4;
    this.btnDigit5 = btnDigit5;
    this.btnDigit6 = btnDigit6;
    this.btnDigit7 = btnDigit7;
    this.btnDigit8 = btnDigit8;
    this.btnDigit9 = btnDigit9;
    this.btnFingerprint = btnFingerprint;
    this.vDisableKeyboard = vDisableKeyboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinViewKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinViewKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through the addView below,
    // which throws NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.pin_view_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinViewKeyboardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The lookups run in a fixed order, and that order decides which ID is reported. For example,
    // if btnDigit0 and btnDigit5 are both absent, the first break happens at btnDigit0. At that
    // point id holds R.id.btnDigit0, so only that name appears in the message and the later
    // lookups never run.
    missingId: {
      id = R.id.btnBackspace;
      // The generic findViewById casts on assignment, so a view of the wrong type under an ID
      // throws ClassCastException instead of reaching the missing-ID message.
      ConstraintLayout btnBackspace = rootView.findViewById(id);
      if (btnBackspace == null) {
        break missingId;
      }

      id = R.id.btnDigit0;
      TextView btnDigit0 = rootView.findViewById(id);
      if (btnDigit0 == null) {
        break missingId;
      }

      id = R.id.btnDigit1;
      TextView btnDigit1 = rootView.findViewById(id);
      if (btnDigit1 == null) {
        break missingId;
      }

      id = R.id.btnDigit2;
      TextView btnDigit2 = rootView.findViewById(id);
      if (btnDigit2 == null) {
        break missingId;
      }

      id = R.id.btnDigit3;
      TextView btnDigit3 = rootView.findViewById(id);
      if (btnDigit3 == null) {
        break missingId;
      }

      id = R.id.btnDigit4;
      TextView btnDigit4 = rootView.findViewById(id);
      if (btnDigit4 == null) {
        break missingId;
      }

      id = R.id.btnDigit5;
      TextView btnDigit5 = rootView.findViewById(id);
      if (btnDigit5 == null) {
        break missingId;
      }

      id = R.id.btnDigit6;
      TextView btnDigit6 = rootView.findViewById(id);
      if (btnDigit6 == null) {
        break missingId;
      }

      id = R.id.btnDigit7;
      TextView btnDigit7 = rootView.findViewById(id);
      if (btnDigit7 == null) {
        break missingId;
      }

      id = R.id.btnDigit8;
      TextView btnDigit8 = rootView.findViewById(id);
      if (btnDigit8 == null) {
        break missingId;
      }

      id = R.id.btnDigit9;
      TextView btnDigit9 = rootView.findViewById(id);
      if (btnDigit9 == null) {
        break missingId;
      }

      id = R.id.btnFingerprint;
      TextView btnFingerprint = rootView.findViewById(id);
      if (btnFingerprint == null) {
        break missingId;
      }

      id = R.id.vDisableKeyboard;
      View vDisableKeyboard = rootView.findViewById(id);
      if (vDisableKeyboard == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout, and that check comes only after all thirteen lookups have passed.
      return new PinViewKeyboardBinding((ConstraintLayout) rootView, btnBackspace, btnDigit0,
          btnDigit1, btnDigit2, btnDigit3, btnDigit4, btnDigit5, btnDigit6, btnDigit7, btnDigit8,
          btnDigit9, btnFingerprint, vDisableKeyboard);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the message names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
