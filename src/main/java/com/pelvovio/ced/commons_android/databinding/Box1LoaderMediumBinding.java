/*
 * Wraps the box_1_loader_medium layout in a binding with the same shape as the plain box_1_loader
 * one: a LinearLayout root with two LottieAnimationView children, boxOne and boxTwo. Either
 * inflate method creates the view tree and hands its root to bind. bind resolves each child by ID
 * in order and throws when one of them is absent.
 */
package com.pelvovio.ced.commons_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvovio.ced.commons_android.R;

public final class Box1LoaderMediumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView boxOne;

  @NonNull
  public final LottieAnimationView boxTwo;

  private Box1LoaderMediumBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView boxOne, @NonNull LottieAnimationView boxTwo) {
    this.rootView = rootView;
    this.boxOne = boxOne;
    this.boxTwo = boxTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Box1LoaderMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Box1LoaderMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. When attachToParent is true it is added
    // explicitly afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.box_1_loader_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Box1LoaderMediumBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of the block leaves it set to the first ID
    // not found. The error message is built from that ID's resource name.
    missingId: {
      id = R.id.boxOne;
      LottieAnimationView boxOne = (LottieAnimationView) rootView.findViewById(id);
      if (boxOne == null) {
        break missingId;
      }

      id = R.id.boxTwo;
      LottieAnimationView boxTwo = (LottieAnimationView) rootView.findViewById(id);
      if (boxTwo == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a LinearLayout or the cast fails.
      return new Box1LoaderMediumBinding((LinearLayout) rootView, boxOne, boxTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
