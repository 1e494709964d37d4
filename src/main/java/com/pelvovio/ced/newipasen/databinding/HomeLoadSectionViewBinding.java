/*
 * Binds the home_load_section_view layout to its two Lottie animations and its root
 * ConstraintLayout. inflate builds the tree from the layout and calls bind. bind looks up boxOne,
 * then boxOneTwo, throwing with the missing one's resource name. After both lookups it reuses the
 * root as homeCalendarView.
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

public final class HomeLoadSectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView boxOne;

  @NonNull
  public final LottieAnimationView boxOneTwo;

  /**
   * Refers to this layout's own root, not to a view in another layout; bind fills it by casting
   * rootView.
   */
  @NonNull
  public final ConstraintLayout homeCalendarView;

  private HomeLoadSectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView boxOne, @NonNull LottieAnimationView boxOneTwo,
      @NonNull ConstraintLayout homeCalendarView) {
    this.rootView = rootView;
    this.boxOne = boxOne;
    this.boxOneTwo = boxOneTwo;
    this.homeCalendarView = homeCalendarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLoadSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLoadSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_load_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLoadSectionViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, used for the error message below.
    int id;
    missingId: {
      // boxOne is checked first, so if both animations are missing, the message names boxOne.
      id = R.id.boxOne;
      LottieAnimationView boxOne = (LottieAnimationView) rootView.findViewById(id);
      if (boxOne == null) {
        break missingId;
      }

      id = R.id.boxOneTwo;
      LottieAnimationView boxOneTwo = (LottieAnimationView) rootView.findViewById(id);
      if (boxOneTwo == null) {
        break missingId;
      }

      // Assigned only after both lookups succeed. A non-ConstraintLayout root therefore throws
      // ClassCastException here, not the missing-view error.
      ConstraintLayout homeCalendarView = (ConstraintLayout) rootView;

      return new HomeLoadSectionViewBinding((ConstraintLayout) rootView, boxOne, boxOneTwo,
          homeCalendarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
