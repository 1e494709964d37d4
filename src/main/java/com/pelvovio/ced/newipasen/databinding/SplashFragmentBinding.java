/*
 * Binds the splash_fragment layout and exposes its logo image and its Lottie animation view as
 * final fields. Callers either inflate the layout here or pass an existing root to bind. bind
 * checks logo first and splashLottie second and builds the binding only when both are found, so
 * the first absent view is the one named in the exception.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvovio.ced.newipasen.R;

public final class SplashFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  /**
   * Typed as LottieAnimationView, so the view at this id must be that class or a subclass.
   * Otherwise findViewById's generic result throws ClassCastException at the assignment.
   */
  @NonNull
  public final LottieAnimationView splashLottie;

  private SplashFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
      @NonNull LottieAnimationView splashLottie) {
    this.rootView = rootView;
    this.logo = logo;
    this.splashLottie = splashLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve layout params; attaching happens below, and only when
    // requested.
    View root = inflater.inflate(R.layout.splash_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.splashLottie;
      LottieAnimationView splashLottie = rootView.findViewById(id);
      if (splashLottie == null) {
        break missingId;
      }

      return new SplashFragmentBinding((ConstraintLayout) rootView, logo, splashLottie);
    }
    // Builds the full resource name; for example, if the logo was found but the animation was not,
    // the message ends in id/splashLottie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
