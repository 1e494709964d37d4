/*
 * Wraps the toolbar_student layout and exposes its root, three images, a settings image, two
 * guidelines, a separator and two text views as public final fields. Instances come from inflate,
 * which inflates and then binds, or from bind directly on an existing root. bind checks the nine
 * ids in declaration order and stops at the first absent one.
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
 * View Binding para el toolbar que muestra información sobre el estudiante actual.
 * Muestra el nombre, subtítulo e imagen del perfil del estudiante.
 */
public final class ToolbarStudentBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Botón de ajustes del estudiante.
   */
  @NonNull
  public final ImageView btnStudentSettings;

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
   * Icono de flecha.
   */
  @NonNull
  public final ImageView ivArrow;

  /**
   * Imagen del círculo.
   */
  @NonNull
  public final ImageView ivCircle;

  /**
   * Imagen del perfil del estudiante.
   */
  @NonNull
  public final ImageView ivStudenImage;

  /**
   * Separador del toolbar.
   */
  @NonNull
  public final View separator;

  /**
   * Nombre del estudiante.
   */
  @NonNull
  public final TextView tvNameStudent;

  /**
   * Subtítulo del estudiante.
   */
  @NonNull
  public final TextView tvSubtitle;

  /**
   * Argument order must match the order bind passes its lookups. Several parameters share the
   * ImageView type, so swapping two of them still compiles.
   */
  private ToolbarStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnStudentSettings, @NonNull Guideline guilineVerticalLeft,
      @NonNull Guideline guilineVerticalRight, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCircle, @NonNull ImageView ivStudenImage, @NonNull View separator,
      @NonNull TextView tvNameStudent, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btnStudentSettings = btnStudentSettings;
    this.guilineVerticalLeft = guilineVerticalLeft;
    this.guilineVerticalRight = guilineVerticalRight;
    this.ivArrow = ivArrow;
    this.ivCircle = ivCircle;
    this.ivStudenImage = ivStudenImage;
    this.separator = separator;
    this.tvNameStudent = tvNameStudent;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is always this layout's root view, whatever
    // attachToParent says.
    View root = inflater.inflate(R.layout.toolbar_student, parent, false);
    if (attachToParent) {
      // Manual attachment after inflation. It throws NullPointerException if attachToParent is
      // true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarStudentBinding bind(@NonNull View rootView) {
    // Se sale del bloque con el id de la primera vista que falte.
    int id;
    missingId: {
      id = R.id.btnStudentSettings;
      ImageView btnStudentSettings = rootView.findViewById(id);
      if (btnStudentSettings == null) {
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

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCircle;
      ImageView ivCircle = rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      // ivArrow, ivCircle and ivStudenImage are all ImageView lookups that differ only by id. The
      // type check cannot catch two ids swapped in the layout, since such a root still binds
      // without error.
      id = R.id.ivStudenImage;
      ImageView ivStudenImage = rootView.findViewById(id);
      if (ivStudenImage == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvNameStudent;
      TextView tvNameStudent = rootView.findViewById(id);
      if (tvNameStudent == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only here, after all nine children have been found. A
      // wrong root type is therefore reported after any missing-id check.
      return new ToolbarStudentBinding((ConstraintLayout) rootView, btnStudentSettings,
          guilineVerticalLeft, guilineVerticalRight, ivArrow, ivCircle, ivStudenImage, separator,
          tvNameStudent, tvSubtitle);
    }
    // Builds the error from the last id assigned before the break. If the first seven views exist
    // but tvNameStudent does not, the message names tvNameStudent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
