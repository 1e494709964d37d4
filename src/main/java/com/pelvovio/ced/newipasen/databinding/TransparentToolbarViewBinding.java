package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

/**
 * View Binding para la vista del toolbar transparente.
 */
public final class TransparentToolbarViewBinding implements ViewBinding {
  /**
   * The root of this layout is the Toolbar itself. getRoot() and the toolbar field return the same
   * object.
   */
  @NonNull
  private final Toolbar rootView;

  /**
   * Icono de flecha del toolbar.
   */
  @NonNull
  public final ImageView ivArrow;

  /**
   * Icono del toolbar.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * El mismo toolbar que rootView.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Título del toolbar.
   */
  @NonNull
  public final TextView tvTitle;

  private TransparentToolbarViewBinding(@NonNull Toolbar rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcon, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * Infla y configura el toolbar transparente sin padre.
   *
   * @param inflater      LayoutInflater para inflar el layout
   * @return TransparentToolbarViewBinding con todas las referencias configuradas
   */
  @NonNull
  public static TransparentToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Infla y configura el toolbar transparente con opción de especificar un padre.
   *
   * @param inflater      LayoutInflater para inflar el layout
   * @param parent        ViewGroup padre para el layout, puede ser null
   * @param attachToParent Si se debe añadir el layout al padre proporcionado
   * @return TransparentToolbarViewBinding con todas las referencias configuradas
   */
  @NonNull
  public static TransparentToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.transparent_toolbar_view, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Vincula un view existente a este objeto de binding.
   *
   * @param rootView View raíz que ya ha sido inflado con la estructura del TransparentToolbarView
   * @return TransparentToolbarViewBinding vinculado al view existente
   * @throws NullPointerException si algún componente requerido no se encuentra en el view
   */
  @NonNull
  public static TransparentToolbarViewBinding bind(@NonNull View rootView) {
    // Se sale del bloque con el id de la primera vista que falte.
    int id;
    // Missing views are reported in the order ivArrow, ivIcon, tvTitle.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The toolbar is not looked up by id; the root is used directly. A root that is not a
      // Toolbar throws ClassCastException here, after the two icons were found but before tvTitle
      // is checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as the toolbar field.
      return new TransparentToolbarViewBinding((Toolbar) rootView, ivArrow, ivIcon, toolbar,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
