/*
 * Gives typed access to the tablayout_custom_view layout: a ConstraintLayout root holding one
 * Material TabLayout. inflate creates the tree and passes it to bind. bind returns an instance
 * only when the tabView id resolves to a TabLayout, and otherwise throws.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.pelvovio.ced.newipasen.R;

public final class TablayoutCustomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabView;

  private TablayoutCustomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabView) {
    this.rootView = rootView;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater does not attach the view. A supplied parent still sets layout
    // params, and the addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tablayout_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutCustomViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.tabView;
      // The found view is cast to TabLayout on assignment, so a view of another class under this
      // id throws ClassCastException.
      TabLayout tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new TablayoutCustomViewBinding((ConstraintLayout) rootView, tabView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
