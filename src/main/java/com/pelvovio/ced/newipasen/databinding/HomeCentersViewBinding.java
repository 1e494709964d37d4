/*
 * Binds the home_centers_view layout, a ConstraintLayout holding one list and one title text view,
 * to two final fields. inflate builds the tree from the layout and passes it to bind. bind
 * resolves both children by id and returns the binding only when both exist; otherwise it throws,
 * naming the missing id.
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

import com.pelvovio.ced.newipasen.R;

public final class HomeCentersViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHomeCenters;

  @NonNull
  public final TextView tvCenters;

  private HomeCentersViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHomeCenters, @NonNull TextView tvCenters) {
    this.rootView = rootView;
    this.rvHomeCenters = rvHomeCenters;
    this.tvCenters = tvCenters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCentersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCentersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is added to only when attachToParent is
    // true, which then requires it to be non-null.
    View root = inflater.inflate(R.layout.home_centers_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCentersViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, used for the error message below.
    int id;
    // rvHomeCenters is checked before tvCenters, so if both are missing, the exception names
    // rvHomeCenters.
    missingId: {
      id = R.id.rvHomeCenters;
      RecyclerView rvHomeCenters = (RecyclerView) rootView.findViewById(id);
      if (rvHomeCenters == null) {
        break missingId;
      }

      id = R.id.tvCenters;
      TextView tvCenters = (TextView) rootView.findViewById(id);
      if (tvCenters == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top view is not a
      // ConstraintLayout fails here with ClassCastException.
      return new HomeCentersViewBinding((ConstraintLayout) rootView, rvHomeCenters, tvCenters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
