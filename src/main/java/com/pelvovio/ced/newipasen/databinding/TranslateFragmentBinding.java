/*
 * Binds the translate_fragment layout: a ConstraintLayout root holding a divider, two guidelines,
 * seven language radio buttons, their radio group, a switch, two text views and an included
 * toolbar. Unlike the flat bindings, bind resolves the included toolbar's root view and passes it
 * to GenericToolbarViewBinding.bind, so the translateToolbar field holds a nested binding instead
 * of a view. All sixteen references are collected before the private constructor runs. The first
 * id missing from this layout aborts the bind with a NullPointerException naming it.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.pelvovio.ced.newipasen.R;

/**
 * View Binding para el fragment de configuración de la traducción automática.
 * Permite seleccionar el idioma de traducción y activar o desactivar la traducción automática.
 */
public final class TranslateFragmentBinding implements ViewBinding {
  /**
   * Root of translate_fragment, obtained by casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Divisor visual.
   */
  @NonNull
  public final View divider;

  /**
   * Línea guía vertical izquierda.
   */
  @NonNull
  public final Guideline guidelineVerticalLeft;

  /**
   * Línea guía vertical derecha.
   */
  @NonNull
  public final Guideline guidelineVerticalRight;

  /**
   * Botón de selección de idioma árabe.
   */
  @NonNull
  public final RadioButton rbLanguageAr;

  /**
   * Botón de selección de idioma inglés.
   */
  @NonNull
  public final RadioButton rbLanguageEn;

  /**
   * Botón de selección de idioma español.
   */
  @NonNull
  public final RadioButton rbLanguageEs;

  /**
   * Botón de selección de idioma francés.
   */
  @NonNull
  public final RadioButton rbLanguageFr;

  /**
   * Botón de selección de idioma rumano.
   */
  @NonNull
  public final RadioButton rbLanguageRo;

  /**
   * Botón de selección de idioma ucraniano.
   */
  @NonNull
  public final RadioButton rbLanguageUk;

  /**
   * Botón de selección de idioma chino.
   */
  @NonNull
  public final RadioButton rbLanguageZh;

  /**
   * Grupo de botones para seleccionar el idioma de traducción.
   */
  @NonNull
  public final RadioGroup rgLanguages;

  /**
   * Switch para activar o desactivar la traducción automática.
   */
  @NonNull
  public final SwitchMaterial swAutomaticTranslation;

  /**
   * Toolbar del fragment.
   */
  @NonNull
  public final GenericToolbarViewBinding translateToolbar;

  /**
   * Etiqueta para indicar la selección de idioma.
   */
  @NonNull
  public final TextView tvSelectLanguage;

  /**
   * Instrucciones sobre la traducción.
   */
  @NonNull
  public final TextView tvTranslateInstructions;

