/*
 * Binds a bottom-sheet layout holding a floating action button, a list of options and a title
 * inside a ConstraintLayout root. inflate creates the layout and hands its root to bind. bind
 * locates the three children by id in a fixed order and builds the object only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvovio.ced.newipasen.R;

public final class HomeActionsBottomSheetDialogBinding implements ViewBinding {
  /**
   * The root view. It is private and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  /**
   * Only the RecyclerView itself is bound here; no adapter or layout manager is set by this
   * binding.
   */
  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvTitleWhat;

  /**
   * Private; bind calls it after confirming every view is non-null.
   */
  private HomeActionsBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingActionButton, @NonNull RecyclerView rvOptions,
      @NonNull TextView tvTitleWhat) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.rvOptions = rvOptions;
    this.tvTitleWhat = tvTitleWhat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActionsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActionsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the sheet's own root instead of the parent, and parent still shapes the layout
    // params.
    View root = inflater.inflate(R.layout.home_actions_bottom_sheet_dialog, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActionsBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out
    // with its id so the error names it.
    int id;
    missingId: {
      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.rvOptions;
      RecyclerView rvOptions = rootView.findViewById(id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tvTitleWhat;
      TextView tvTitleWhat = rootView.findViewById(id);
      if (tvTitleWhat == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new HomeActionsBottomSheetDialogBinding((ConstraintLayout) rootView,
          floatingActionButton, rvOptions, tvTitleWhat);
    }
    // If floatingActionButton is missing, binding stops at the first check. id is
    // R.id.floatingActionButton, and rvOptions and tvTitleWhat are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
