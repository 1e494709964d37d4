/*
 * Binds the pasen_lite_settings_bottom_sheet_dialog layout: a header and a clickable-looking row,
 * both ConstraintLayouts, two images and two text views. Either inflate overload produces the root
 * and passes it to bind. bind resolves the six ids in order and passes them with the root to the
 * private constructor. If any id is absent, no binding is created and a NullPointerException names
 * that id.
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
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class PasenLiteSettingsBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout. The view with this id must be one, or the typed lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnCompleteVersion;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView iconCompleteVersion;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCompleteVersion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order matches the lookup order in bind, which is the only caller.
   */
  private PasenLiteSettingsBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCompleteVersion, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView iconCompleteVersion, @NonNull ImageView ivClose,
      @NonNull TextView tvCompleteVersion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCompleteVersion = btnCompleteVersion;
    this.clHeader = clHeader;
    this.iconCompleteVersion = iconCompleteVersion;
    this.ivClose = ivClose;
    this.tvCompleteVersion = tvCompleteVersion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasenLiteSettingsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed to false so the root can be bound even when it is not attached. When
   * attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static PasenLiteSettingsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pasen_lite_settings_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasenLiteSettingsBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // Six lookups in order. A layout missing both iconCompleteVersion and tvTitle reports
    // iconCompleteVersion, because it is checked first and the block stops there.
    missingId: {
      id = R.id.btnCompleteVersion;
      ConstraintLayout btnCompleteVersion = rootView.findViewById(id);
      if (btnCompleteVersion == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iconCompleteVersion;
      ImageView iconCompleteVersion = rootView.findViewById(id);
      if (iconCompleteVersion == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCompleteVersion;
      TextView tvCompleteVersion = rootView.findViewById(id);
      if (tvCompleteVersion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a different root type throws ClassCastException
      // instead of the missing-view error.
      return new PasenLiteSettingsBottomSheetDialogBinding((ConstraintLayout) rootView,
          btnCompleteVersion, clHeader, iconCompleteVersion, ivClose, tvCompleteVersion, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
