/*
 * Binds the home_news_detail_fragment layout: inflate builds the tree, and bind looks up the
 * toolbar, two guidelines, the date text and the WebView by id, then wraps them in one object or
 * throws naming the first id it could not find. The toolbar is not kept as a raw view; its subtree
 * is bound through DetailToolbarViewBinding, so callers reach its children through genericToolbar.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class HomeNewsDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DetailToolbarViewBinding genericToolbar;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final WebView wvNews;

  private HomeNewsDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull DetailToolbarViewBinding genericToolbar,
      @NonNull Guideline guidelineVerticalLeft, @NonNull Guideline guidelineVerticalRight,
      @NonNull TextView tvDate, @NonNull WebView wvNews) {
    this.rootView = rootView;
    this.genericToolbar = genericToolbar;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.tvDate = tvDate;
    this.wvNews = wvNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, while attachment is left to addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_news_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewsDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order genericToolbar, guidelineVerticalLeft, guidelineVerticalRight,
    // tvDate, wvNews, and the first null breaks out with id naming that view.
    missingId: {
      id = R.id.genericToolbar;
      // Fetched as a plain View and null-checked before DetailToolbarViewBinding.bind is called on
      // it, so a missing toolbar is reported with this layout's genericToolbar id.
      View genericToolbar = rootView.findViewById(id);
      if (genericToolbar == null) {
        break missingId;
      }
      // The nested binding is created as soon as the toolbar is found, ahead of the remaining
      // lookups, and the new instance keeps this binding rather than the raw view.
      DetailToolbarViewBinding binding_genericToolbar = DetailToolbarViewBinding.bind(genericToolbar);

      id = R.id.guidelineVerticalLeft;
      Guideline guidelineVerticalLeft = rootView.findViewById(id);
      if (guidelineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalRight;
      Guideline guidelineVerticalRight = rootView.findViewById(id);
      if (guidelineVerticalRight == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.wvNews;
      WebView wvNews = rootView.findViewById(id);
      if (wvNews == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // surfaces as ClassCastException rather than as the missing-id error.
      return new HomeNewsDetailFragmentBinding((ConstraintLayout) rootView, binding_genericToolbar,
          guidelineVerticalLeft, guidelineVerticalRight, tvDate, wvNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
