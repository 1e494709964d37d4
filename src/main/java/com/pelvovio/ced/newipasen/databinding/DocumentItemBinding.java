/*
 * Binds the document_item layout, a LinearLayout root holding a document ConstraintLayout, a body
 * LinearLayout, a state image, a radio button inside a FrameLayout, and three text views. bind
 * looks up eight children by id in the order shown and builds the binding only when all of them
 * exist. Otherwise it throws, naming the first id it could not find. One field, llPreferences, is
 * not looked up but taken from the root itself.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvovio.ced.newipasen.R;

public final class DocumentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDocument;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llDocumentBody;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both. A change made
   * through either field alters one and the same view.
   */
  @NonNull
  public final LinearLayout llPreferences;

  @NonNull
  public final FrameLayout rbContainer;

  @NonNull
  public final RadioButton rbIsSelected;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDocumentName;

  @NonNull
  public final TextView tvName;

  private DocumentItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clDocument,
      @NonNull ImageView ivState, @NonNull LinearLayout llDocumentBody,
      @NonNull LinearLayout llPreferences, @NonNull FrameLayout rbContainer,
      @NonNull RadioButton rbIsSelected, @NonNull TextView tvDate, @NonNull TextView tvDocumentName,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clDocument = clDocument;
    this.ivState = ivState;
    this.llDocumentBody = llDocumentBody;
    this.llPreferences = llPreferences;
    this.rbContainer = rbContainer;
    this.rbIsSelected = rbIsSelected;
    this.tvDate = tvDate;
    this.tvDocumentName = tvDocumentName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root becomes the argument to bind, so bind's cast and lookups apply to every
    // binding this method returns.
    View root = inflater.inflate(R.layout.document_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing
    int id;
    // Example: if tvDate and tvName are both absent, the five lookups before tvDate pass, the
    // break fires with id equal to R.id.tvDate, and the message names tvDate only.
    missingId: {
      id = R.id.clDocument;
      ConstraintLayout clDocument = ViewBindings.findChildViewById(rootView, id);
      if (clDocument == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.llDocumentBody;
      LinearLayout llDocumentBody = ViewBindings.findChildViewById(rootView, id);
      if (llDocumentBody == null) {
        break missingId;
      }

      // This step has no id lookup and so can never break out. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout llPreferences = (LinearLayout) rootView;

      id = R.id.rbContainer;
      FrameLayout rbContainer = ViewBindings.findChildViewById(rootView, id);
      if (rbContainer == null) {
        break missingId;
      }

      id = R.id.rbIsSelected;
      // The RadioButton is bound separately from its FrameLayout container. Each is a required
      // view with its own id check.
      RadioButton rbIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (rbIsSelected == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDocumentName;
      TextView tvDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and llPreferences receive the same object.
      return new DocumentItemBinding((LinearLayout) rootView, clDocument, ivState, llDocumentBody,
          llPreferences, rbContainer, rbIsSelected, tvDate, tvDocumentName, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null dereference happened, so callers
    // catching it cannot tell this from a real null fault.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
