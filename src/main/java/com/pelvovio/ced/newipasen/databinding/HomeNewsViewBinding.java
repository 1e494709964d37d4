/*
 * Gives typed access to the news list and its title in the home_news_view layout. inflate creates
 * the views and delegates to bind, which finds rvNews and then tvNewsHomeTitle by id. If either is
 * absent, bind throws NullPointerException naming the first one missing; otherwise it wraps both
 * together with the root ConstraintLayout.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class HomeNewsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final TextView tvNewsHomeTitle;

  private HomeNewsViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvNews,
      @NonNull TextView tvNewsHomeTitle) {
    this.rootView = rootView;
    this.rvNews = rvNews;
    this.tvNewsHomeTitle = tvNewsHomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attachment happens in addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.home_news_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewsViewBinding bind(@NonNull View rootView) {
    int id;
    // If both ids are absent, only rvNews is reported, because it is checked first and the break
    // skips the second lookup.
    missingId: {
      id = R.id.rvNews;
      RecyclerView rvNews = rootView.findViewById(id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.tvNewsHomeTitle;
      TextView tvNewsHomeTitle = rootView.findViewById(id);
      if (tvNewsHomeTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups have already succeeded.
      return new HomeNewsViewBinding((ConstraintLayout) rootView, rvNews, tvNewsHomeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
