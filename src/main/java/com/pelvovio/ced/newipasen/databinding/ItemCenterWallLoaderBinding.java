/*
 * Inflates or wraps the item_center_wall_loader layout and exposes its single LottieAnimationView,
 * boxOne, beside the ConstraintLayout root. Both inflate overloads end in bind. bind finds boxOne
 * by id and builds the holder, or throws with the resource name of the missing id.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvovio.ced.newipasen.R;

public final class ItemCenterWallLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView boxOne;

  private ItemCenterWallLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView boxOne) {
    this.rootView = rootView;
    this.boxOne = boxOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCenterWallLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCenterWallLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the parent's layout params still apply. attachToParent
    // then decides whether addView is called, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_center_wall_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCenterWallLoaderBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // With only one lookup, the error path below can only ever name boxOne. The block shape still
    // lets the missing case fall through to a single throw.
    missingId: {
      id = R.id.boxOne;
      // A view with this id that is not a LottieAnimationView fails with ClassCastException at
      // this assignment, not with the missing-view message.
      LottieAnimationView boxOne = rootView.findViewById(id);
      if (boxOne == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemCenterWallLoaderBinding((ConstraintLayout) rootView, boxOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
