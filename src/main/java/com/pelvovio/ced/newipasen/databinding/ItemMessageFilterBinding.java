/*
 * Wraps the item_message_filter layout so callers reach its ConstraintLayout root and three child
 * views through final fields, with no repeated lookups. A caller either inflates the layout
 * through inflate, which then hands the new root to bind, or passes a view inflated elsewhere
 * straight to bind. bind resolves each child once by id. The binding only keeps references, so the
 * views stay in whatever hierarchy holds the root.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemMessageFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final ImageButton btnCloseResult;

  @NonNull
  public final TextView tvFilterResult;

  private ItemMessageFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout baseLayout, @NonNull ImageButton btnCloseResult,
      @NonNull TextView tvFilterResult) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.btnCloseResult = btnCloseResult;
    this.tvFilterResult = tvFilterResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToParent is forced to false here. The inflater can then use
    // the parent for layout parameters while still returning the layout's own root, not the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_message_filter, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws NullPointerException. The
      // one-argument inflate passes null and false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.baseLayout;
      LinearLayout baseLayout = rootView.findViewById(id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.btnCloseResult;
      ImageButton btnCloseResult = rootView.findViewById(id);
      if (btnCloseResult == null) {
        break missingId;
      }

      id = R.id.tvFilterResult;
      TextView tvFilterResult = rootView.findViewById(id);
      if (tvFilterResult == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout. It
      // runs only after all three lookups have succeeded.
      return new ItemMessageFilterBinding((ConstraintLayout) rootView, baseLayout, btnCloseResult,
          tvFilterResult);
    }
    // Example: if only btnCloseResult is absent, the baseLayout lookup succeeds and id is left at
    // R.id.btnCloseResult. getResourceName turns it into the full package:id/name string shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
