/*
 * Binds center_header_paged_view, a ConstraintLayout root holding a ViewPager2 and a
 * WormDotsIndicator. bind finds the indicator first and the pager second. If either is absent, it
 * breaks to a NullPointerException that names the failed ID. inflate wraps layout inflation around
 * the same bind. This class only stores the two widgets and does not link the indicator to the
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

public final class CenterHeaderPagedViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WormDotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 vp2StudentHeader;

  private CenterHeaderPagedViewBinding(@NonNull ConstraintLayout rootView,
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
  public static CenterHeaderPagedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterHeaderPagedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.center_header_paged_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterHeaderPagedViewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    // id keeps the last ID tried. If only vp2StudentHeader is missing, the message names
    // vp2StudentHeader rather than dotsIndicator.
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

      // The ConstraintLayout cast runs only after both views are found.
      return new CenterHeaderPagedViewBinding((ConstraintLayout) rootView, dotsIndicator,
          vp2StudentHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
