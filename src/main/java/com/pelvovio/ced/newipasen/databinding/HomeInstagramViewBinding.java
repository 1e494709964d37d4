/*
 * Binds the home_instagram_view layout, a ConstraintLayout containing one list, to a single final
 * field. inflate builds the tree and calls bind, which looks up the list by id and throws with
 * that id's resource name if it is absent.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class HomeInstagramViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvInstagram;

  private HomeInstagramViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvInstagram) {
    this.rootView = rootView;
    this.rvInstagram = rvInstagram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeInstagramViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeInstagramViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params here; it receives the view only through the explicit
    // add below, which needs it to be non-null.
    View root = inflater.inflate(R.layout.home_instagram_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeInstagramViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, used for the error message below.
    int id;
    // With a single required child, the only possible error message names rvInstagram.
    missingId: {
      id = R.id.rvInstagram;
      RecyclerView rvInstagram = (RecyclerView) rootView.findViewById(id);
      if (rvInstagram == null) {
        break missingId;
      }

      // The list was found, so only a root that is not a ConstraintLayout can still fail, via
      // ClassCastException.
      return new HomeInstagramViewBinding((ConstraintLayout) rootView, rvInstagram);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
