/*
 * Binds the children of the pending_actions_filter_button layout to typed fields by the same path:
 * inflate creates the root, bind finds each required child, and the private constructor receives
 * only non-null views. clPendingFilterBg is not looked up like the others, because it is the root
 * itself. The binding therefore holds the same ConstraintLayout in both rootView and
 * clPendingFilterBg.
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

public final class PendingActionsFilterButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns it from the root rather than finding it by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clPendingFilterBg;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvPendingFilterText;

  @NonNull
  public final TextView tvUnitFilter;

  private PendingActionsFilterButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPendingFilterBg, @NonNull ImageView ivCheck,
      @NonNull TextView tvPendingFilterText, @NonNull TextView tvUnitFilter) {
    this.rootView = rootView;
    this.clPendingFilterBg = clPendingFilterBg;
    this.ivCheck = ivCheck;
    this.tvPendingFilterText = tvPendingFilterText;
    this.tvUnitFilter = tvUnitFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingActionsFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingActionsFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachment happens only through addView below when the caller
    // asks for it; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.pending_actions_filter_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingActionsFilterButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root needs no lookup or null check, but this cast fails with ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout clPendingFilterBg = (ConstraintLayout) rootView;

      // Lookups run in order and the first missing view ends the search, so if ivCheck and
      // tvUnitFilter are both absent, only ivCheck is reported.
      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvPendingFilterText;
      TextView tvPendingFilterText = rootView.findViewById(id);
      if (tvPendingFilterText == null) {
        break missingId;
      }

      id = R.id.tvUnitFilter;
      TextView tvUnitFilter = rootView.findViewById(id);
      if (tvUnitFilter == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so the first two constructor
      // arguments are the same object.
      return new PendingActionsFilterButtonBinding((ConstraintLayout) rootView, clPendingFilterBg,
          ivCheck, tvPendingFilterText, tvUnitFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
