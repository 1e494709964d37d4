/*
 * Wraps the item_absence_header layout so callers reach its single text view through a typed field
 * instead of looking it up by id. Both inflate overloads build the view tree and pass it to bind,
 * which finds the child and throws if it is absent. bind can also wrap a tree that was inflated
 * elsewhere.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemAbsenceHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAbsenceHeaderItem;

  private ItemAbsenceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAbsenceHeaderItem) {
    this.rootView = rootView;
    this.tvAbsenceHeaderItem = tvAbsenceHeaderItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbsenceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbsenceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout parameters.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_absence_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbsenceHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message
    int id;
    missingId: {
      id = R.id.tvAbsenceHeaderItem;
      TextView tvAbsenceHeaderItem = rootView.findViewById(id);
      if (tvAbsenceHeaderItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new ItemAbsenceHeaderBinding((ConstraintLayout) rootView, tvAbsenceHeaderItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through the break, with id still naming the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
