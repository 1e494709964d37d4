/*
 * Holds typed references into the item_home_news layout: a CardView, an ImageView and a title
 * TextView under a ConstraintLayout root. Both inflate overloads inflate the layout and, if asked,
 * add it to a parent, then go through bind. bind resolves the three children by ID in a fixed
 * order and either returns a complete binding or throws NullPointerException naming the first ID
 * it could not find.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemHomeNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvHomeNews;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeNewsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvHomeNews,
      @NonNull ImageView ivNews, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvHomeNews = cvHomeNews;
    this.ivNews = ivNews;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no parent-derived layout params; the caller must add it to a
    // hierarchy before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attachToRoot is false so that the attach below
    // happens once, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break out of this block carries the missing view's
    // ID to the error path below.
    missingId: {
      id = R.id.cvHomeNews;
      CardView cvHomeNews = rootView.findViewById(id);
      if (cvHomeNews == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so ivNews may sit inside the card or
      // elsewhere in the tree.
      id = R.id.ivNews;
      ImageView ivNews = rootView.findViewById(id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemHomeNewsBinding((ConstraintLayout) rootView, cvHomeNews, ivNews, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
