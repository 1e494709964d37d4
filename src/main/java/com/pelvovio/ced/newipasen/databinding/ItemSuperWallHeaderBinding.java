/*
 * Binds the item_super_wall_header layout to a ConstraintLayout root with one required TextView,
 * tvWallTitle. inflate builds the views and hands the root to bind, which resolves the title by
 * id. bind throws a NullPointerException carrying the id's resource name when the title is
 * missing.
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

public final class ItemSuperWallHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvWallTitle;

  private ItemSuperWallHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvWallTitle) {
    this.rootView = rootView;
    this.tvWallTitle = tvWallTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperWallHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays unattached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperWallHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, and addView runs only when requested; attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_super_wall_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperWallHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The only required child, looked up under the root.
      TextView tvWallTitle = rootView.findViewById(R.id.tvWallTitle);
      if (tvWallTitle == null) {
        id = R.id.tvWallTitle;
        break missingId;
      }
      // The root is cast to ConstraintLayout here; another root type throws ClassCastException.
      return new ItemSuperWallHeaderBinding((ConstraintLayout) rootView, tvWallTitle);
    }
    // Turns the numeric id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
