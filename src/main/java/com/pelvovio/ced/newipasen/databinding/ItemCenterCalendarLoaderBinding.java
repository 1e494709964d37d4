/*
 * Binds the item_center_calendar_loader layout, a ConstraintLayout root with one required Lottie
 * animation view under the id boxOne. inflate builds the layout and optionally attaches it. bind
 * then finds boxOne or throws a NullPointerException with that id's resource name.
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

public final class ItemCenterCalendarLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is kept; starting or stopping the animation is left to callers.
   */
  @NonNull
  public final LottieAnimationView boxOne;

  private ItemCenterCalendarLoaderBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCenterCalendarLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCenterCalendarLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent because attachment goes through parent.addView.
    View root = inflater.inflate(R.layout.item_center_calendar_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCenterCalendarLoaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The lookup needs a LottieAnimationView or a subclass at this id. Another view type there
      // causes a ClassCastException on assignment rather than the missing-view message.
      id = R.id.boxOne;
      LottieAnimationView boxOne = rootView.findViewById(id);
      if (boxOne == null) {
        break missingId;
      }

      return new ItemCenterCalendarLoaderBinding((ConstraintLayout) rootView, boxOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
