/*
 * Gives typed access to the views of the justify_absence_fragment layout. A caller gets an
 * instance from either inflate overload or from bind on a view that is already inflated. Each
 * inflate overload ends in bind, and bind is the only caller of the private constructor. bind
 * looks up each required view by id in a fixed order and stops at the first one that is absent, so
 * a built instance never holds a null view. The two included sub-layouts, the toolbar and the
 * attached-file item, are wrapped in their own binding objects instead of being exposed as plain
 * views.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvovio.ced.newipasen.R;

public final class JustifyAbsenceFragmentBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout there; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAttachJustify;

  @NonNull
  public final Button btnJustify;

  @NonNull
  public final ConstraintLayout clJustifyContainer;

  /**
   * Guidelines are ConstraintLayout positioning helpers that other views are constrained to; they
   * draw nothing themselves.
   */
  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  /**
   * Not a View but a binding for the included attached-file view, built by that type's bind from
   * the view found under R.id.itemFileAttached.
   */
  @NonNull
  public final ItemAbsenceAttachementsViewBinding itemFileAttached;

  @NonNull
  public final TextView justifiedState;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so
   * several views can be shown or hidden with one call.
   */
  @NonNull
  public final Group stateGroup;

  @NonNull
  public final ScrollView svJustifyAbsence;

  @NonNull
  public final TextInputEditText tieJustify;

  @NonNull
  public final TextInputEditText tieMessage;

  @NonNull
  public final TextInputLayout tilJustify;

  @NonNull
  public final TextInputLayout tilMessage;

  /**
   * Binding for the included toolbar view, built the same way as itemFileAttached.
   */
  @NonNull
  public final GenericToolbarViewBinding toolbarView;

  @NonNull
  public final TextView tvJustifyLabel;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final View vInvisibleScroll;

  @NonNull
  public final View vSectionSeparator;

  @NonNull
  public final View vSubjectSeparator;

  private JustifyAbsenceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAttachJustify, @NonNull Button btnJustify,
      @NonNull ConstraintLayout clJustifyContainer, @NonNull Guideline guidelineVerticalLeft,
      @NonNull Guideline guidelineVerticalRight,
      @NonNull ItemAbsenceAttachementsViewBinding itemFileAttached,
      @NonNull TextView justifiedState, @NonNull Group stateGroup,
      @NonNull ScrollView svJustifyAbsence, @NonNull TextInputEditText tieJustify,
      @NonNull TextInputEditText tieMessage, @NonNull TextInputLayout tilJustify,
      @NonNull TextInputLayout tilMessage, @NonNull GenericToolbarViewBinding toolbarView,
      @NonNull TextView tvJustifyLabel, @NonNull TextView tvSection,
      @NonNull TextView tvSectionTitle, @NonNull TextView tvState, @NonNull TextView tvSubject,
      @NonNull TextView tvSubjectTitle, @NonNull View vInvisibleScroll,
      @NonNull View vSectionSeparator, @NonNull View vSubjectSeparator) {
    this.rootView = rootView;
    this.btnAttachJustify = btnAttachJustify;
    this.btnJustify = btnJustify;
    this.clJustifyContainer = clJustifyContainer;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.itemFileAttached = itemFileAttached;
    this.justifiedState = justifiedState;
    this.stateGroup = stateGroup;
    this.svJustifyAbsence = svJustifyAbsence;
    this.tieJustify = tieJustify;
    this.tieMessage = tieMessage;
    this.tilJustify = tilJustify;
    this.tilMessage = tilMessage;
    this.toolbarView = toolbarView;
    this.tvJustifyLabel = tvJustifyLabel;
    this.tvSection = tvSection;
    this.tvSectionTitle = tvSectionTitle;
    this.tvState = tvState;
    this.tvSubject = tvSubject;
    this.tvSubjectTitle = tvSubjectTitle;
    this.vInvisibleScroll = vInvisibleScroll;
    this.vSectionSeparator = vSectionSeparator;
    this.vSubjectSeparator = vSubjectSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from a container and is left detached
   * for the caller to place.
   */
  @NonNull
  public static JustifyAbsenceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JustifyAbsenceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on. With false, the inflater returns the layout's own root
    // instead of parent, which is the view bind needs, while a non-null parent still supplies the
    // root's LayoutParams. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.justify_absence_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JustifyAbsenceFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labelled block, leaving id set to the view that was
    // not found. Normal completion returns from inside the block, so the code after it runs only
    // when a view is missing.
    missingId: {
      // id is assigned before every lookup so that it names the current view at the moment of a
      // break. Only the first missing view in this order is reported; the views after it are not
      // checked.
      id = R.id.btnAttachJustify;
      MaterialButton btnAttachJustify = rootView.findViewById(id);
      if (btnAttachJustify == null) {
        break missingId;
      }

      id = R.id.btnJustify;
      Button btnJustify = rootView.findViewById(id);
      if (btnJustify == null) {
        break missingId;
      }

      id = R.id.clJustifyContainer;
      ConstraintLayout clJustifyContainer = rootView.findViewById(id);
      if (clJustifyContainer == null) {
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

      id = R.id.itemFileAttached;
      View itemFileAttached = rootView.findViewById(id);
      if (itemFileAttached == null) {
        break missingId;
      }
      // The included view is checked for presence first and only then wrapped by its own binding's
      // bind; toolbarView below follows the same pattern.
      ItemAbsenceAttachementsViewBinding bindingItemFileAttached = ItemAbsenceAttachementsViewBinding.bind(itemFileAttached);

      id = R.id.justifiedState;
      TextView justifiedState = rootView.findViewById(id);
      if (justifiedState == null) {
        break missingId;
      }

      id = R.id.stateGroup;
      Group stateGroup = rootView.findViewById(id);
      if (stateGroup == null) {
        break missingId;
      }

      id = R.id.svJustifyAbsence;
      ScrollView svJustifyAbsence = rootView.findViewById(id);
      if (svJustifyAbsence == null) {
        break missingId;
      }

      id = R.id.tieJustify;
      TextInputEditText tieJustify = rootView.findViewById(id);
      if (tieJustify == null) {
        break missingId;
      }

      id = R.id.tieMessage;
      TextInputEditText tieMessage = rootView.findViewById(id);
      if (tieMessage == null) {
        break missingId;
      }

      id = R.id.tilJustify;
      TextInputLayout tilJustify = rootView.findViewById(id);
      if (tilJustify == null) {
        break missingId;
      }

      id = R.id.tilMessage;
      TextInputLayout tilMessage = rootView.findViewById(id);
      if (tilMessage == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      GenericToolbarViewBinding bindingToolbarView = GenericToolbarViewBinding.bind(toolbarView);

      id = R.id.tvJustifyLabel;
      TextView tvJustifyLabel = rootView.findViewById(id);
      if (tvJustifyLabel == null) {
        break missingId;
      }

      id = R.id.tvSection;
      TextView tvSection = rootView.findViewById(id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      TextView tvSectionTitle = rootView.findViewById(id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvSubjectTitle;
      TextView tvSubjectTitle = rootView.findViewById(id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.vInvisibleScroll;
      View vInvisibleScroll = rootView.findViewById(id);
      if (vInvisibleScroll == null) {
        break missingId;
      }

      id = R.id.vSectionSeparator;
      View vSectionSeparator = rootView.findViewById(id);
      if (vSectionSeparator == null) {
        break missingId;
      }

      id = R.id.vSubjectSeparator;
      View vSubjectSeparator = rootView.findViewById(id);
      if (vSubjectSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout;
      // none of the id checks guard against this.
      return new JustifyAbsenceFragmentBinding((ConstraintLayout) rootView, btnAttachJustify,
          btnJustify, clJustifyContainer, guidelineVerticalLeft, guidelineVerticalRight,
          bindingItemFileAttached, justifiedState, stateGroup, svJustifyAbsence, tieJustify,
          tieMessage, tilJustify, tilMessage, bindingToolbarView, tvJustifyLabel, tvSection,
          tvSectionTitle, tvState, tvSubject, tvSubjectTitle, vInvisibleScroll, vSectionSeparator,
          vSubjectSeparator);
    }
    // Reached only through a break. getResourceName gives the "package:type/name" form, e.g.
    // "com.pelvovio.ced.newipasen:id/tieMessage".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in a thrown NullPointerException, never a null return, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
