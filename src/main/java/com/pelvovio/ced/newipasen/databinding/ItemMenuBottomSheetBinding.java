/*
 * Binds the item_menu_bottom_sheet layout: a ConstraintLayout root with two image views and three
 * text views. bind takes the root itself as cvItem, then looks up ivCircle, ivPhoto,
 * tvSubSubTitle, tvSubTitle and tvTitle in that order, breaking out to the exception at the first
 * one absent. The inflate overloads build the tree, optionally add it to a parent and pass it to
 * bind.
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

public final class ItemMenuBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object that getRoot returns, so changes made through either field reach one view.
   */
  @NonNull
  public final ConstraintLayout cvItem;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvSubSubTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemMenuBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvItem, @NonNull ImageView ivCircle, @NonNull ImageView ivPhoto,
      @NonNull TextView tvSubSubTitle, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.ivCircle = ivCircle;
    this.ivPhoto = ivPhoto;
    this.tvSubSubTitle = tvSubSubTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false with the addView below means the parent supplies layout params and gains a
    // child only on request; it must be non-null in that case.
    View root = inflater.inflate(R.layout.item_menu_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // cvItem comes from a cast of the root before id is ever assigned, so a root that is not a
    // ConstraintLayout fails with ClassCastException rather than the missing-id exception.
    missingId: {
      // The root layout itself is the cvItem view
      ConstraintLayout cvItem = (ConstraintLayout) rootView;

      id = R.id.ivCircle;
      ImageView ivCircle = (ImageView) rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = (ImageView) rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvSubSubTitle;
      TextView tvSubSubTitle = (TextView) rootView.findViewById(id);
      if (tvSubSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded for
      // cvItem.
      return new ItemMenuBottomSheetBinding((ConstraintLayout) rootView, cvItem, ivCircle, ivPhoto,
          tvSubSubTitle, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
