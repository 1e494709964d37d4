/*
 * Binds the item_event_list_data layout, a ConstraintLayout root with a FrameLayout,
 * frLateralColor, and three TextViews: tvEventDate, tvEventTitle and tvStudent. bind takes
 * clItemEvent from the root itself and looks up the other four in order. Any absent id ends in a
 * NullPointerException naming it.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemEventListDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, reached through a second field. Changes made through either
   * reference affect the single root layout.
   */
  @NonNull
  public final ConstraintLayout clItemEvent;

  @NonNull
  public final FrameLayout frLateralColor;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvStudent;

  private ItemEventListDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemEvent, @NonNull FrameLayout frLateralColor,
      @NonNull TextView tvEventDate, @NonNull TextView tvEventTitle, @NonNull TextView tvStudent) {
    this.rootView = rootView;
    this.clItemEvent = clItemEvent;
    this.frLateralColor = frLateralColor;
    this.tvEventDate = tvEventDate;
    this.tvEventTitle = tvEventTitle;
    this.tvStudent = tvStudent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventListDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventListDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. A null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_event_list_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventListDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast rather than searched for, so no id check covers it. A root that is not a
      // ConstraintLayout throws ClassCastException before any lookup runs.
      ConstraintLayout clItemEvent = (ConstraintLayout) rootView;

      // The lookups run in the order frLateralColor, tvEventDate, tvEventTitle, tvStudent, and the
      // first failure stops the rest.
      id = R.id.frLateralColor;
      FrameLayout frLateralColor = rootView.findViewById(id);
      if (frLateralColor == null) {
        break missingId;
      }

      id = R.id.tvEventDate;
      TextView tvEventDate = rootView.findViewById(id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tvEventTitle;
      TextView tvEventTitle = rootView.findViewById(id);
      if (tvEventTitle == null) {
        break missingId;
      }

      // If every earlier lookup succeeded and tvStudent is missing, id is R.id.tvStudent when the
      // exception message is built.
      id = R.id.tvStudent;
      TextView tvStudent = rootView.findViewById(id);
      if (tvStudent == null) {
        break missingId;
      }

      // rootView and clItemEvent are passed as the same object, so both fields point at one
      // ConstraintLayout.
      return new ItemEventListDataBinding((ConstraintLayout) rootView, clItemEvent, frLateralColor,
          tvEventDate, tvEventTitle, tvStudent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
