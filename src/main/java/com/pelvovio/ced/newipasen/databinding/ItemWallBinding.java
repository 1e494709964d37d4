/*
 * Gives typed access to the seven views of layout item_wall around its LinearLayout root. Each
 * inflate overload inflates the layout and passes the root to bind, which looks the views up by id
 * in field order and builds the instance through the private constructor only if all are found. A
 * CardView, an ImageView, a nested LinearLayout and four TextViews end up in public final fields,
 * while getRoot returns the root for the caller to place.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemWallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvPublication;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llSection;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemWallBinding(@NonNull LinearLayout rootView, @NonNull CardView cvPublication,
      @NonNull ImageView ivImage, @NonNull LinearLayout llSection, @NonNull TextView tvDate,
      @NonNull TextView tvSection, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvPublication = cvPublication;
    this.ivImage = ivImage;
    this.llSection = llSection;
    this.tvDate = tvDate;
    this.tvSection = tvSection;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no ViewGroup to build LayoutParams from,
    // so the caller decides sizing when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams of the parent's type
    // while the returned view stays the root; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cvPublication;
      CardView cvPublication = rootView.findViewById(id);
      if (cvPublication == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llSection;
      LinearLayout llSection = rootView.findViewById(id);
      if (llSection == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSection;
      TextView tvSection = rootView.findViewById(id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is a LinearLayout.
      return new ItemWallBinding((LinearLayout) rootView, cvPublication, ivImage, llSection, tvDate,
          tvSection, tvSubTitle, tvTitle);
    }
    // For example, if tvDate is absent the message ends with a name of the form package:id/tvDate,
    // and it names only the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
