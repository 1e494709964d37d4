package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.UnderScrollTextInputEditTextView;

/**
 * A view binding class for the layout new_message_fragment.xml.
 */
public final class NewMessageFragmentBinding implements ViewBinding {
  /**
   * The root of new_message_fragment. bind casts the view it is given to ConstraintLayout, so a
   * layout whose root is another type fails there with a ClassCastException rather than at some
   * later use.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view that represents a button that parent clicks to send a new message.
   */
  @NonNull
  public final Button btnSend;

  /**
   * The view that is shown instead of the native translation when parent click the
   * translation switch.
   */
  @NonNull
  public final ConstraintLayout clAutomaticTranslation;

  /**
   * The view that represents the area where the parent can type a new message.
   */
  @NonNull
  public final UnderScrollTextInputEditTextView etMessage;

  /**
   * The view that represents the area where the parent can type a new message.
   */
  @NonNull
  public final UnderScrollTextInputEditTextView etMessageAutomaticTranslation;

  /**
   * The view that represents the area where the parent can type a new subject.
   */
  @NonNull
  public final TextInputEditText etSubject;

  /**
   * The view that represents the area where the parent can type a new subject.
   */
  @NonNull
  public final TextInputEditText etSubjectAutomaticTranslation;

  /**
   * The view that represents the area where the parent can select attachments
   */
  @NonNull
  public final LinearLayout llAttach;

  /**
   * The view that represents the area where the parent can type a new message.
   */
  @NonNull
  public final LinearLayout llMessage;

  /**
   * The view that represents the area where the parent can type a new message.
   */
  @NonNull
  public final LinearLayout llMessageAutomaticTranslation;

  /**
   * The view that represents the area where the parent can select the recipients
   * of the message.
   */
  @NonNull
  public final LinearLayout llRecipients;

  /**
   * The view that represents the area where the parent select if this is a
   * response to a previous message
   */
  @NonNull
  public final LinearLayout llRelationgTo;

  /**
   * The view that represents the area where the parent can type a new subject.
   */
  @NonNull
  public final LinearLayout llSubject;

  /**
   * The view that represents the area where the parent can type a new subject.
   */
  @NonNull
  public final LinearLayout llSubjectAutomaticTranslation;

  /**
   * The view that that shows the attachments.
   */
  @NonNull
  public final RecyclerView rvAttachments;

  /**
   * The view that that shows the selected recipients.
   */
  @NonNull
  public final RecyclerView rvRecipients;

  /**
   * The view that that shows the element that this message relates to.
   */
  @NonNull
  public final RecyclerView rvRelatingTo;

  /**
   * The view that is displayed once parent access the screen. If contains the view
   * for selecting the student, the recipients, type the message, etc.
   */
  @NonNull
  public final NestedScrollView svData;

  /**
   * The view that represents a switch component that parent can activate to
   * translate the message automatically when sending
   */
  @NonNull
  public final SwitchMaterial swAutomaticTranslation;

  /**
   * The view that represents a switch component that parent can activate to decide
   * if this message can be answered by the receptor or not
   */
  @NonNull
  public final SwitchMaterial swResponse;

  /**
   * The view that represents the info label where the parent can type a new
   * message.
   */
  @NonNull
  public final TextInputLayout textInputMessage;

  /**
   * The view that represents the info label where the parent can type a new
   * message.
   */
  @NonNull
  public final TextInputLayout textInputMessageAutomaticTranslation;

  /**
   * The view that represents the info label where the parent can type a new
   * subject.
   */
  @NonNull
  public final TextInputLayout textInputSubject;

  /**
   * The view that represents the info label where the parent can type a new
   * subject.
   */
  @NonNull
  public final TextInputLayout textInputSubjectAutomaticTranslation;

  /**
   * The toolbar of the screen
   */
  @NonNull
  public final GreenToolbarViewBinding toolbar;

  /**
   * The view that represents a button where the parent can add recipients
   */
  @NonNull
  public final MaterialButton tvAddRecipients;

  /**
   * The view that represents a button where the parent can attach files
   */
  @NonNull
  public final MaterialButton tvAttachButtonText;

  /**
   * The view that allows the ScrollView to scroll automatically down.
   */
  @NonNull
  public final View vInvisibleScroll;