  /**
   * Takes sixteen references in the exact order bind collects them. The included toolbar arrives
   * already wrapped as a GenericToolbarViewBinding.
   */
  private TranslateFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Guideline guidelineVerticalLeft, @NonNull Guideline guidelineVerticalRight,
      @NonNull RadioButton rbLanguageAr, @NonNull RadioButton rbLanguageEn,
      @NonNull RadioButton rbLanguageEs, @NonNull RadioButton rbLanguageFr,
      @NonNull RadioButton rbLanguageRo, @NonNull RadioButton rbLanguageUk,
      @NonNull RadioButton rbLanguageZh, @NonNull RadioGroup rgLanguages,
      @NonNull SwitchMaterial swAutomaticTranslation, @NonNull GenericToolbarViewBinding translateToolbar,
      @NonNull TextView tvSelectLanguage, @NonNull TextView tvTranslateInstructions) {
    this.rootView = rootView;
    this.divider = divider;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.rbLanguageAr = rbLanguageAr;
    this.rbLanguageEn = rbLanguageEn;
    this.rbLanguageEs = rbLanguageEs;
    this.rbLanguageFr = rbLanguageFr;
    this.rbLanguageRo = rbLanguageRo;
    this.rbLanguageUk = rbLanguageUk;
    this.rbLanguageZh = rbLanguageZh;
    this.rgLanguages = rgLanguages;
    this.swAutomaticTranslation = swAutomaticTranslation;
    // Stores the nested binding object, not the toolbar's root view. Callers reach the toolbar's
    // views through this object.
    this.translateToolbar = translateToolbar;
    this.tvSelectLanguage = tvSelectLanguage;
    this.tvTranslateInstructions = tvTranslateInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment. The root's layout attributes are ignored
    // for lack of a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind receives this layout's root and not the parent that
    // an attached inflation would return.
    View root = inflater.inflate(R.layout.translate_fragment, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslateFragmentBinding bind(@NonNull View rootView) {
    // Se sale del bloque con el id de la primera vista que falte.
    int id;
    // Lookups follow the field order. When several views are absent, that order decides which id
    // the exception names.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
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

      id = R.id.rbLanguageAr;
      RadioButton rbLanguageAr = rootView.findViewById(id);
      if (rbLanguageAr == null) {
        break missingId;
      }

      id = R.id.rbLanguageEn;
      RadioButton rbLanguageEn = rootView.findViewById(id);
      if (rbLanguageEn == null) {
        break missingId;
      }

      id = R.id.rbLanguageEs;
      RadioButton rbLanguageEs = rootView.findViewById(id);
      if (rbLanguageEs == null) {
        break missingId;
      }

      id = R.id.rbLanguageFr;
      RadioButton rbLanguageFr = rootView.findViewById(id);
      if (rbLanguageFr == null) {
        break missingId;
      }

      id = R.id.rbLanguageRo;
      RadioButton rbLanguageRo = rootView.findViewById(id);
      if (rbLanguageRo == null) {
        break missingId;
      }

      id = R.id.rbLanguageUk;
      RadioButton rbLanguageUk = rootView.findViewById(id);
      if (rbLanguageUk == null) {
        break missingId;
      }

      id = R.id.rbLanguageZh;
      RadioButton rbLanguageZh = rootView.findViewById(id);
      if (rbLanguageZh == null) {
        break missingId;
      }

      // The group is looked up on its own, like the seven buttons above. bind does not check that
      // those buttons sit inside this group.
      id = R.id.rgLanguages;
      RadioGroup rgLanguages = rootView.findViewById(id);
      if (rgLanguages == null) {
        break missingId;
      }

      id = R.id.swAutomaticTranslation;
      SwitchMaterial swAutomaticTranslation = rootView.findViewById(id);
      if (swAutomaticTranslation == null) {
        break missingId;
      }

      // Fetched as a plain View, because this step only confirms that the included toolbar's root
      // exists under this id.
      id = R.id.translateToolbar;
      View translateToolbar = rootView.findViewById(id);
      if (translateToolbar == null) {
        break missingId;
      }
      // Runs in the middle of the lookup sequence. Any exception thrown by this nested bind leaves
      // this method unchanged, before tvSelectLanguage and tvTranslateInstructions are looked up.
      GenericToolbarViewBinding binding_translateToolbar = GenericToolbarViewBinding.bind(translateToolbar);

      id = R.id.tvSelectLanguage;
      TextView tvSelectLanguage = rootView.findViewById(id);
      if (tvSelectLanguage == null) {
        break missingId;
      }

      id = R.id.tvTranslateInstructions;
      TextView tvTranslateInstructions = rootView.findViewById(id);
      if (tvTranslateInstructions == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child and the nested binding
      // have been resolved.
      return new TranslateFragmentBinding((ConstraintLayout) rootView, divider, guidelineVerticalLeft,
          guidelineVerticalRight, rbLanguageAr, rbLanguageEn, rbLanguageEs, rbLanguageFr,
          rbLanguageRo, rbLanguageUk, rbLanguageZh, rgLanguages, swAutomaticTranslation,
          binding_translateToolbar, tvSelectLanguage, tvTranslateInstructions);
    }
    // Reached only by a break. The id names the first view missing from this layout itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
