/*
 * Holds the inflated item_page_evaluable_acts_list layout, whose root is itself a RecyclerView.
 * inflate builds the view tree and hands it to bind, which wraps the root. getRoot and
 * rvPageMarkList both return that same view.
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

public final class ItemPageEvaluableActsListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvPageMarkList;

  private ItemPageEvaluableActsListBinding(@NonNull RecyclerView rootView,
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
  public static ItemPageEvaluableActsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageEvaluableActsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params that
    // suit parent, and attaching is then done only on request; attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_page_evaluable_acts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageEvaluableActsListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list, so this cast throws ClassCastException if the layout's top view is not
    // a RecyclerView.
    RecyclerView rvPageMarkList = (RecyclerView) rootView;

    return new ItemPageEvaluableActsListBinding((RecyclerView) rootView, rvPageMarkList);
  }
}
