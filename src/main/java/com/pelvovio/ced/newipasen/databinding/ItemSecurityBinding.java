/*
 * Binds the item_security layout: inflate builds the tree, and bind exposes the ConstraintLayout
 * root both through getRoot and as cLItemSecurity, then finds ivArrow, tvMyDataContentItem and
 * tvMyDataTitleItem by id in that order. The holder is returned only when all three are present;
 * otherwise the first one missing is named in a NullPointerException.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cLItemSecurity;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvMyDataContentItem;

  @NonNull
  public final TextView tvMyDataTitleItem;

  private ItemSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLItemSecurity, @NonNull ImageView ivArrow,
      @NonNull TextView tvMyDataContentItem, @NonNull TextView tvMyDataTitleItem) {
    this.rootView = rootView;
    this.cLItemSecurity = cLItemSecurity;
    this.ivArrow = ivArrow;
    this.tvMyDataContentItem = tvMyDataContentItem;
    this.tvMyDataTitleItem = tvMyDataTitleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent just supplies layout params; the add below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecurityBinding bind(@NonNull View rootView) {
    // This cast runs first, so a root of the wrong type throws ClassCastException before any child
    // is looked up.
    ConstraintLayout cLItemSecurity = (ConstraintLayout) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    // Each step records its id before searching; e.g. with ivArrow present and tvMyDataContentItem
    // missing, the break exits with that id and tvMyDataTitleItem is never searched.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvMyDataContentItem;
      TextView tvMyDataContentItem = rootView.findViewById(id);
      if (tvMyDataContentItem == null) {
        break missingId;
      }

      id = R.id.tvMyDataTitleItem;
      TextView tvMyDataTitleItem = rootView.findViewById(id);
      if (tvMyDataTitleItem == null) {
        break missingId;
      }

      return new ItemSecurityBinding((ConstraintLayout) rootView, cLItemSecurity, ivArrow,
          tvMyDataContentItem, tvMyDataTitleItem);
    }
    // getResourceName maps the leftover id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