  private NewMessageFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSend,
      @NonNull ConstraintLayout clAutomaticTranslation,
      @NonNull UnderScrollTextInputEditTextView etMessage,
      @NonNull UnderScrollTextInputEditTextView etMessageAutomaticTranslation,
      @NonNull TextInputEditText etSubject,
      @NonNull TextInputEditText etSubjectAutomaticTranslation, @NonNull LinearLayout llAttach,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llMessageAutomaticTranslation,
      @NonNull LinearLayout llRecipients, @NonNull LinearLayout llRelationgTo,
      @NonNull LinearLayout llSubject, @NonNull LinearLayout llSubjectAutomaticTranslation,
      @NonNull RecyclerView rvAttachments, @NonNull RecyclerView rvRecipients,
      @NonNull RecyclerView rvRelatingTo, @NonNull NestedScrollView svData,
      @NonNull SwitchMaterial swAutomaticTranslation, @NonNull SwitchMaterial swResponse,
      @NonNull TextInputLayout textInputMessage,
      @NonNull TextInputLayout textInputMessageAutomaticTranslation,
      @NonNull TextInputLayout textInputSubject,
      @NonNull TextInputLayout textInputSubjectAutomaticTranslation,
      @NonNull GreenToolbarViewBinding toolbar, @NonNull MaterialButton tvAddRecipients,
      @NonNull MaterialButton tvAttachButtonText, @NonNull View vInvisibleScroll) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.clAutomaticTranslation = clAutomaticTranslation;
    this.etMessage = etMessage;
    this.etMessageAutomaticTranslation = etMessageAutomaticTranslation;
    this.etSubject = etSubject;
    this.etSubjectAutomaticTranslation = etSubjectAutomaticTranslation;
    this.llAttach = llAttach;
    this.llMessage = llMessage;
    this.llMessageAutomaticTranslation = llMessageAutomaticTranslation;
    this.llRecipients = llRecipients;
    this.llRelationgTo = llRelationgTo;
    this.llSubject = llSubject;
    this.llSubjectAutomaticTranslation = llSubjectAutomaticTranslation;
    this.rvAttachments = rvAttachments;
    this.rvRecipients = rvRecipients;
    this.rvRelatingTo = rvRelatingTo;
    this.svData = svData;
    this.swAutomaticTranslation = swAutomaticTranslation;
    this.swResponse = swResponse;
    this.textInputMessage = textInputMessage;
    this.textInputMessageAutomaticTranslation = textInputMessageAutomaticTranslation;
    this.textInputSubject = textInputSubject;
    this.textInputSubjectAutomaticTranslation = textInputSubjectAutomaticTranslation;
    this.toolbar = toolbar;
    this.tvAddRecipients = tvAddRecipients;
    this.tvAttachButtonText = tvAttachButtonText;
    this.vInvisibleScroll = vInvisibleScroll;
  }

  /**
   * Returns the same ConstraintLayout that was inflated or passed to bind, so changes made through
   * the fields show up under this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container for
   * anything to be shown.
   */
  @NonNull
  public static NewMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static NewMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, passing parent only so the root gets layout parameters suited to
    // it. Letting the inflater attach would make it return parent instead of the layout root, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.new_message_fragment, parent, false);
    // Attaching here keeps the returned binding pointing at the inflated root, whichever way
    // attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id inside rootView, which must have the structure of
   * new_message_fragment. Lookups run in field order and the first null ends the search, so only
   * one missing id is reported even if several are absent. findViewById also checks rootView
   * itself and, where an id is repeated, returns the first match it meets.
   */
  @NonNull
  public static NewMessageFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so it can be reported below.
    int id;
    // Breaking out of this block skips the return and leaves id set to the view that was not
    // found.
    missingId: {
      id = R.id.btnSend;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.clAutomaticTranslation;
      ConstraintLayout clAutomaticTranslation = rootView.findViewById(id);
      if (clAutomaticTranslation == null) {
        break missingId;
      }

      id = R.id.etMessage;
      UnderScrollTextInputEditTextView etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etMessageAutomaticTranslation;
      UnderScrollTextInputEditTextView etMessageAutomaticTranslation = rootView.findViewById(id);
      if (etMessageAutomaticTranslation == null) {
        break missingId;
      }

      id = R.id.etSubject;
      TextInputEditText etSubject = rootView.findViewById(id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.etSubjectAutomaticTranslation;
      TextInputEditText etSubjectAutomaticTranslation = rootView.findViewById(id);
      if (etSubjectAutomaticTranslation == null) {
        break missingId;
      }

      id = R.id.llAttach;
      LinearLayout llAttach = rootView.findViewById(id);
      if (llAttach == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.llMessageAutomaticTranslation;
      LinearLayout llMessageAutomaticTranslation = rootView.findViewById(id);
      if (llMessageAutomaticTranslation == null) {
        break missingId;
      }

      id = R.id.llRecipients;
      LinearLayout llRecipients = rootView.findViewById(id);
      if (llRecipients == null) {
        break missingId;
      }

      id = R.id.llRelationgTo;
      LinearLayout llRelationgTo = rootView.findViewById(id);
      if (llRelationgTo == null) {
        break missingId;
      }

      id = R.id.llSubject;
      LinearLayout llSubject = rootView.findViewById(id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.llSubjectAutomaticTranslation;
      LinearLayout llSubjectAutomaticTranslation = rootView.findViewById(id);
      if (llSubjectAutomaticTranslation == null) {
        break missingId;
      }

      id = R.id.rvAttachments;
      RecyclerView rvAttachments = rootView.findViewById(id);
      if (rvAttachments == null) {
        break missingId;
      }

      id = R.id.rvRecipients;
      RecyclerView rvRecipients = rootView.findViewById(id);
      if (rvRecipients == null) {
        break missingId;
      }

      id = R.id.rvRelatingTo;
      RecyclerView rvRelatingTo = rootView.findViewById(id);
      if (rvRelatingTo == null) {
        break missingId;
      }

      id = R.id.svData;
      NestedScrollView svData = rootView.findViewById(id);
      if (svData == null) {
        break missingId;
      }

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

      id = R.id.textInputMessage;
      TextInputLayout textInputMessage = rootView.findViewById(id);
      if (textInputMessage == null) {
        break missingId;
      }

      id = R.id.textInputMessageAutomaticTranslation;
      TextInputLayout textInputMessageAutomaticTranslation = rootView.findViewById(id);
      if (textInputMessageAutomaticTranslation == null) {
        break missingId;
      }

      id = R.id.textInputSubject;
      TextInputLayout textInputSubject = rootView.findViewById(id);
      if (textInputSubject == null) {
        break missingId;
      }

      id = R.id.textInputSubjectAutomaticTranslation;
      TextInputLayout textInputSubjectAutomaticTranslation = rootView.findViewById(id);
      if (textInputSubjectAutomaticTranslation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Held as a plain View because this id marks an included layout whose own views are reached
      // through its binding below.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's inner views are exposed only through this nested binding, not as fields of
      // this class.
      GreenToolbarViewBinding binding_toolbar = GreenToolbarViewBinding.bind(toolbar);

      id = R.id.tvAddRecipients;
      MaterialButton tvAddRecipients = rootView.findViewById(id);
      if (tvAddRecipients == null) {
        break missingId;
      }

      id = R.id.tvAttachButtonText;
      MaterialButton tvAttachButtonText = rootView.findViewById(id);
      if (tvAttachButtonText == null) {
        break missingId;
      }

      id = R.id.vInvisibleScroll;
      // Held as a plain View, so any view type carrying this id satisfies the lookup.
      View vInvisibleScroll = rootView.findViewById(id);
      if (vInvisibleScroll == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded, so no argument here is null.
      return new NewMessageFragmentBinding((ConstraintLayout) rootView, btnSend,
          clAutomaticTranslation, etMessage, etMessageAutomaticTranslation, etSubject,
          etSubjectAutomaticTranslation, llAttach, llMessage, llMessageAutomaticTranslation,
          llRecipients, llRelationgTo, llSubject, llSubjectAutomaticTranslation, rvAttachments,
          rvRecipients, rvRelatingTo, svData, swAutomaticTranslation, swResponse, textInputMessage,
          textInputMessageAutomaticTranslation, textInputSubject,
          textInputSubjectAutomaticTranslation, binding_toolbar, tvAddRecipients,
          tvAttachButtonText, vInvisibleScroll);
    }
    // Turns the numeric id into its resource name so the message names the view. For example, a
    // missing swResponse is reported as "com.pelvovio.ced.newipasen:id/swResponse" rather
    // than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time instead of leaving a null field to fail later. It means
    // the layout and this class disagree, for example an id renamed in only one of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
