/*
 * Turns the toolbar_sender layout into an object that holds its ConstraintLayout root, three
 * guidelines, an arrow image, a separator and a text view. Callers use inflate to create the
 * views, or bind when the views already exist. bind verifies each id under the root in a fixed
 * order before the private constructor stores the references.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

/**
 * View Binding para el toolbar del remitente.
 */
public final class ToolbarSenderBinding implements ViewBinding {
  /**
   * Root view of the toolbar_sender layout, obtained by casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Línea guía horizontal superior.
   */
  @NonNull
  public final Guideline guilineHorizontalTop;

  /**
   * Línea guía vertical izquierda.
   */
  @NonNull
  public final Guideline guilineVerticalLeft;

  /**
   * Línea guía vertical derecha.
   */
  @NonNull
  public final Guideline guilineVerticalRight;

  /**
   * Icono de flecha junto al remitente.
   */
  @NonNull
  public final ImageView ivSenderArrow;

  /**
   * Separador del toolbar.
   */
  @NonNull
  public final View separator;

  /**
   * Etiqueta con el nombre del remitente.
   */
  @NonNull
  public final TextView tvSenderName;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private ToolbarSenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guilineHorizontalTop, @NonNull Guideline guilineVerticalLeft,
      @NonNull Guideline guilineVerticalRight, @NonNull ImageView ivSenderArrow,
      @NonNull View separator, @NonNull TextView tvSenderName) {
    this.rootView = rootView;
    this.guilineHorizontalTop = guilineHorizontalTop;
    this.guilineVerticalLeft = guilineVerticalLeft;
    this.guilineVerticalRight = guilineVerticalRight;
    this.ivSenderArrow = ivSenderArrow;
    this.separator = separator;
    this.tvSenderName = tvSenderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSenderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller is responsible for adding the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater returning the layout's own root. Attachment, if
    // requested, is done by hand just below.
    View root = inflater.inflate(R.layout.toolbar_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSenderBinding bind(@NonNull View rootView) {
    // Se sale del bloque con el id de la primera vista que falte.
    int id;
    // The labeled block lets any missing view skip straight to the throw below, while a complete
    // set returns from inside it. The block's last statement is a return, so execution reaches the
    // throw only through a break.
    missingId: {
      id = R.id.guilineHorizontalTop;
      Guideline guilineHorizontalTop = rootView.findViewById(id);
      if (guilineHorizontalTop == null) {
        break missingId;
      }

      id = R.id.guilineVerticalLeft;
      Guideline guilineVerticalLeft = rootView.findViewById(id);
      if (guilineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.guilineVerticalRight;
      Guideline guilineVerticalRight = rootView.findViewById(id);
      if (guilineVerticalRight == null) {
        break missingId;
      }

      id = R.id.ivSenderArrow;
      ImageView ivSenderArrow = rootView.findViewById(id);
      if (ivSenderArrow == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvSenderName;
      TextView tvSenderName = rootView.findViewById(id);
      if (tvSenderName == null) {
        break missingId;
      }

      return new ToolbarSenderBinding((ConstraintLayout) rootView, guilineHorizontalTop,
          guilineVerticalLeft, guilineVerticalRight, ivSenderArrow, separator, tvSenderName);
    }
    // Uses the resources of rootView's context to turn the failing id into a readable name. The
    // type is NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
