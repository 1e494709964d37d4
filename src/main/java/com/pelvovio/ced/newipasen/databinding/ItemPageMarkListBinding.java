/*
 * Wraps the item_page_mark_list layout, whose only bound view is its RecyclerView root. inflate
 * creates the tree and passes it to bind, so rvPageMarkList and getRoot refer to one object.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemPageMarkListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvPageMarkList;

  private ItemPageMarkListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvPageMarkList) {
    this.rootView = rootView;
    this.rvPageMarkList = rvPageMarkList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageMarkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Both inflate overloads end in bind; this one neither attaches the result nor uses a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageMarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflation: the parent only shapes layout params here, and addView
    // runs below when asked; asking to attach with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.item_page_mark_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageMarkListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same root object fills both fields; a root that is not a RecyclerView fails here with
    // ClassCastException.
    RecyclerView rvPageMarkList = (RecyclerView) rootView;

    return new ItemPageMarkListBinding((RecyclerView) rootView, rvPageMarkList);
  }
}
