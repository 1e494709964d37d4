/*
 * Inflates register_user_fragment and resolves its buttons, text fields, input layouts, guidelines
 * and description text into final fields. Both inflate overloads hand the new root to bind, the
 * only caller of the private constructor. bind checks nine IDs in order, fails fast on the first
 * one missing, and wraps the included toolbar in a GenericToolbarViewBinding. The result exposes
 * the root through getRoot and each child through a public field.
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

public final class RegisterUserFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegisterSend;

  @NonNull
  public final TextInputEditText etUserDNI;

  @NonNull
  public final TextInputEditText etUserPhone;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final TextView tVDescription;

  @NonNull
  public final TextInputLayout tilNif;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final GenericToolbarViewBinding toolbarView;

  private RegisterUserFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRegisterSend, @NonNull TextInputEditText etUserDNI,
      @NonNull TextInputEditText etUserPhone, @NonNull Guideline guidelineVerticalLeft,
      @NonNull Guideline guidelineVerticalRight, @NonNull TextView tVDescription,
      @NonNull TextInputLayout tilNif, @NonNull TextInputLayout tilPhone,
      @NonNull GenericToolbarViewBinding toolbarView) {
    this.rootView = rootView;
    this.btnRegisterSend = btnRegisterSend;
    this.etUserDNI = etUserDNI;
    this.etUserPhone = etUserPhone;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.tVDescription = tVDescription;
    this.tilNif = tilNif;
    this.tilPhone = tilPhone;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root is added to parent, if at all, only
    // in the branch below. Passing attachToParent as true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.register_user_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterUserFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step writes id before calling findViewById. A lookup that returns null therefore
      // leaves id naming exactly that view for the error below.
      id = R.id.btnRegisterSend;
      Button btnRegisterSend = rootView.findViewById(id);
      if (btnRegisterSend == null) {
        break missingId;
      }

      id = R.id.etUserDNI;
      TextInputEditText etUserDNI = rootView.findViewById(id);
      if (etUserDNI == null) {
        break missingId;
      }

      id = R.id.etUserPhone;
      TextInputEditText etUserPhone = rootView.findViewById(id);
      if (etUserPhone == null) {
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

      id = R.id.tVDescription;
      TextView tVDescription = rootView.findViewById(id);
      if (tVDescription == null) {
        break missingId;
      }

      id = R.id.tilNif;
      TextInputLayout tilNif = rootView.findViewById(id);
      if (tilNif == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = rootView.findViewById(id);
      if (tilPhone == null) {
        break missingId;
      }

      // Only the included toolbar's root is checked here. Its inner views are resolved by
      // GenericToolbarViewBinding.bind on the next step.
      id = R.id.toolbarView;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      GenericToolbarViewBinding binding_toolbarView = GenericToolbarViewBinding.bind(toolbarView);

      // Reached only when all nine lookups succeed. The cast throws a ClassCastException unless
      // the bound root is a ConstraintLayout.
      return new RegisterUserFragmentBinding((ConstraintLayout) rootView, btnRegisterSend, etUserDNI,
          etUserPhone, guidelineVerticalLeft, guidelineVerticalRight, tVDescription, tilNif,
          tilPhone, binding_toolbarView);
    }
    // getResourceName turns the last assigned id into a readable name. If etUserPhone were
    // missing, the message would end with the name for R.id.etUserPhone, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
