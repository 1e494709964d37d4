/*
 * Binds center_wall_view, whose root ConstraintLayout is also exposed as homeCalendarView. bind
 * reuses the root for that field without a lookup. It then finds the RecyclerView and the two
 * TextViews in order, stopping with a NullPointerException that names the first missing ID.
 * inflate creates the tree and hands it to the same bind.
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

public final class CenterWallViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object that getRoot returns, because bind assigns the root itself to this
   * field.
   */
  @NonNull
  public final ConstraintLayout homeCalendarView;

  @NonNull
  public final RecyclerView rvCenterWall;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvWall;

  private CenterWallViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeCalendarView, @NonNull RecyclerView rvCenterWall,
      @NonNull TextView tvShowAll, @NonNull TextView tvWall) {
    this.rootView = rootView;
    this.homeCalendarView = homeCalendarView;
    this.rvCenterWall = rvCenterWall;
    this.tvShowAll = tvShowAll;
    this.tvWall = tvWall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterWallViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterWallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true. A null
    // parent with that flag set fails at addView.
    View root = inflater.inflate(R.layout.center_wall_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterWallViewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      // The root fills this field directly, so this step needs no null check and cannot break. The
      // cast throws ClassCastException if the root is some other type.
      ConstraintLayout homeCalendarView = (ConstraintLayout) rootView;

      // This is the first lookup, and it sets id, so id is assigned on every path that reaches the
      // error below.
      id = R.id.rvCenterWall;
      RecyclerView rvCenterWall = rootView.findViewById(id);
      if (rvCenterWall == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      TextView tvShowAll = rootView.findViewById(id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tvWall;
      TextView tvWall = rootView.findViewById(id);
      if (tvWall == null) {
        break missingId;
      }

      // rootView is passed as both the root and homeCalendarView, so the two fields share one
      // view.
      return new CenterWallViewBinding((ConstraintLayout) rootView, homeCalendarView, rvCenterWall,
          tvShowAll, tvWall);
    }
    // The message names the first missing ID. For example, when only tvWall is absent, it ends in
    // id/tvWall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
