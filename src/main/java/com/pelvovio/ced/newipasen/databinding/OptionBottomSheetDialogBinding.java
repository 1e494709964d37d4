/*
 * Binds the option_bottom_sheet_dialog layout: a close image button and a RecyclerView under a
 * ConstraintLayout root. Inflation hands the root to bind, which finds both children by id and
 * builds the immutable binding, or throws naming the first missing id.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class OptionBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ivIconClose;

  @NonNull
  public final RecyclerView rvOptionsData;

  private OptionBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ivIconClose, @NonNull RecyclerView rvOptionsData) {
    this.rootView = rootView;
    this.ivIconClose = ivIconClose;
    this.rvOptionsData = rvOptionsData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root stays detached and gets no parent-derived layout params.
   */
  @NonNull
  public static OptionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the root is added afterwards when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static OptionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.option_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // ivIconClose is checked first, so a layout missing both views reports ivIconClose.
    missingId: {
      id = R.id.ivIconClose;
      AppCompatImageButton ivIconClose = rootView.findViewById(id);
      if (ivIconClose == null) {
        break missingId;
      }

      id = R.id.rvOptionsData;
      RecyclerView rvOptionsData = rootView.findViewById(id);
      if (rvOptionsData == null) {
        break missingId;
      }

      // Needs rootView to be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new OptionBottomSheetDialogBinding((ConstraintLayout) rootView, ivIconClose,
          rvOptionsData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
