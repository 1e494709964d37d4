/*
 * Connects the auth_person_edit_fragment layout to typed fields for its button, guidelines, scroll
 * view, text fields, toolbar and spacer view. Either inflate builds the view tree from the layout
 * resource and passes it to bind, or the caller passes an existing tree to bind directly. bind
 * looks up each required child by id and hands them all to the private constructor. The fields
 * stay fixed for the object's life and all point into the one tree returned by getRoot. A missing
 * id stops binding with an exception that names that id.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvovio.ced.newipasen.R;

/**
 * Holds no state beyond the view references, so one instance belongs to one inflated tree and must
 * be rebuilt if that tree is replaced.
 */
public final class AuthPersonEditFragmentBinding implements ViewBinding {
  /**
   * The tree's top view; bind casts the view it is given to ConstraintLayout, so the layout's root
   * must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final ScrollView svAuthPersonEdit;

  @NonNull
  public final TextInputEditText tiFirstLastName;

  @NonNull
  public final TextInputEditText tiName;

  @NonNull
  public final TextInputEditText tiNifPassport;

  @NonNull
  public final TextInputEditText tiPhone;

  @NonNull
  public final TextInputEditText tiSecondLastName;

  @NonNull
  public final TextInputLayout tilFirstLastName;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilNifPassport;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilSecondLastName;

  /**
   * Holds a nested binding for the included toolbar layout rather than the toolbar view itself, so
   * its children are reached through this object.
   */
  @NonNull
  public final GenericToolbarViewBinding toolbarView;

  @NonNull
  public final View vInvisibleScroll;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AuthPersonEditFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAccept,
      @NonNull Guideline guidelineVerticalLeft, @NonNull Guideline guidelineVerticalRight,
      @NonNull ScrollView svAuthPersonEdit, @NonNull TextInputEditText tiFirstLastName,
      @NonNull TextInputEditText tiName, @NonNull TextInputEditText tiNifPassport,
      @NonNull TextInputEditText tiPhone, @NonNull TextInputEditText tiSecondLastName,
      @NonNull TextInputLayout tilFirstLastName, @NonNull TextInputLayout tilName,
      @NonNull TextInputLayout tilNifPassport, @NonNull TextInputLayout tilPhone,
      @NonNull TextInputLayout tilSecondLastName, @NonNull GenericToolbarViewBinding toolbarView,
      @NonNull View vInvisibleScroll) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.svAuthPersonEdit = svAuthPersonEdit;
    this.tiFirstLastName = tiFirstLastName;
    this.tiName = tiName;
    this.tiNifPassport = tiNifPassport;
    this.tiPhone = tiPhone;
    this.tiSecondLastName = tiSecondLastName;
    this.tilFirstLastName = tilFirstLastName;
    this.tilName = tilName;
    this.tilNifPassport = tilNifPassport;
    this.tilPhone = tilPhone;
    this.tilSecondLastName = tilSecondLastName;
    this.toolbarView = toolbarView;
    this.vInvisibleScroll = vInvisibleScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root's layout_ attributes are not
   * turned into layout params until the caller adds the view to a container.
   */
  @NonNull
  public static AuthPersonEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the view afterwards, so the parent still
   * shapes the root's layout params while bind gets the inflated root itself. Passing true with a
   * null parent throws NullPointerException at addView.
   */
  @NonNull
  public static AuthPersonEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auth_person_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order, button first and spacer last, so the exception always names the
   * first missing view in that order.
   */
  @NonNull
  public static AuthPersonEditFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; when the jump
    // happens, id still holds the id that was just tried.
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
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

      id = R.id.svAuthPersonEdit;
      ScrollView svAuthPersonEdit = rootView.findViewById(id);
      if (svAuthPersonEdit == null) {
        break missingId;
      }

      id = R.id.tiFirstLastName;
      TextInputEditText tiFirstLastName = rootView.findViewById(id);
      if (tiFirstLastName == null) {
        break missingId;
      }

      id = R.id.tiName;
      TextInputEditText tiName = rootView.findViewById(id);
      if (tiName == null) {
        break missingId;
      }

      id = R.id.tiNifPassport;
      TextInputEditText tiNifPassport = rootView.findViewById(id);
      if (tiNifPassport == null) {
        break missingId;
      }

      id = R.id.tiPhone;
      TextInputEditText tiPhone = rootView.findViewById(id);
      if (tiPhone == null) {
        break missingId;
      }

      id = R.id.tiSecondLastName;
      TextInputEditText tiSecondLastName = rootView.findViewById(id);
      if (tiSecondLastName == null) {
        break missingId;
      }

      id = R.id.tilFirstLastName;
      TextInputLayout tilFirstLastName = rootView.findViewById(id);
      if (tilFirstLastName == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = rootView.findViewById(id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilNifPassport;
      TextInputLayout tilNifPassport = rootView.findViewById(id);
      if (tilNifPassport == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = rootView.findViewById(id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.tilSecondLastName;
      TextInputLayout tilSecondLastName = rootView.findViewById(id);
      if (tilSecondLastName == null) {
        break missingId;
      }

      // The toolbar is found as a plain View because it is an included layout, and its own binding
      // is built from it below.
      id = R.id.toolbarView;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      // GenericToolbarViewBinding.bind does its own lookups inside the toolbar, so a missing child
      // there fails before vInvisibleScroll is checked.
      GenericToolbarViewBinding binding_toolbarView = GenericToolbarViewBinding.bind(toolbarView);

      id = R.id.vInvisibleScroll;
      View vInvisibleScroll = rootView.findViewById(id);
      if (vInvisibleScroll == null) {
        break missingId;
      }

      // The cast is not covered by the id checks; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new AuthPersonEditFragmentBinding((ConstraintLayout) rootView, btnAccept,
          guidelineVerticalLeft, guidelineVerticalRight, svAuthPersonEdit, tiFirstLastName, tiName,
          tiNifPassport, tiPhone, tiSecondLastName, tilFirstLastName, tilName, tilNifPassport,
          tilPhone, tilSecondLastName, binding_toolbarView, vInvisibleScroll);
    }
    // Turns the numeric id into its full resource name, such as
    // com.pelvovio.ced.newipasen:id/tiPhone when the phone field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
