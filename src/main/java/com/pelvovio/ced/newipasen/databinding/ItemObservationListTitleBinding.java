/*
 * Binds the item_observation_list_title layout: a TextView and a plain View under a
 * ConstraintLayout root. The inflate overloads create the layout and optionally add it to a
 * parent, and then bind finds the two children by id and returns them with the root in one
 * immutable holder. Any missing child stops binding with a NullPointerException that names it.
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

public final class ItemObservationListTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvObservationTitle;

  @NonNull
  public final View vObservationSeparator;

  private ItemObservationListTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvObservationTitle, @NonNull View vObservationSeparator) {
    this.rootView = rootView;
    this.tvObservationTitle = tvObservationTitle;
    this.vObservationSeparator = vObservationSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObservationListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObservationListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root; with true it would return
    // parent instead.
    View root = inflater.inflate(R.layout.item_observation_list_title, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObservationListTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The title is checked first, so if both children are missing the reported id is
      // tvObservationTitle.
      id = R.id.tvObservationTitle;
      TextView tvObservationTitle = rootView.findViewById(id);
      if (tvObservationTitle == null) {
        break missingId;
      }

      id = R.id.vObservationSeparator;
      View vObservationSeparator = rootView.findViewById(id);
      if (vObservationSeparator == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new ItemObservationListTitleBinding((ConstraintLayout) rootView, tvObservationTitle,
          vObservationSeparator);
    }
    // id holds the lookup that failed, so a missing separator is reported as a name ending in
    // :id/vObservationSeparator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
