/*
 * Binds the box_2_loader layout, whose root is a ConstraintLayout holding a single
 * LottieAnimationView, boxOne. inflate creates the layout and delegates to bind. bind looks up
 * boxOne by ID and either returns the binding or throws with that ID's resource name.
 */
package com.pelvovio.ced.commons_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvovio.ced.commons_android.R;

public final class Box2LoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView boxOne;

  private Box2LoaderBinding(@NonNull ConstraintLayout rootView,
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
  public static Box2LoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Box2LoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. An attachToParent value of true adds it to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.box_2_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Box2LoaderBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, the block breaks out only when boxOne is missing. id then holds
    // R.id.boxOne for the error message.
    missingId: {
      id = R.id.boxOne;
      LottieAnimationView boxOne = (LottieAnimationView) rootView.findViewById(id);
      if (boxOne == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed.
      return new Box2LoaderBinding((ConstraintLayout) rootView, boxOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
