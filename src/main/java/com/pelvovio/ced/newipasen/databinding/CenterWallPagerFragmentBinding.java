/*
 * Wraps the inflated center wall pager layout so callers reach its RecyclerView through a typed
 * field instead of findViewById. Both inflate overloads end in bind, which checks the one required
 * child and throws with the missing id's resource name, so a built binding never holds a null
 * view.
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

/**
 * Typed handle to the list of R.layout.center_wall_pager_fragment, whose root is a
 * ConstraintLayout.
 */
public final class CenterWallPagerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCenterWall;

  private CenterWallPagerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCenterWall) {
    this.rootView = rootView;
    this.rvCenterWall = rvCenterWall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterWallPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterWallPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.center_wall_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterWallPagerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the throw below, with id still
    // holding the resource that was not found.
    missingId: {
      id = R.id.rvCenterWall;
      RecyclerView rvCenterWall = rootView.findViewById(id);
      if (rvCenterWall == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CenterWallPagerFragmentBinding((ConstraintLayout) rootView, rvCenterWall);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
