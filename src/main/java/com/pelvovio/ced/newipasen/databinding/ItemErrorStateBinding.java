/*
 * Binds the item_error_state layout: a ConstraintLayout root holding btnAction, a
 * LottieAnimationView and tvErrorStateText. inflate builds the tree and calls bind, which resolves
 * the three children in that order. bind either returns a fully populated binding or throws a
 * NullPointerException naming the missing id. Fields and order are the same as in
 * ItemEmptyStateComunicationsBinding.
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

public final class ItemErrorStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final LottieAnimationView ivErrorStateIcon;

  @NonNull
  public final TextView tvErrorStateText;

  private ItemErrorStateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAction,
      @NonNull LottieAnimationView ivErrorStateIcon, @NonNull TextView tvErrorStateText) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivErrorStateIcon = ivErrorStateIcon;
    this.tvErrorStateText = tvErrorStateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params of parent's layout type;
    // attaching is a separate step, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_error_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorStateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAction;
      // btnAction is bound as a plain TextView, so any TextView subclass with this id satisfies
      // the lookup.
      TextView btnAction = rootView.findViewById(R.id.btnAction);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivErrorStateIcon;
      LottieAnimationView ivErrorStateIcon = rootView.findViewById(R.id.ivErrorStateIcon);
      if (ivErrorStateIcon == null) {
        break missingId;
      }

      id = R.id.tvErrorStateText;
      TextView tvErrorStateText = rootView.findViewById(R.id.tvErrorStateText);
      if (tvErrorStateText == null) {
        break missingId;
      }

      return new ItemErrorStateBinding((ConstraintLayout) rootView, btnAction, ivErrorStateIcon,
          tvErrorStateText);
    }
    // getResourceName can itself throw Resources.NotFoundException if id is not a known resource,
    // in which case that exception replaces this one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
