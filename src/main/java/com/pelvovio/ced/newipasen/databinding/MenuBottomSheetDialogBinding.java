/*
 * Gives typed access to the views of the menu_bottom_sheet_dialog layout under a ConstraintLayout
 * root: a selector container, a RecyclerView and a line image. inflate creates the tree and passes
 * it to bind. bind finds three views by id and reuses the root for the fourth before building the
 * binding.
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

public final class MenuBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelector;

  /**
   * Same object as rootView and getRoot(), not a separate child.
   */
  @NonNull
  public final ConstraintLayout cvSelector;

  @NonNull
  public final RecyclerView rvDataMenu;

  @NonNull
  public final ImageView viewLine;

  private MenuBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelector, @NonNull ConstraintLayout cvSelector,
      @NonNull RecyclerView rvDataMenu, @NonNull ImageView viewLine) {
    this.rootView = rootView;
    this.clSelector = clSelector;
    this.cvSelector = cvSelector;
    this.rvDataMenu = rvDataMenu;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a true attachToParent needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.menu_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.clSelector;
      ConstraintLayout clSelector = (ConstraintLayout) rootView.findViewById(id);
      if (clSelector == null) {
        break missingId;
      }

      // There is no lookup for cvSelector: the root itself is used, so this step can never break
      // and id is not updated. A root that is not a ConstraintLayout throws ClassCastException
      // here, before rvDataMenu is checked.
      ConstraintLayout cvSelector = (ConstraintLayout) rootView;

      id = R.id.rvDataMenu;
      RecyclerView rvDataMenu = (RecyclerView) rootView.findViewById(id);
      if (rvDataMenu == null) {
        break missingId;
      }

      id = R.id.viewLine;
      ImageView viewLine = (ImageView) rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new MenuBottomSheetDialogBinding((ConstraintLayout) rootView, clSelector, cvSelector,
          rvDataMenu, viewLine);
    }
    // id holds whichever of clSelector, rvDataMenu or viewLine was not found, named via
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
