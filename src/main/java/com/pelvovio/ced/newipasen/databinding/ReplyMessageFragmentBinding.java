/*
 * Inflates reply_message_fragment and resolves thirteen child views into final fields. These
 * include buttons, two switches, two text inputs with their layouts, an attachments view and a
 * plain View. Both inflate overloads finish in bind, which looks up each required ID in order and
 * throws at the first absent one. The included toolbar becomes a nested GenericToolbarViewBinding
 * stored in replyMessageToolbar. The root view is kept privately and returned unchanged by
 * getRoot.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.comAttachment.ComAttachmentsView;

public final class ReplyMessageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAttachFile;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ComAttachmentsView cavAttchments;

  @NonNull
  public final ConstraintLayout clAutomaticTranslation;

  @NonNull
  public final TextInputEditText etAutomaticTranslation;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final GenericToolbarViewBinding replyMessageToolbar;

  @NonNull
  public final SwitchMaterial swAutomaticTranslation;

  @NonNull
  public final SwitchMaterial swResponse;

  @NonNull
  public final TextInputLayout tilAutomaticTranslation;

  @NonNull
  public final TextInputLayout tilMessage;

  /**
   * Typed as a plain View, so only the base View API is available through this field.
   */
  @NonNull
  public final View vInvisibleScroll;

  private ReplyMessageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAttachFile, @NonNull Button btnSend,
      @NonNull ComAttachmentsView cavAttchments,
      @NonNull ConstraintLayout clAutomaticTranslation,
      @NonNull TextInputEditText etAutomaticTranslation, @NonNull TextInputEditText etMessage,
      @NonNull LinearLayout llMessage, @NonNull GenericToolbarViewBinding replyMessageToolbar,
      @NonNull SwitchMaterial swAutomaticTranslation, @NonNull SwitchMaterial swResponse,
      @NonNull TextInputLayout tilAutomaticTranslation, @NonNull TextInputLayout tilMessage,
      @NonNull View vInvisibleScroll) {
    this.rootView = rootView;
    this.btnAttachFile = btnAttachFile;
    this.btnSend = btnSend;
    this.cavAttchments = cavAttchments;
    this.clAutomaticTranslation = clAutomaticTranslation;
    this.etAutomaticTranslation = etAutomaticTranslation;
    this.etMessage = etMessage;
    this.llMessage = llMessage;
    this.replyMessageToolbar = replyMessageToolbar;
    this.swAutomaticTranslation = swAutomaticTranslation;
    this.swResponse = swResponse;
    this.tilAutomaticTranslation = tilAutomaticTranslation;
    this.tilMessage = tilMessage;
    this.vInvisibleScroll = vInvisibleScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater never attaches the root. A non-null parent is
    // still used to give the root the right layout params.
    View root = inflater.inflate(R.layout.reply_message_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyMessageFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All lookups share this block. A null from any of them breaks out to the throw at the end,
    // skipping the construction entirely.
    missingId: {
      // Lookups run in the order of this sequence, so when several views are missing, the
      // exception names only the first one checked.
      id = R.id.btnAttachFile;
      MaterialButton btnAttachFile = rootView.findViewById(id);
      if (btnAttachFile == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cavAttchments;
      ComAttachmentsView cavAttchments = rootView.findViewById(id);
      if (cavAttchments == null) {
        break missingId;
      }

      id = R.id.clAutomaticTranslation;
      ConstraintLayout clAutomaticTranslation = rootView.findViewById(id);
      if (clAutomaticTranslation == null) {
        break missingId;
      }

      id = R.id.etAutomaticTranslation;
      TextInputEditText etAutomaticTranslation = rootView.findViewById(id);
      if (etAutomaticTranslation == null) {
        break missingId;
      }

      id = R.id.etMessage;
      TextInputEditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.replyMessageToolbar;
      // The toolbar is checked as an untyped View. Only its presence matters here, since its
      // children are bound by the nested call next.
      View replyMessageToolbar = rootView.findViewById(id);
      if (replyMessageToolbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it is created even if a later
      // view such as swResponse turns out to be missing.
      GenericToolbarViewBinding binding_replyMessageToolbar = GenericToolbarViewBinding.bind(replyMessageToolbar);

      id = R.id.swAutomaticTranslation;
      SwitchMaterial swAutomaticTranslation = rootView.findViewById(id);
      if (swAutomaticTranslation == null) {
        break missingId;
      }

      id = R.id.swResponse;
      SwitchMaterial swResponse = rootView.findViewById(id);
      if (swResponse == null) {
        break missingId;
      }

      id = R.id.tilAutomaticTranslation;
      TextInputLayout tilAutomaticTranslation = rootView.findViewById(id);
      if (tilAutomaticTranslation == null) {
        break missingId;
      }

      id = R.id.tilMessage;
      TextInputLayout tilMessage = rootView.findViewById(id);
      if (tilMessage == null) {
        break missingId;
      }

      id = R.id.vInvisibleScroll;
      // findViewById searches rootView and all its descendants, so this view may sit at any depth
      // in the layout.
      View vInvisibleScroll = rootView.findViewById(id);
      if (vInvisibleScroll == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws a ClassCastException if bind was handed a root of
      // another type, even when all thirteen children exist.
      return new ReplyMessageFragmentBinding((ConstraintLayout) rootView, btnAttachFile, btnSend,
          cavAttchments, clAutomaticTranslation, etAutomaticTranslation, etMessage, llMessage,
          binding_replyMessageToolbar, swAutomaticTranslation, swResponse, tilAutomaticTranslation,
          tilMessage, vInvisibleScroll);
    }
    // id still holds the last value assigned before the break. If tilMessage were missing, the
    // message would carry the resource name of R.id.tilMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
