/*
 * Binds the student_center_header_paged_view layout: a ViewPager2 for the paged header and a
 * WormDotsIndicator, both required. inflate creates the layout and delegates to bind. bind checks
 * dotsIndicator before vp2StudentHeader, so when both ids are absent the error names
 * dotsIndicator. This class only stores the two references and does not link the indicator to the
 * pager.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvovio.ced.newipasen.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class StudentCenterHeaderPagedViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as WormDotsIndicator, so the view at this id in this layout must be of that class.
   * StudentHeaderPagedViewBinding uses the same id as a RecyclerView in its own layout.
   */
  @NonNull
  public final WormDotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 vp2StudentHeader;

  private StudentCenterHeaderPagedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WormDotsIndicator dotsIndicator, @NonNull ViewPager2 vp2StudentHeader) {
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
  public static StudentCenterHeaderPagedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentCenterHeaderPagedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.student_center_header_paged_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentCenterHeaderPagedViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.dotsIndicator;
      WormDotsIndicator dotsIndicator = rootView.findViewById(id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.vp2StudentHeader;
      ViewPager2 vp2StudentHeader = rootView.findViewById(id);
      if (vp2StudentHeader == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new StudentCenterHeaderPagedViewBinding((ConstraintLayout) rootView, dotsIndicator,
          vp2StudentHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
