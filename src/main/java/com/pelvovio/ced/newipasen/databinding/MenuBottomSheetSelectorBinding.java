/*
 * Gives typed access to the menu_bottom_sheet_selector layout: a RecyclerView and a title
 * separator image under a ConstraintLayout root. inflate builds the view tree and hands it to
 * bind. bind finds both views by id and either returns the binding or throws, naming the first
 * missing id.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class MenuBottomSheetSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ImageView vTitleSeparator;

  private MenuBottomSheetSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvData, @NonNull ImageView vTitleSeparator) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.vTitleSeparator = vTitleSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBottomSheetSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBottomSheetSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.menu_bottom_sheet_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBottomSheetSelectorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // If rvData is missing, vTitleSeparator is never looked up and the error names rvData.
    missingId: {
      id = R.id.rvData;
      RecyclerView rvData = (RecyclerView) rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.vTitleSeparator;
      ImageView vTitleSeparator = (ImageView) rootView.findViewById(id);
      if (vTitleSeparator == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new MenuBottomSheetSelectorBinding((ConstraintLayout) rootView, rvData,
          vTitleSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
