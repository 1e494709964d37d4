/*
 * Gives typed access to the gallery layout's two guidelines, close and download icons, tab dots
 * and image pager. inflate builds the layout and hands its root to bind. bind resolves each child
 * by id in a fixed order and creates the object only once all six are found. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelvovio.ced.newipasen.R;

public final class GalleryFragmentBinding implements ViewBinding {
  /**
   * The layout's root. It is private and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineHorizontalBottom;

  @NonNull
  public final Guideline guidelineHorizontalTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final ViewPager vpImages;

  /**
   * Private, and bind is its only caller, so no field is ever null.
   */
  private GalleryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHorizontalBottom, @NonNull Guideline guidelineHorizontalTop,
      @NonNull ImageView ivClose, @NonNull ImageView ivDownload, @NonNull TabLayout tabDots,
      @NonNull ViewPager vpImages) {
    this.rootView = rootView;
    this.guidelineHorizontalBottom = guidelineHorizontalBottom;
    this.guidelineHorizontalTop = guidelineHorizontalTop;
    this.ivClose = ivClose;
    this.ivDownload = ivDownload;
    this.tabDots = tabDots;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while false defers attaching. This way the inflater returns
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.gallery_fragment, parent, false);
    // Attaching requires a non-null parent; with a null parent and true, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out
    // with its id so the error names it.
    int id;
    missingId: {
      id = R.id.guidelineHorizontalBottom;
      Guideline guidelineHorizontalBottom = rootView.findViewById(id);
      if (guidelineHorizontalBottom == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontalTop;
      Guideline guidelineHorizontalTop = rootView.findViewById(id);
      if (guidelineHorizontalTop == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = rootView.findViewById(id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.vpImages;
      ViewPager vpImages = rootView.findViewById(id);
      if (vpImages == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with any other root type fails here with
      // ClassCastException.
      return new GalleryFragmentBinding((ConstraintLayout) rootView, guidelineHorizontalBottom,
          guidelineHorizontalTop, ivClose, ivDownload, tabDots, vpImages);
    }
    // Only the first missing view is reported. If ivDownload and vpImages were both absent, the
    // block exits at ivDownload and vpImages is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
