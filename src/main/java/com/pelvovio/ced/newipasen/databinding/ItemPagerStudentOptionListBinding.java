/*
 * Binds the item_pager_student_option_list layout, whose RecyclerView root is also exposed as
 * rvOptions. inflate creates the tree and bind wraps it, so callers reach the list through the
 * field without any lookup.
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

public final class ItemPagerStudentOptionListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvOptions;

  private ItemPagerStudentOptionListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvOptions) {
    this.rootView = rootView;
    this.rvOptions = rvOptions;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerStudentOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so nothing is attached and no parent shapes the layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerStudentOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from parent but never attaches here; addView below
    // attaches only when asked, and throws a NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.item_pager_student_option_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerStudentOptionListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvOptions and rootView are one object; a non-RecyclerView root throws ClassCastException
    // here.
    RecyclerView rvOptions = (RecyclerView) rootView;

    return new ItemPagerStudentOptionListBinding((RecyclerView) rootView, rvOptions);
  }
}
