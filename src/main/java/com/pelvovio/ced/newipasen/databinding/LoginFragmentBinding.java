/*
 * Holds typed references to the views of the login_fragment layout, so callers reach them as
 * fields rather than looking each one up. Either inflate overload builds the view tree from
 * R.layout.login_fragment and passes its root to bind. bind finds all 24 child views by id,
 * requires every one to exist, and hands them with the root to the private constructor. The
 * references never change after construction, and getRoot returns the same root that was bound. A
 * layout lacking any of the ids makes bind throw instead of returning a partly filled binding.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvovio.ced.newipasen.R;

public final class LoginFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree; kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final, set once by the constructor, and non-null in any binding
   * bind returns, because bind throws before construction if a lookup fails.
   */
  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final LinearLayout clNoAccountContainer;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUsername;

  /**
   * The Guideline fields are required by bind like any other view, so removing a guideline from
   * the layout breaks binding even if no caller reads the field.
   */
  @NonNull
  public final Guideline guidelineHorizontalTitle;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalLeft2;

  @NonNull
  public final Guideline guidelineVerticalLeftToolbar;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final Guideline guidelineVerticalRight2;

  @NonNull
  public final Guideline guidelineVerticalRightToolbar;

  @NonNull
  public final ImageView ivIpasenLogo;

  @NonNull
  public final ImageView ivLogoJuntaLong;

  @NonNull
  public final ImageView ivLoogoEu;

  @NonNull
  public final ImageView ivLoogoJunta;

  @NonNull
  public final LinearLayout llForgot;

  @NonNull
  public final NestedScrollView nsBottom;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextInputLayout textInputUser;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvIpasenVersion;

  @NonNull
  public final TextView tvNoAccount;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private, so the only path in is through bind, which has already null-checked every argument;
   * parameters follow the same order as the lookups in bind.
   */
  private LoginFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnLogin,
      @NonNull ConstraintLayout clBottom, @NonNull LinearLayout clNoAccountContainer,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etUsername,
      @NonNull Guideline guidelineHorizontalTitle, @NonNull Guideline guidelineVerticalLeft,
      @NonNull Guideline guidelineVerticalLeft2, @NonNull Guideline guidelineVerticalLeftToolbar,
      @NonNull Guideline guidelineVerticalRight, @NonNull Guideline guidelineVerticalRight2,
      @NonNull Guideline guidelineVerticalRightToolbar, @NonNull ImageView ivIpasenLogo,
      @NonNull ImageView ivLogoJuntaLong, @NonNull ImageView ivLoogoEu,
      @NonNull ImageView ivLoogoJunta, @NonNull LinearLayout llForgot,
      @NonNull NestedScrollView nsBottom, @NonNull TextInputLayout textInputPassword,
      @NonNull TextInputLayout textInputUser, @NonNull TextView tvForgot,
      @NonNull TextView tvIpasenVersion, @NonNull TextView tvNoAccount,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clBottom = clBottom;
    this.clNoAccountContainer = clNoAccountContainer;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.guidelineHorizontalTitle = guidelineHorizontalTitle;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalLeft2 = guidelineVerticalLeft2;
    this.guidelineVerticalLeftToolbar = guidelineVerticalLeftToolbar;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.guidelineVerticalRight2 = guidelineVerticalRight2;
    this.guidelineVerticalRightToolbar = guidelineVerticalRightToolbar;
    this.ivIpasenLogo = ivIpasenLogo;
    this.ivLogoJuntaLong = ivLogoJuntaLong;
    this.ivLoogoEu = ivLoogoEu;
    this.ivLoogoJunta = ivLoogoJunta;
    this.llForgot = llForgot;
    this.nsBottom = nsBottom;
    this.textInputPassword = textInputPassword;
    this.textInputUser = textInputUser;
    this.tvForgot = tvForgot;
    this.tvIpasenVersion = tvIpasenVersion;
    this.tvNoAccount = tvNoAccount;
    this.tvRegister = tvRegister;
  }

  /**
   * Returns the view bind received, already cast to ConstraintLayout there; the narrowed return
   * type spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so the root gets no
   * layout parameters from any container.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated before bind runs, so a bad layout fails here, at inflation time,
   * rather than at a later field access.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent still lets it build layout parameters
    // for the root from that container, and attachment is done separately below.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; the
    // view is added before bind runs, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView with findViewById, which also matches rootView
   * itself, in the fixed order of the fields; rootView must be a ConstraintLayout or the cast at
   * the end throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block by break is the only way to reach the throw below, because the success
    // path returns from inside; id at the throw is therefore the first id whose lookup came back
    // null.
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        // Example: if btnLogin is absent, id still holds R.id.btnLogin, control jumps straight
        // past the block, and none of the later ids are checked.
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clNoAccountContainer;
      LinearLayout clNoAccountContainer = rootView.findViewById(id);
      if (clNoAccountContainer == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      TextInputEditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontalTitle;
      Guideline guidelineHorizontalTitle = rootView.findViewById(id);
      if (guidelineHorizontalTitle == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalLeft;
      Guideline guidelineVerticalLeft = rootView.findViewById(id);
      if (guidelineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalLeft2;
      Guideline guidelineVerticalLeft2 = rootView.findViewById(id);
      if (guidelineVerticalLeft2 == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalLeftToolbar;
      Guideline guidelineVerticalLeftToolbar = rootView.findViewById(id);
      if (guidelineVerticalLeftToolbar == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalRight;
      Guideline guidelineVerticalRight = rootView.findViewById(id);
      if (guidelineVerticalRight == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalRight2;
      Guideline guidelineVerticalRight2 = rootView.findViewById(id);
      if (guidelineVerticalRight2 == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalRightToolbar;
      Guideline guidelineVerticalRightToolbar = rootView.findViewById(id);
      if (guidelineVerticalRightToolbar == null) {
        break missingId;
      }

      id = R.id.ivIpasenLogo;
      ImageView ivIpasenLogo = rootView.findViewById(id);
      if (ivIpasenLogo == null) {
        break missingId;
      }

      id = R.id.ivLogoJuntaLong;
      ImageView ivLogoJuntaLong = rootView.findViewById(id);
      if (ivLogoJuntaLong == null) {
        break missingId;
      }

      id = R.id.ivLoogoEu;
      ImageView ivLoogoEu = rootView.findViewById(id);
      if (ivLoogoEu == null) {
        break missingId;
      }

      id = R.id.ivLoogoJunta;
      ImageView ivLoogoJunta = rootView.findViewById(id);
      if (ivLoogoJunta == null) {
        break missingId;
      }

      id = R.id.llForgot;
      LinearLayout llForgot = rootView.findViewById(id);
      if (llForgot == null) {
        break missingId;
      }

      id = R.id.nsBottom;
      NestedScrollView nsBottom = rootView.findViewById(id);
      if (nsBottom == null) {
        break missingId;
      }

      id = R.id.textInputPassword;
      TextInputLayout textInputPassword = rootView.findViewById(id);
      if (textInputPassword == null) {
        break missingId;
      }

      id = R.id.textInputUser;
      TextInputLayout textInputUser = rootView.findViewById(id);
      if (textInputUser == null) {
        break missingId;
      }

      id = R.id.tvForgot;
      TextView tvForgot = rootView.findViewById(id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tvIpasenVersion;
      TextView tvIpasenVersion = rootView.findViewById(id);
      if (tvIpasenVersion == null) {
        break missingId;
      }

      id = R.id.tvNoAccount;
      TextView tvNoAccount = rootView.findViewById(id);
      if (tvNoAccount == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every local holds a non-null view.
      id = R.id.tvRegister;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      return new LoginFragmentBinding((ConstraintLayout) rootView, btnLogin, clBottom,
          clNoAccountContainer, etPassword, etUsername, guidelineHorizontalTitle,
          guidelineVerticalLeft, guidelineVerticalLeft2, guidelineVerticalLeftToolbar,
          guidelineVerticalRight, guidelineVerticalRight2, guidelineVerticalRightToolbar,
          ivIpasenLogo, ivLogoJuntaLong, ivLoogoEu, ivLoogoJunta, llForgot, nsBottom,
          textInputPassword, textInputUser, tvForgot, tvIpasenVersion, tvNoAccount, tvRegister);
    }
    // getResourceName turns the integer id into a readable name of the form package:type/entry for
    // the message; this local only shares its spelling with the block label, since labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named; any others after it in the lookup order go unreported
    // until this one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
