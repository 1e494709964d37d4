/*
 * Exposes the views of the item_home_personalization layout as typed fields: a CardView, two
 * ImageViews and a title TextView under a ConstraintLayout root. Both inflate overloads inflate
 * the layout, attach it if asked, and pass the root to bind. bind finds each child by ID in
 * declaration order and builds the binding only if all four exist. Otherwise it throws
 * NullPointerException naming the first missing ID.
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

public final class ItemHomePersonalizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final TextView tvTitle;

  private ItemHomePersonalizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivCheck, @NonNull ImageView ivDrag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCheck = ivCheck;
    this.ivDrag = ivDrag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePersonalizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent the root gets no layout params from one, and the caller
    // adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to build layout params; attachToRoot is false so attachment happens only
    // through the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_personalization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePersonalizationBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks decides the reported ID: with ivCheck and tvTitle both absent, the break
    // after ivCheck ends the search, so only ivCheck is named.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      // findViewById searches the root's descendants too, so ivDrag need not be a direct child of
      // the root.
      id = R.id.ivDrag;
      ImageView ivDrag = rootView.findViewById(id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new ItemHomePersonalizationBinding((ConstraintLayout) rootView, cardView, ivCheck,
          ivDrag, tvTitle);
    }
    // getResourceName maps the stored ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
