/*
 * Binds the student_header_paged_view layout, which holds two required RecyclerViews under the
 * root ConstraintLayout. bind checks dotsIndicator and then vp2StudentHeader, and builds the
 * binding only when both are found. The first absent view is the one named in the thrown
 * exception.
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

public final class StudentHeaderPagedViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RecyclerView here, unlike the WormDotsIndicator with the same name in
   * StudentCenterHeaderPagedViewBinding. The view at this id in this layout must be a RecyclerView
   * or a subclass.
   */
  @NonNull
  public final RecyclerView dotsIndicator;

  /**
   * Also a RecyclerView, so callers use RecyclerView's adapter and layout manager on it rather
   * than ViewPager2 methods.
   */
  @NonNull
  public final RecyclerView vp2StudentHeader;

  private StudentHeaderPagedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dotsIndicator, @NonNull RecyclerView vp2StudentHeader) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.vp2StudentHeader = vp2StudentHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentHeaderPagedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentHeaderPagedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached automatically. The addView below attaches the view when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.student_header_paged_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentHeaderPagedViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.dotsIndicator;
      RecyclerView dotsIndicator = rootView.findViewById(id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.vp2StudentHeader;
      RecyclerView vp2StudentHeader = rootView.findViewById(id);
      if (vp2StudentHeader == null) {
        break missingId;
      }

      return new StudentHeaderPagedViewBinding((ConstraintLayout) rootView, dotsIndicator,
          vp2StudentHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
