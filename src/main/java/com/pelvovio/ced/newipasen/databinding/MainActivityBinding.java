/*
 * Binds the main_activity layout: a content container, a bottom navigation view and a coordinator
 * layout, all under a ConstraintLayout root. inflate builds the tree and hands it to bind, which
 * requires all three ids before constructing the immutable holder.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelvovio.ced.newipasen.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addFragmentContent;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final CoordinatorLayout coordinatorBottom;

  private MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addFragmentContent, @NonNull BottomNavigationView bottomNavigationView,
      @NonNull CoordinatorLayout coordinatorBottom) {
    this.rootView = rootView;
    this.addFragmentContent = addFragmentContent;
    this.bottomNavigationView = bottomNavigationView;
    this.coordinatorBottom = coordinatorBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root takes layout parameters from parent;
    // attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Exited by break only when a lookup returns null; id then names the missing view, for example
    // R.id.bottomNavigationView if that one is absent.
    missingId: {
      id = R.id.addFragmentContent;
      FrameLayout addFragmentContent = rootView.findViewById(id);
      if (addFragmentContent == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.coordinatorBottom;
      CoordinatorLayout coordinatorBottom = rootView.findViewById(id);
      if (coordinatorBottom == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new MainActivityBinding((ConstraintLayout) rootView, addFragmentContent,
          bottomNavigationView, coordinatorBottom);
    }
    // Converts the failed id into its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
