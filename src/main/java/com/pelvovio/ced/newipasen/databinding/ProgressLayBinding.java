/*
 * Binds the progress_lay layout, whose only named child is a LottieAnimationView under a
 * ConstraintLayout root. The inflate overloads build the tree and pass it to bind. bind fetches
 * the animation view by ID and throws a NullPointerException naming loading_progress if it is
 * absent.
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

public final class ProgressLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loadingProgress;

  private ProgressLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loadingProgress) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The explicit addView attaches the root, and it needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.progress_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup uses the underscored resource ID, not the camelCase field name, so the field
      // name plays no part in finding the view.
      id = R.id.loading_progress;
      LottieAnimationView loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ProgressLayBinding((ConstraintLayout) rootView, loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
