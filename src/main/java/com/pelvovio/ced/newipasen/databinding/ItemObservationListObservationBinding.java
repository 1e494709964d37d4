/*
 * Binds the item_observation_list_observation layout: a DateRectView and two TextViews under a
 * ConstraintLayout root. Each inflate call builds the tree, adds it to a parent only when asked,
 * and hands the root to bind. bind resolves the three ids in order and returns an immutable
 * holder, or throws a NullPointerException naming the first id whose view is absent. Callers then
 * work with the public fields and never search the tree again.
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
import com.pelvovio.ced.newipasen.views.widget.DateRectView;

public final class ItemObservationListObservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as DateRectView; if the view with this id is of another class, bind throws
   * ClassCastException at the lookup.
   */
  @NonNull
  public final DateRectView dateSquareView;

  @NonNull
  public final TextView tvObservationContent;

  @NonNull
  public final TextView tvObservationSubject;

  private ItemObservationListObservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull DateRectView dateSquareView, @NonNull TextView tvObservationContent,
      @NonNull TextView tvObservationSubject) {
    this.rootView = rootView;
    this.dateSquareView = dateSquareView;
    this.tvObservationContent = tvObservationContent;
    this.tvObservationSubject = tvObservationSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObservationListObservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObservationListObservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so it returns the new root and not parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_observation_list_observation, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObservationListObservationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dateSquareView;
      // If dateSquareView is absent, the break leaves id at R.id.dateSquareView and the two
      // TextViews are not searched.
      DateRectView dateSquareView = rootView.findViewById(id);
      if (dateSquareView == null) {
        break missingId;
      }

      id = R.id.tvObservationContent;
      TextView tvObservationContent = rootView.findViewById(id);
      if (tvObservationContent == null) {
        break missingId;
      }

      id = R.id.tvObservationSubject;
      TextView tvObservationSubject = rootView.findViewById(id);
      if (tvObservationSubject == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException.
      return new ItemObservationListObservationBinding((ConstraintLayout) rootView, dateSquareView,
          tvObservationContent, tvObservationSubject);
    }
    // The exception names the failed id by resource name, for example ending in
    // :id/tvObservationSubject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
