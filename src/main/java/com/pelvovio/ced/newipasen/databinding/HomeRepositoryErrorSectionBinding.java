/*
 * Binds the home_repository_error_section layout, whose only looked-up child is the
 * tvRepositoryError text. inflate builds the views and calls bind, which returns an instance
 * holding the root and that text view. If the text view is absent, bind throws
 * NullPointerException with the id's resource name instead.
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

import com.pelvovio.ced.newipasen.R;

public final class HomeRepositoryErrorSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRepositoryError;

  private HomeRepositoryErrorSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRepositoryError) {
    this.rootView = rootView;
    this.tvRepositoryError = tvRepositoryError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRepositoryErrorSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRepositoryErrorSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only resolves layout params; attaching is done through addView, so a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.home_repository_error_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRepositoryErrorSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvRepositoryError;
      // findViewById checks the root as well as its descendants, and a null result sends control
      // past the block to the exception.
      TextView tvRepositoryError = rootView.findViewById(id);
      if (tvRepositoryError == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after the lookup succeeds.
      return new HomeRepositoryErrorSectionBinding((ConstraintLayout) rootView, tvRepositoryError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
