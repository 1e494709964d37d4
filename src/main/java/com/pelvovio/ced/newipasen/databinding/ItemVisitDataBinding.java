/*
 * Gives typed access to the views of layout item_visit_data: either inflate overload builds the
 * views and hands the root to bind, which finds the two TextViews by id and stores them with the
 * ConstraintLayout root in final fields. Because the constructor is private and only bind calls
 * it, every instance has all three fields non-null, and bind also works on a view already inflated
 * from this layout.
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

public final class ItemVisitDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVisitContent;

  @NonNull
  public final TextView tvVisitTitle;

  private ItemVisitDataBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvVisitContent,
      @NonNull TextView tvVisitTitle) {
    this.rootView = rootView;
    this.tvVisitContent = tvVisitContent;
    this.tvVisitTitle = tvVisitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; parent only
    // shapes its LayoutParams, and attaching is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_visit_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvVisitContent;
      TextView tvVisitContent = rootView.findViewById(id);
      if (tvVisitContent == null) {
        break missingId;
      }

      id = R.id.tvVisitTitle;
      TextView tvVisitTitle = rootView.findViewById(id);
      if (tvVisitTitle == null) {
        break missingId;
      }

      return new ItemVisitDataBinding((ConstraintLayout) rootView, tvVisitContent, tvVisitTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
