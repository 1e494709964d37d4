/*
 * Gives typed access to the views of the box_1_loader layout: a LinearLayout root holding two
 * LottieAnimationView children, boxOne and boxTwo. The inflate methods build the views from the
 * layout and pass the root to bind. bind finds both children by ID and builds the binding only
 * when both exist. Otherwise it throws.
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

public final class Box1LoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView boxOne;

  @NonNull
  public final LottieAnimationView boxTwo;

  private Box1LoaderBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView boxOne,
      @NonNull LottieAnimationView boxTwo) {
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
  public static Box1LoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Box1LoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout params. The view is
    // added by hand below, so passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.box_1_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Box1LoaderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left at the first missing view. At that point id still holds that
    // view's ID, so the exception names it. For example, a missing boxTwo reports boxTwo's
    // resource name.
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

      // The cast requires the layout's root view to be a LinearLayout.
      return new Box1LoaderBinding((LinearLayout) rootView, boxOne, boxTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
