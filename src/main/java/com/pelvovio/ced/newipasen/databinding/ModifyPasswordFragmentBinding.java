/*
 * Binds the password change layout, rooted in a ConstraintLayout, to typed fields for its save
 * button, three password inputs with their TextInputLayout containers, two guidelines, a
 * link-style text view and a nested toolbar binding. Both inflate methods inflate the layout and
 * pass the result to bind. Bind resolves every child in declaration order and either builds the
 * object through the private constructor or throws for the first ID it cannot find.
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

public final class ModifyPasswordFragmentBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot as a ConstraintLayout, the type bind casts it
   * to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnModifyPasswordSave;

  @NonNull
  public final TextInputEditText etCurrentPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etRepeatNewPassword;

  /**
   * Guidelines only anchor constraints and draw nothing, yet bind still requires both of them, so
   * removing either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  /**
   * This field holds the binding of the included toolbar layout rather than the toolbar view. Its
   * children are reached through this object.
   */
  @NonNull
  public final GenericToolbarViewBinding passwordToolbar;

  @NonNull
  public final TextInputLayout tilCurrentPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final TextInputLayout tilRepeatNewPassword;

  @NonNull
  public final TextView tvForgotInModify;

  /**
   * The constructor is reachable only from bind, after every reference has been checked as
   * non-null.
   */
  private ModifyPasswordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnModifyPasswordSave, @NonNull TextInputEditText etCurrentPassword,
      @NonNull TextInputEditText etNewPassword, @NonNull TextInputEditText etRepeatNewPassword,
      @NonNull Guideline guidelineVerticalLeft, @NonNull Guideline guidelineVerticalRight,
      @NonNull GenericToolbarViewBinding passwordToolbar,
      @NonNull TextInputLayout tilCurrentPassword, @NonNull TextInputLayout tilNewPassword,
      @NonNull TextInputLayout tilRepeatNewPassword, @NonNull TextView tvForgotInModify) {
    this.rootView = rootView;
    this.btnModifyPasswordSave = btnModifyPasswordSave;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.etRepeatNewPassword = etRepeatNewPassword;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.passwordToolbar = passwordToolbar;
    this.tilCurrentPassword = tilCurrentPassword;
    this.tilNewPassword = tilNewPassword;
    this.tilRepeatNewPassword = tilRepeatNewPassword;
    this.tvForgotInModify = tvForgotInModify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation. Attaching is done separately,
   * so bind receives the inflated root rather than the parent. If attachToParent is true, parent
   * must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static ModifyPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modify_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its ID in id, so a null result followed by a break leaves the failing
   * ID available for the error message. The order of the lookups decides which view is named when
   * several are missing.
   */
  @NonNull
  public static ModifyPasswordFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnModifyPasswordSave;
      Button btnModifyPasswordSave = rootView.findViewById(id);
      if (btnModifyPasswordSave == null) {
        break missingId;
      }

      id = R.id.etCurrentPassword;
      TextInputEditText etCurrentPassword = rootView.findViewById(id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      TextInputEditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etRepeatNewPassword;
      TextInputEditText etRepeatNewPassword = rootView.findViewById(id);
      if (etRepeatNewPassword == null) {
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

      id = R.id.passwordToolbar;
      View passwordToolbar = rootView.findViewById(id);
      if (passwordToolbar == null) {
        break missingId;
      }
      // The toolbar include is located as a plain View and wrapped by its own binding before the
      // text input lookups continue.
      GenericToolbarViewBinding binding_passwordToolbar = GenericToolbarViewBinding.bind(passwordToolbar);

      id = R.id.tilCurrentPassword;
      TextInputLayout tilCurrentPassword = rootView.findViewById(id);
      if (tilCurrentPassword == null) {
        break missingId;
      }

      id = R.id.tilNewPassword;
      TextInputLayout tilNewPassword = rootView.findViewById(id);
      if (tilNewPassword == null) {
        break missingId;
      }

      id = R.id.tilRepeatNewPassword;
      TextInputLayout tilRepeatNewPassword = rootView.findViewById(id);
      if (tilRepeatNewPassword == null) {
        break missingId;
      }

      id = R.id.tvForgotInModify;
      TextView tvForgotInModify = rootView.findViewById(id);
      if (tvForgotInModify == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens last, so a missing child is reported ahead of
      // a wrong root type.
      return new ModifyPasswordFragmentBinding((ConstraintLayout) rootView, btnModifyPasswordSave,
          etCurrentPassword, etNewPassword, etRepeatNewPassword, guidelineVerticalLeft,
          guidelineVerticalRight, binding_passwordToolbar, tilCurrentPassword, tilNewPassword,
          tilRepeatNewPassword, tvForgotInModify);
    }
    // Turns the ID into its full resource name, for example one ending in id/tilNewPassword, so
    // the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
