/*
 * Wraps the inflated auth detail bottom dialog layout. Callers get typed final fields for its
 * thirty-seven required child views and for the root ConstraintLayout. Either inflate overload
 * builds the view tree and passes it to bind. bind checks each id in declaration order and calls
 * the private constructor only when all of them resolve. A missing id ends binding with a
 * NullPointerException carrying that id's resource name, so a partly filled binding is never
 * returned. Every field here holds a view found by id, none a nested binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvovio.ced.newipasen.R;

/**
 * The constructor is private, so bind is the only way to get an instance. Holding one guarantees
 * that every field passed its non-null check.
 */
public final class AuthDetailBottomDialogFragmentBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind sets it by casting the view it received, so that
   * view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAuthNegative;

  @NonNull
  public final Button btnAuthPositive;

  /**
   * Declared as MaterialButton rather than Button. The view with this id must be a MaterialButton
   * or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton btnSignAuth;

  @NonNull
  public final ConstraintLayout clAttachments;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHeaderAuthSingDetail;

  /**
   * Declared as TextInputEditText, so a plain EditText with this id fails the typed lookup in
   * bind.
   */
  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llButtonContainer;

  @NonNull
  public final RecyclerView rvAttachements;

  @NonNull
  public final TextInputLayout tiComment;

  @NonNull
  public final TextView tvActivityPeriod;

  @NonNull
  public final TextView tvActivityPeriodLabel;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAttachementsLabel;

  @NonNull
  public final TextView tvAuthButtonLabel;

  @NonNull
  public final TextView tvAuthDate;

  @NonNull
  public final TextView tvAuthDeclarationText;

  @NonNull
  public final TextView tvAuthSignDate;

  @NonNull
  public final TextView tvAuthSignDateLabel;

  @NonNull
  public final TextView tvAuthState;

  @NonNull
  public final TextView tvAuthStateLabel;

  @NonNull
  public final TextView tvAuthTitle;

  @NonNull
  public final TextView tvCommentLabel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmLabel;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetailLabel;

  @NonNull
  public final TextView tvSignPeriod;

  @NonNull
  public final TextView tvSignPeriodLabel;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTeacherLabel;

  /**
   * The two separators are typed as plain View, so any widget with these ids passes bind without a
   * narrowing cast.
   */
  @NonNull
  public final View vSeparator1;

  @NonNull
  public final View vSeparator2;

  /**
   * Argument order must match the call in bind exactly. Many parameters share the TextView type,
   * so swapping two of them still compiles but points a field at the wrong view.
   */
  private AuthDetailBottomDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAuthNegative, @NonNull Button btnAuthPositive,
      @NonNull MaterialButton btnSignAuth, @NonNull ConstraintLayout clAttachments,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clConfirm,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clHeaderAuthSingDetail,
      @NonNull TextInputEditText etComment, @NonNull ImageView ivClose,
      @NonNull LinearLayout llButtonContainer, @NonNull RecyclerView rvAttachements,
      @NonNull TextInputLayout tiComment, @NonNull TextView tvActivityPeriod,
      @NonNull TextView tvActivityPeriodLabel, @NonNull TextView tvAmount,
      @NonNull TextView tvAttachementsLabel, @NonNull TextView tvAuthButtonLabel,
      @NonNull TextView tvAuthDate, @NonNull TextView tvAuthDeclarationText,
      @NonNull TextView tvAuthSignDate, @NonNull TextView tvAuthSignDateLabel,
      @NonNull TextView tvAuthState, @NonNull TextView tvAuthStateLabel,
      @NonNull TextView tvAuthTitle, @NonNull TextView tvCommentLabel, @NonNull TextView tvConfirm,
      @NonNull TextView tvConfirmLabel, @NonNull TextView tvDetail,
      @NonNull TextView tvDetailLabel, @NonNull TextView tvSignPeriod,
      @NonNull TextView tvSignPeriodLabel, @NonNull TextView tvStudent,
      @NonNull TextView tvTeacher, @NonNull TextView tvTeacherLabel, @NonNull View vSeparator1,
      @NonNull View vSeparator2) {
    this.rootView = rootView;
    this.btnAuthNegative = btnAuthNegative;
    this.btnAuthPositive = btnAuthPositive;
    this.btnSignAuth = btnSignAuth;
    this.clAttachments = clAttachments;
    this.clBottom = clBottom;
    this.clConfirm = clConfirm;
    this.clContent = clContent;
    this.clHeaderAuthSingDetail = clHeaderAuthSingDetail;
    this.etComment = etComment;
    this.ivClose = ivClose;
    this.llButtonContainer = llButtonContainer;
    this.rvAttachements = rvAttachements;
    this.tiComment = tiComment;
    this.tvActivityPeriod = tvActivityPeriod;
    this.tvActivityPeriodLabel = tvActivityPeriodLabel;
    this.tvAmount = tvAmount;
    this.tvAttachementsLabel = tvAttachementsLabel;
    this.tvAuthButtonLabel = tvAuthButtonLabel;
    this.tvAuthDate = tvAuthDate;
    this.tvAuthDeclarationText = tvAuthDeclarationText;
    this.tvAuthSignDate = tvAuthSignDate;
    this.tvAuthSignDateLabel = tvAuthSignDateLabel;
    this.tvAuthState = tvAuthState;
    this.tvAuthStateLabel = tvAuthStateLabel;
    this.tvAuthTitle = tvAuthTitle;
    this.tvCommentLabel = tvCommentLabel;
    this.tvConfirm = tvConfirm;
    this.tvConfirmLabel = tvConfirmLabel;
    this.tvDetail = tvDetail;
    this.tvDetailLabel = tvDetailLabel;
    this.tvSignPeriod = tvSignPeriod;
    this.tvSignPeriodLabel = tvSignPeriodLabel;
    this.tvStudent = tvStudent;
    this.tvTeacher = tvTeacher;
    this.tvTeacherLabel = tvTeacherLabel;
    this.vSeparator1 = vSeparator1;
    this.vSeparator2 = vSeparator2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, typed as ConstraintLayout, which the ViewBinding
    // contract permits as a narrower return type.
    return rootView;
  }

  @NonNull
  public static AuthDetailBottomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout params.
    // The caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthDetailBottomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting a non-null parent supply
    // layout params for the root.
    View root = inflater.inflate(R.layout.auth_detail_bottom_dialog_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise addView throws
      // NullPointerException. The view is added before bind runs, so a failed bind still leaves it
      // attached.
      parent.addView(root);
    }
    // The lookups and their checks happen in bind, so both inflate paths fail the same way on a
    // missing view.
    return bind(root);
  }

  /**
   * Takes an already inflated tree, so the same checks apply whether the view came from inflate or
   * from elsewhere.
   */
  @NonNull
  public static AuthDetailBottomDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup, so when the block is left, id still holds the lookup
      // that failed. For example, if clBottom is the first missing view, id equals R.id.clBottom
      // at the break and the message names clBottom.
      id = R.id.btnAuthNegative;
      Button btnAuthNegative = rootView.findViewById(id);
      if (btnAuthNegative == null) {
        break missingId;
      }

      id = R.id.btnAuthPositive;
      Button btnAuthPositive = rootView.findViewById(id);
      if (btnAuthPositive == null) {
        break missingId;
      }

      id = R.id.btnSignAuth;
      // Generic inference adds a cast to MaterialButton here. A view with this id of another type
      // raises ClassCastException at this line rather than reaching the missing-id path.
      MaterialButton btnSignAuth = rootView.findViewById(id);
      if (btnSignAuth == null) {
        break missingId;
      }

      id = R.id.clAttachments;
      ConstraintLayout clAttachments = rootView.findViewById(id);
      if (clAttachments == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clConfirm;
      ConstraintLayout clConfirm = rootView.findViewById(id);
      if (clConfirm == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clHeaderAuthSingDetail;
      ConstraintLayout clHeaderAuthSingDetail = rootView.findViewById(id);
      if (clHeaderAuthSingDetail == null) {
        break missingId;
      }

      id = R.id.etComment;
      // TextInputEditText and TextInputLayout are looked up separately by their own ids. Binding
      // checks only that each id exists, not how the two are nested.
      TextInputEditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llButtonContainer;
      LinearLayout llButtonContainer = rootView.findViewById(id);
      if (llButtonContainer == null) {
        break missingId;
      }

      id = R.id.rvAttachements;
      RecyclerView rvAttachements = rootView.findViewById(id);
      if (rvAttachements == null) {
        break missingId;
      }

      id = R.id.tiComment;
      TextInputLayout tiComment = rootView.findViewById(id);
      if (tiComment == null) {
        break missingId;
      }

      id = R.id.tvActivityPeriod;
      TextView tvActivityPeriod = rootView.findViewById(id);
      if (tvActivityPeriod == null) {
        break missingId;
      }

      id = R.id.tvActivityPeriodLabel;
      TextView tvActivityPeriodLabel = rootView.findViewById(id);
      if (tvActivityPeriodLabel == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAttachementsLabel;
      TextView tvAttachementsLabel = rootView.findViewById(id);
      if (tvAttachementsLabel == null) {
        break missingId;
      }

      id = R.id.tvAuthButtonLabel;
      TextView tvAuthButtonLabel = rootView.findViewById(id);
      if (tvAuthButtonLabel == null) {
        break missingId;
      }

      // The remaining TextView checks all follow the same pattern. A missing text view anywhere in
      // this run stops binding at that id, and the views after it are never looked up.
      id = R.id.tvAuthDate;
      TextView tvAuthDate = rootView.findViewById(id);
      if (tvAuthDate == null) {
        break missingId;
      }

      id = R.id.tvAuthDeclarationText;
      TextView tvAuthDeclarationText = rootView.findViewById(id);
      if (tvAuthDeclarationText == null) {
        break missingId;
      }

      id = R.id.tvAuthSignDate;
      TextView tvAuthSignDate = rootView.findViewById(id);
      if (tvAuthSignDate == null) {
        break missingId;
      }

      id = R.id.tvAuthSignDateLabel;
      TextView tvAuthSignDateLabel = rootView.findViewById(id);
      if (tvAuthSignDateLabel == null) {
        break missingId;
      }

      id = R.id.tvAuthState;
      TextView tvAuthState = rootView.findViewById(id);
      if (tvAuthState == null) {
        break missingId;
      }

      id = R.id.tvAuthStateLabel;
      TextView tvAuthStateLabel = rootView.findViewById(id);
      if (tvAuthStateLabel == null) {
        break missingId;
      }

      id = R.id.tvAuthTitle;
      TextView tvAuthTitle = rootView.findViewById(id);
      if (tvAuthTitle == null) {
        break missingId;
      }

      id = R.id.tvCommentLabel;
      TextView tvCommentLabel = rootView.findViewById(id);
      if (tvCommentLabel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvConfirmLabel;
      TextView tvConfirmLabel = rootView.findViewById(id);
      if (tvConfirmLabel == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvDetailLabel;
      TextView tvDetailLabel = rootView.findViewById(id);
      if (tvDetailLabel == null) {
        break missingId;
      }

      id = R.id.tvSignPeriod;
      TextView tvSignPeriod = rootView.findViewById(id);
      if (tvSignPeriod == null) {
        break missingId;
      }

      id = R.id.tvSignPeriodLabel;
      TextView tvSignPeriodLabel = rootView.findViewById(id);
      if (tvSignPeriodLabel == null) {
        break missingId;
      }

      id = R.id.tvStudent;
      TextView tvStudent = rootView.findViewById(id);
      if (tvStudent == null) {
        break missingId;
      }

      id = R.id.tvTeacher;
      TextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tvTeacherLabel;
      TextView tvTeacherLabel = rootView.findViewById(id);
      if (tvTeacherLabel == null) {
        break missingId;
      }

      id = R.id.vSeparator1;
      // Typed as View, so a separator of any widget class passes, and only a missing id can fail
      // here.
      View vSeparator1 = rootView.findViewById(id);
      if (vSeparator1 == null) {
        break missingId;
      }

      id = R.id.vSeparator2;
      View vSeparator2 = rootView.findViewById(id);
      if (vSeparator2 == null) {
        break missingId;
      }

      // Reached only after all thirty-seven lookups returned non-null. The cast fails with
      // ClassCastException if the bound root is not a ConstraintLayout.
      return new AuthDetailBottomDialogFragmentBinding((ConstraintLayout) rootView, btnAuthNegative,
          btnAuthPositive, btnSignAuth, clAttachments, clBottom, clConfirm, clContent,
          clHeaderAuthSingDetail, etComment, ivClose, llButtonContainer, rvAttachements, tiComment,
          tvActivityPeriod, tvActivityPeriodLabel, tvAmount, tvAttachementsLabel,
          tvAuthButtonLabel, tvAuthDate, tvAuthDeclarationText, tvAuthSignDate,
          tvAuthSignDateLabel, tvAuthState, tvAuthStateLabel, tvAuthTitle, tvCommentLabel,
          tvConfirm, tvConfirmLabel, tvDetail, tvDetailLabel, tvSignPeriod, tvSignPeriodLabel,
          tvStudent, tvTeacher, tvTeacherLabel, vSeparator1, vSeparator2);
    }
    // Runs only after a break. It turns the failing int id into its package:id/name resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull return contract of bind.
    // Callers see one exception naming only the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
