package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelvovio.ced.newipasen.R;

/**
 * A view binding class for the layout news_fragment.xml.
 */
public final class NewsFragmentBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so news_fragment must keep a ConstraintLayout
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The image view that closes the fragment.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * The view that represents the circles who indicates what page is active.
   */
  @NonNull
  public final TabLayout tabDots;

  /**
   * The view that represents the pages of the news.
   */
  @NonNull
  public final ViewPager2 vpNews;

  private NewsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TabLayout tabDots, @NonNull ViewPager2 vpNews) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tabDots = tabDots;
    this.vpNews = vpNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind always receives the layout root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.news_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ivClose, tabDots and vpNews in that order. Only the first one missing is reported.
   */
  @NonNull
  public static NewsFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = rootView.findViewById(id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.vpNews;
      ViewPager2 vpNews = rootView.findViewById(id);
      if (vpNews == null) {
        break missingId;
      }

      return new NewsFragmentBinding((ConstraintLayout) rootView, ivClose, tabDots, vpNews);
    }
    // Names the missing view by resource name so a mismatch between layout and binding can be
    // traced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
