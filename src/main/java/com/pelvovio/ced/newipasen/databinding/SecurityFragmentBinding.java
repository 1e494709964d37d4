/*
 * Holds the views of the security_fragment layout: a RecyclerView, and a toolbar child wrapped in
 * its own GenericToolbarViewBinding. inflate builds the tree and passes its root to bind. bind
 * checks both ids in order and throws on the first one missing, so a constructed instance holds no
 * null fields.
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

public final class SecurityFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rVSecurityOptions;

  @NonNull
  public final GenericToolbarViewBinding securityToolbar;

  private SecurityFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rVSecurityOptions, @NonNull GenericToolbarViewBinding securityToolbar) {
    this.rootView = rootView;
    this.rVSecurityOptions = rVSecurityOptions;
    this.securityToolbar = securityToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's own root; true would
    // return parent and send the wrong view into bind.
    View root = inflater.inflate(R.layout.security_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rVSecurityOptions;
      RecyclerView rVSecurityOptions = rootView.findViewById(id);
      if (rVSecurityOptions == null) {
        break missingId;
      }

      id = R.id.securityToolbar;
      View securityToolbar = rootView.findViewById(id);
      if (securityToolbar == null) {
        break missingId;
      }
      // The nested bind runs only after the toolbar child has been found, so it always receives a
      // non-null view.
      GenericToolbarViewBinding binding_securityToolbar = GenericToolbarViewBinding.bind(securityToolbar);

      return new SecurityFragmentBinding((ConstraintLayout) rootView, rVSecurityOptions,
          binding_securityToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
