/*
 * Gives typed access to layout item_wall_detail_attach: inflate builds the views, bind finds the
 * ConstraintLayout btnAttach, the ImageView ivAttachIcon and the TextView tvAttachText under the
 * ConstraintLayout root, and the private constructor stores them in final fields. Every instance
 * comes from bind, so no field is null.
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

public final class ItemWallDetailAttachBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAttach;

  @NonNull
  public final ImageView ivAttachIcon;

  @NonNull
  public final TextView tvAttachText;

  private ItemWallDetailAttachBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAttach, @NonNull ImageView ivAttachIcon,
      @NonNull TextView tvAttachText) {
    this.rootView = rootView;
    this.btnAttach = btnAttach;
    this.ivAttachIcon = ivAttachIcon;
    this.tvAttachText = tvAttachText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallDetailAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallDetailAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root and not parent; attaching
    // happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wall_detail_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallDetailAttachBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // btnAttach is itself a ConstraintLayout, so a view with this id that is not one fails the
      // assignment with ClassCastException rather than taking the missing-view path.
      id = R.id.btnAttach;
      ConstraintLayout btnAttach = rootView.findViewById(id);
      if (btnAttach == null) {
        break missingId;
      }

      id = R.id.ivAttachIcon;
      ImageView ivAttachIcon = rootView.findViewById(id);
      if (ivAttachIcon == null) {
        break missingId;
      }

      id = R.id.tvAttachText;
      TextView tvAttachText = rootView.findViewById(id);
      if (tvAttachText == null) {
        break missingId;
      }

      return new ItemWallDetailAttachBinding((ConstraintLayout) rootView, btnAttach, ivAttachIcon,
          tvAttachText);
    }
    // If ivAttachIcon were absent, id would hold R.id.ivAttachIcon and the message would end with
    // package:id/ivAttachIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
