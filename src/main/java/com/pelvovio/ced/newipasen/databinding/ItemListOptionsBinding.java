/*
 * Holds the item_list_options layout root and its single RecyclerView. inflate builds the view
 * tree and hands it to bind, which looks the list up by id and throws if it is absent, so a
 * returned instance always has a non-null list.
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

public final class ItemListOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rVInfoOptions;

  private ItemListOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rVInfoOptions) {
    this.rootView = rootView;
    this.rVInfoOptions = rVInfoOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attach false lets the root take layout params from that parent;
    // the addView below does the attaching, so a null parent works only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.item_list_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOptionsBinding bind(@NonNull View rootView) {
    int id;
    // With only one child to find, this block either returns the binding or exits to the throw
    // that names rVInfoOptions.
    missingId: {
      id = R.id.rVInfoOptions;
      RecyclerView rVInfoOptions = (RecyclerView) rootView.findViewById(id);
      if (rVInfoOptions == null) {
        break missingId;
      }

      return new ItemListOptionsBinding((ConstraintLayout) rootView, rVInfoOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
