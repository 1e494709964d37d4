/*
 * Binds the views of the custom_option_bottom_sheet_dialog_fragment layout: a header container, a
 * close icon, an options list and title and subtitle texts. inflate creates the layout and hands
 * the root to bind; bind can also be used on its own with an existing tree. bind finds the five
 * children in sequence, and the first one missing ends the call with an exception naming it, so a
 * returned instance always has every field filled.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class CustomOptionBottomSheetDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvOptionsData;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once all five views have been found, which is what keeps each public
   * field non-null.
   */
  private CustomOptionBottomSheetDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvOptionsData, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivClose = ivClose;
    this.rvOptionsData = rvOptionsData;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOptionBottomSheetDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOptionBottomSheetDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off, then adds the root to parent only if asked; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.custom_option_bottom_sheet_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOptionBottomSheetDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks to the throw below with id left on the view that failed, because id
    // is set right before each lookup.
    missingId: {
      id = R.id.clHeader;
      // clHeader is a separate ConstraintLayout inside the root, found by ID, unlike layouts whose
      // root doubles as a background field.
      ConstraintLayout clHeader = (ConstraintLayout) rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvOptionsData;
      RecyclerView rvOptionsData = (RecyclerView) rootView.findViewById(id);
      if (rvOptionsData == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast; a different root type fails with
      // ClassCastException.
      return new CustomOptionBottomSheetDialogFragmentBinding((ConstraintLayout) rootView, clHeader,
          ivClose, rvOptionsData, tvSubtitle, tvTitle);
    }
    // The message uses the resource name of the missing view, taken from the last value stored in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
