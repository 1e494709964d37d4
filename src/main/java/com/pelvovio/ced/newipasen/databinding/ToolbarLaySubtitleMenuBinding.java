/*
 * Inflates the toolbar_lay_subtitle_menu layout, or wraps a root that was inflated elsewhere, and
 * exposes that root and six child views as final public fields. Both inflate overloads end in
 * bind. bind looks up each child by id under the given root and calls the private constructor only
 * after every lookup succeeds. The object holds only these view references and has no other state.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

/**
 * View Binding para el layout del toolbar con subtítulo y menú.
 */
public final class ToolbarLaySubtitleMenuBinding implements ViewBinding {
  /**
   * Root of the bound layout. bind casts the view it receives to ConstraintLayout, so binding a
   * root of any other type throws ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Botón para volver atrás.
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * Línea guía izquierda, utilizada para alinear contenido.
   */
  @NonNull
  public final Guideline leftGuideline;

  /**
   * Línea guía derecha, utilizada para alinear contenido.
   */
  @NonNull
  public final Guideline rightGuideline;

  /**
   * Etiqueta con el subtítulo del toolbar.
   */
  @NonNull
  public final AppCompatTextView toolbarSubtitleTextView;

  /**
   * Etiqueta con el título del toolbar.
   */
  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  /**
   * Línea separadora del toolbar.
   */
  @NonNull
  public final View vSeparatorLine;

  /**
   * Private so that bind is its only caller. That is what lets every field be declared NonNull:
   * each argument has already passed a null check.
   */
  private ToolbarLaySubtitleMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull AppCompatTextView toolbarSubtitleTextView,
      @NonNull AppCompatTextView toolbarTitleTextView, @NonNull View vSeparatorLine) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.toolbarSubtitleTextView = toolbarSubtitleTextView;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.vSeparatorLine = vSeparatorLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLaySubtitleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to generate layout params from, so layout
    // attributes such as layout_width on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLaySubtitleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, because inflating with attachment
    // returns the parent instead of the new root, and bind needs the new root. The parent is still
    // passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.toolbar_lay_subtitle_menu, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLaySubtitleMenuBinding bind(@NonNull View rootView) {
    // Se sale del bloque con el id de la primera vista que falte.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = rootView.findViewById(id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = rootView.findViewById(id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.toolbar_subtitle_textView;
      AppCompatTextView toolbarSubtitleTextView = rootView.findViewById(id);
      if (toolbarSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textView;
      AppCompatTextView toolbarTitleTextView = rootView.findViewById(id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.vSeparatorLine;
      View vSeparatorLine = rootView.findViewById(id);
      if (vSeparatorLine == null) {
        break missingId;
      }

      return new ToolbarLaySubtitleMenuBinding((ConstraintLayout) rootView, btnBack, leftGuideline,
          rightGuideline, toolbarSubtitleTextView, toolbarTitleTextView, vSeparatorLine);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. If both
    // btnBack and vSeparatorLine were absent, the fixed lookup order means only btnBack is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
