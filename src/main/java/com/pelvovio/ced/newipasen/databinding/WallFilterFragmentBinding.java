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
 * Typed handles to the views of R.layout.wall_filter_fragment: the filter list and its toolbar.
 */
public final class WallFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFilterWall;

  @NonNull
  public final ToolbarLayBinding wallFilterToolbar;

  private WallFilterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFilterWall, @NonNull ToolbarLayBinding wallFilterToolbar) {
    this.rootView = rootView;
    this.rvFilterWall = rvFilterWall;
    this.wallFilterToolbar = wallFilterToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.wall_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallFilterFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rvFilterWall;
      RecyclerView rvFilterWall = rootView.findViewById(id);
      if (rvFilterWall == null) {
        break missingId;
      }

      // The field keeps a ToolbarLayBinding built from this view, not the view itself.
      id = R.id.wallFilterToolbar;
      View wallFilterToolbar = rootView.findViewById(id);
      if (wallFilterToolbar == null) {
        break missingId;
      }
      ToolbarLayBinding binding_wallFilterToolbar = ToolbarLayBinding.bind(wallFilterToolbar);

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WallFilterFragmentBinding((ConstraintLayout) rootView, rvFilterWall,
          binding_wallFilterToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
