/*
 * Builds a binding for the toolbar_receivers layout, either by inflating it or by wrapping an
 * existing root, and publishes ten child views next to the ConstraintLayout root. Both inflate
 * overloads funnel into bind. bind resolves the ids in a fixed order, returns once all ten are
 * found, and otherwise throws for the first one missing. The constructor only assigns references,
 * so each field points at the same view object that lives in the inflated hierarchy.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.commons_android.view.CustomSpinner;
import com.pelvovio.ced.newipasen.R;

/**
 * View Binding para el toolbar de selección de destinatarios (receptores).
 * Incluye un spinner para seleccionar destinatarios.
 */
public final class ToolbarReceiversBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a ConstraintLayout, because bind casts the incoming view to
   * that type when it builds the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Botón para navegar hacia atrás.
   */
  @NonNull
  public final ImageView btnNavigationBack;

  /**
   * Línea guía vertical izquierda.
   */
  @NonNull
  public final Guideline guidelineToolbarVerticalLeft;

  /**
   * Línea guía vertical derecha.
   */
  @NonNull
  public final Guideline guidelineToolbarVerticalRight;

  /**
   * Icono de flecha del desplegable.
   */
  @NonNull
  public final ImageView ivDropdownArrow;

  /**
   * Contenedor del selector de destinatarios.
   */
  @NonNull
  public final LinearLayout llSelectorContainer;

  /**
   * Separador del toolbar.
   */
  @NonNull
  public final View separator;

  /**
   * Spinner personalizado para seleccionar destinatarios.
   */
  @NonNull
  public final CustomSpinner spReceivers;

  /**
   * Toolbar principal.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Título del toolbar.
   */
  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  /**
   * TextView para mostrar el contador de destinatarios.
   */
  @NonNull
  public final TextView tvReceiverCount;

  /**
   * Parameter order matches the field order and bind's lookup order. Adding a view means changing
   * the field, this constructor and the call in bind together.
   */
  private ToolbarReceiversBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnNavigationBack, @NonNull Guideline guidelineToolbarVerticalLeft,
      @NonNull Guideline guidelineToolbarVerticalRight, @NonNull ImageView ivDropdownArrow,
      @NonNull LinearLayout llSelectorContainer, @NonNull View separator,
      @NonNull CustomSpinner spReceivers, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitleTextView, @NonNull TextView tvReceiverCount) {
    this.rootView = rootView;
    this.btnNavigationBack = btnNavigationBack;
    this.guidelineToolbarVerticalLeft = guidelineToolbarVerticalLeft;
    this.guidelineToolbarVerticalRight = guidelineToolbarVerticalRight;
    this.ivDropdownArrow = ivDropdownArrow;
    this.llSelectorContainer = llSelectorContainer;
    this.separator = separator;
    this.spReceivers = spReceivers;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.tvReceiverCount = tvReceiverCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarReceiversBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's own layout attributes are dropped
    // and the caller must attach the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarReceiversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // rather than this layout's root, which bind needs. The parent, when given, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.toolbar_receivers, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarReceiversBinding bind(@NonNull View rootView) {
    // Se sale del bloque con el id de la primera vista que falte.
    int id;
    missingId: {
      // Each id is stored in id before its lookup, so after a break id still holds the one that
      // failed.
      id = R.id.btnNavigationBack;
      ImageView btnNavigationBack = rootView.findViewById(id);
      if (btnNavigationBack == null) {
        break missingId;
      }

      id = R.id.guidelineToolbarVerticalLeft;
      Guideline guidelineToolbarVerticalLeft = rootView.findViewById(id);
      if (guidelineToolbarVerticalLeft == null) {
        break missingId;
      }

      id = R.id.guidelineToolbarVerticalRight;
      Guideline guidelineToolbarVerticalRight = rootView.findViewById(id);
      if (guidelineToolbarVerticalRight == null) {
        break missingId;
      }

      id = R.id.ivDropdownArrow;
      ImageView ivDropdownArrow = rootView.findViewById(id);
      if (ivDropdownArrow == null) {
        break missingId;
      }

      id = R.id.llSelectorContainer;
      LinearLayout llSelectorContainer = rootView.findViewById(id);
      if (llSelectorContainer == null) {
        break missingId;
      }

      // findViewById searches only rootView and its descendants. A separator id that other layouts
      // also use cannot match views outside this toolbar.
      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.spReceivers;
      // findViewById is generic, so the cast to CustomSpinner happens at this assignment. A view
      // with this id of another class throws ClassCastException here instead of failing the null
      // check.
      CustomSpinner spReceivers = rootView.findViewById(id);
      if (spReceivers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textView;
      AppCompatTextView toolbarTitleTextView = rootView.findViewById(id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.tvReceiverCount;
      TextView tvReceiverCount = rootView.findViewById(id);
      if (tvReceiverCount == null) {
        break missingId;
      }

      return new ToolbarReceiversBinding((ConstraintLayout) rootView, btnNavigationBack,
          guidelineToolbarVerticalLeft, guidelineToolbarVerticalRight, ivDropdownArrow,
          llSelectorContainer, separator, spReceivers, toolbar, toolbarTitleTextView,
          tvReceiverCount);
    }
    // Reached only through a break. Because lookups stop at the first null, the message names one
    // id even if several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
