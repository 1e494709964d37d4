/*
 * Binds item_empty_state_contrary: a ConstraintLayout root, a LottieAnimationView and a TextView.
 * inflate builds the tree, adds it to a parent if asked, and passes it to bind. bind fetches the
 * two children by id in order and throws a NullPointerException naming the first one absent.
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

public final class ItemEmptyStateContraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ivEmptyStateContarysIcon;

  @NonNull
  public final TextView tvTextAbsenceEmpty;

  private ItemEmptyStateContraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivEmptyStateContarysIcon,
      @NonNull TextView tvTextAbsenceEmpty) {
    this.rootView = rootView;
    this.ivEmptyStateContarysIcon = ivEmptyStateContarysIcon;
    this.tvTextAbsenceEmpty = tvTextAbsenceEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyStateContraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyStateContraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; when attachToParent is true the next lines add
    // the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_empty_state_contrary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyStateContraryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before the lookup lets the break below report this view; the same holds for
      // tvTextAbsenceEmpty.
      id = R.id.ivEmptyStateContarysIcon;
      LottieAnimationView ivEmptyStateContarysIcon = rootView.findViewById(R.id.ivEmptyStateContarysIcon);
      if (ivEmptyStateContarysIcon == null) {
        break missingId;
      }

      id = R.id.tvTextAbsenceEmpty;
      TextView tvTextAbsenceEmpty = rootView.findViewById(R.id.tvTextAbsenceEmpty);
      if (tvTextAbsenceEmpty == null) {
        break missingId;
      }

      return new ItemEmptyStateContraryBinding((ConstraintLayout) rootView,
          ivEmptyStateContarysIcon, tvTextAbsenceEmpty);
    }
    // With tvTextAbsenceEmpty missing, id is R.id.tvTextAbsenceEmpty and the message is the fixed
    // prefix followed by that view's package:id/tvTextAbsenceEmpty name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
