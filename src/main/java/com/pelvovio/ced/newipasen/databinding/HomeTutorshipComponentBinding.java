/*
 * Gives typed access to the rvTutorships RecyclerView inside the home_tutorship_component layout.
 * inflate creates the tree and passes its root to bind, which needs this one lookup. On success
 * the root and the list are wrapped together; otherwise a NullPointerException names the missing
 * id.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class HomeTutorshipComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTutorships;

  private HomeTutorshipComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTutorships) {
    this.rootView = rootView;
    this.rvTutorships = rvTutorships;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTutorshipComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTutorshipComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while addView performs the attachment, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_tutorship_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTutorshipComponentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only leave id as R.id.rvTutorships, so that is the only id
    // the exception can name.
    missingId: {
      id = R.id.rvTutorships;
      RecyclerView rvTutorships = rootView.findViewById(id);
      if (rvTutorships == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout with another root type fails with
      // ClassCastException.
      return new HomeTutorshipComponentBinding((ConstraintLayout) rootView, rvTutorships);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
