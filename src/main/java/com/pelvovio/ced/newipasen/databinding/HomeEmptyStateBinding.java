/*
 * Holds typed references to the three children of the home_empty_state layout: a Lottie animation,
 * a message text and a try-again text. The inflate overloads create the tree and delegate to bind.
 * bind checks each child by id in field order and throws with the first missing id's resource
 * name. Only a fully resolved tree produces a binding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.pelvovio.ced.newipasen.R;

public final class HomeEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a LottieAnimationView despite the iv prefix; bind casts the lookup result to that
   * type.
   */
  @NonNull
  public final LottieAnimationView ivHomeEmpty;

  @NonNull
  public final TextView tvHomeEmptyMessage;

  @NonNull
  public final TextView tvTryAgain;

  private HomeEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivHomeEmpty, @NonNull TextView tvHomeEmptyMessage,
      @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.ivHomeEmpty = ivHomeEmpty;
    this.tvHomeEmptyMessage = tvHomeEmptyMessage;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The explicit addView below does so only on request, and
    // that request needs a non-null parent.
    View root = inflater.inflate(R.layout.home_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEmptyStateBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, used for the error message below.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the child that was not found. For example, if only tvTryAgain is absent, the message
    // names tvTryAgain.
    missingId: {
      id = R.id.ivHomeEmpty;
      LottieAnimationView ivHomeEmpty = (LottieAnimationView) rootView.findViewById(id);
      if (ivHomeEmpty == null) {
        break missingId;
      }

      id = R.id.tvHomeEmptyMessage;
      TextView tvHomeEmptyMessage = (TextView) rootView.findViewById(id);
      if (tvHomeEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tvTryAgain;
      TextView tvTryAgain = (TextView) rootView.findViewById(id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout for
      // this cast to pass.
      return new HomeEmptyStateBinding((ConstraintLayout) rootView, ivHomeEmpty, tvHomeEmptyMessage,
          tvTryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
