/*
 * Gives typed access to three child views of the scanner activity layout: a ConstraintLayout, a
 * ComposeView and a FragmentContainerView. Callers either use one of the two inflate overloads,
 * which both end in bind, or call bind on a root that is already inflated. bind looks up each view
 * by id under that root and builds an instance only when all three are found, so every public
 * field is non-null once construction succeeds.
 */
package com.pelvovio.ced.feature_media_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvovio.ced.feature_media_manager.R;

public final class ScannerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final ComposeView dialogComposeView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ScannerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoader, @NonNull ComposeView dialogComposeView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.clLoader = clLoader;
    this.dialogComposeView = dialogComposeView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind needs,
    // while parent still supplies matching layout params; the manual addView below does any
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.scanner_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clLoader;
      ConstraintLayout clLoader = ViewBindings.findChildViewById(rootView, id);
      if (clLoader == null) {
        break missingId;
      }

      id = R.id.dialogComposeView;
      ComposeView dialogComposeView = ViewBindings.findChildViewById(rootView, id);
      if (dialogComposeView == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise, but only after all three ids were found.
      return new ScannerActivityBinding((ConstraintLayout) rootView, clLoader, dialogComposeView,
          navHostFragment);
    }
    // getResourceName returns the full package:id/entry name of the id held at the break, e.g. the
    // ComposeView's id when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
