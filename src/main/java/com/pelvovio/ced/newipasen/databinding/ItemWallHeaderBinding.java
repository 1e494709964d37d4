/*
 * Gives typed access to layout item_wall_header: both inflate overloads hand the inflated root to
 * bind, which finds the TextView tvWallTitleTitle and the view vWallTitleSeparator and stores them
 * with the ConstraintLayout root in final fields through the private constructor.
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

public final class ItemWallHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvWallTitleTitle;

  /**
   * Declared as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View vWallTitleSeparator;

  private ItemWallHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvWallTitleTitle, @NonNull View vWallTitleSeparator) {
    this.rootView = rootView;
    this.tvWallTitleTitle = tvWallTitleTitle;
    this.vWallTitleSeparator = vWallTitleSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is this layout's own; a true attachToParent with
    // a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_wall_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvWallTitleTitle;
      TextView tvWallTitleTitle = rootView.findViewById(id);
      if (tvWallTitleTitle == null) {
        break missingId;
      }

      id = R.id.vWallTitleSeparator;
      View vWallTitleSeparator = rootView.findViewById(id);
      if (vWallTitleSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a view that is not a ConstraintLayout.
      return new ItemWallHeaderBinding((ConstraintLayout) rootView, tvWallTitleTitle,
          vWallTitleSeparator);
    }
    // If tvWallTitleTitle is found but vWallTitleSeparator is not, the message ends with
    // package:id/vWallTitleSeparator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
