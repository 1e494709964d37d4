/*
 * Gives typed access to the wall list and its title in the home_wall_view layout. inflate creates
 * the views and passes the root to bind, which finds rvWall and then tvWallHomeTitle. bind throws
 * NullPointerException naming the first one missing, or otherwise returns both wrapped with the
 * root ConstraintLayout.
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

public final class HomeWallViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWall;

  @NonNull
  public final TextView tvWallHomeTitle;

  private HomeWallViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvWall,
      @NonNull TextView tvWallHomeTitle) {
    this.rootView = rootView;
    this.rvWall = rvWall;
    this.tvWallHomeTitle = tvWallHomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWallViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; addView attaches, so a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.home_wall_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWallViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rvWall is checked first, so when both views are missing the message names rvWall and
      // tvWallHomeTitle is never searched.
      id = R.id.rvWall;
      RecyclerView rvWall = rootView.findViewById(id);
      if (rvWall == null) {
        break missingId;
      }

      id = R.id.tvWallHomeTitle;
      TextView tvWallHomeTitle = rootView.findViewById(id);
      if (tvWallHomeTitle == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a ConstraintLayout fails at
      // this cast.
      return new HomeWallViewBinding((ConstraintLayout) rootView, rvWall, tvWallHomeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
