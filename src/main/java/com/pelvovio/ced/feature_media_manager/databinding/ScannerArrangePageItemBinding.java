/*
 * Binds five child views of one arrange-page item layout to typed final fields: three ImageViews,
 * an inner ConstraintLayout and a TextView. The inflate overloads inflate the item layout and pass
 * the result to bind. bind looks up each id under the root in field order and builds the binding
 * only when every lookup succeeds. If a lookup fails, bind throws with the name of the first
 * missing id.
 */
package com.pelvovio.ced.feature_media_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvovio.ced.feature_media_manager.R;

public final class ScannerArrangePageItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is what ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDraggableIcon;

  @NonNull
  public final ImageView ivScannerArrangePageDelete;

  @NonNull
  public final ImageView ivScannerArrangePageImage;

  @NonNull
  public final ConstraintLayout llScannerArrangePageItemBottom;

  @NonNull
  public final TextView tvScannerArrangePageItemPosition;

  private ScannerArrangePageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDraggableIcon, @NonNull ImageView ivScannerArrangePageDelete,
      @NonNull ImageView ivScannerArrangePageImage,
      @NonNull ConstraintLayout llScannerArrangePageItemBottom,
      @NonNull TextView tvScannerArrangePageItemPosition) {
    this.rootView = rootView;
    this.ivDraggableIcon = ivDraggableIcon;
    this.ivScannerArrangePageDelete = ivScannerArrangePageDelete;
    this.ivScannerArrangePageImage = ivScannerArrangePageImage;
    this.llScannerArrangePageItemBottom = llScannerArrangePageItemBottom;
    this.tvScannerArrangePageItemPosition = tvScannerArrangePageItemPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerArrangePageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an item with no parent, so the inflater assigns no parent-derived layout params to
    // its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerArrangePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root rather than parent, which
    // bind relies on; attaching, if requested, happens in the next step and needs a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.scanner_arrange_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerArrangePageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_draggable_icon;
      // findChildViewById searches below rootView. The lookups run in field order, so a layout
      // missing several of these views reports only the first: a missing delete icon is reported
      // even if the position text view is also gone.
      ImageView ivDraggableIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDraggableIcon == null) {
        break missingId;
      }

      id = R.id.iv_scanner_arrange_page_delete;
      ImageView ivScannerArrangePageDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivScannerArrangePageDelete == null) {
        break missingId;
      }

      id = R.id.iv_scanner_arrange_page_image;
      ImageView ivScannerArrangePageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivScannerArrangePageImage == null) {
        break missingId;
      }

      id = R.id.ll_scanner_arrange_page_item_bottom;
      ConstraintLayout llScannerArrangePageItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (llScannerArrangePageItemBottom == null) {
        break missingId;
      }

      id = R.id.tv_scanner_arrange_page_item_position;
      TextView tvScannerArrangePageItemPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvScannerArrangePageItemPosition == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null, which is what lets the fields carry
      // @NonNull; the root cast throws ClassCastException if the layout's root is another type.
      return new ScannerArrangePageItemBinding((ConstraintLayout) rootView, ivDraggableIcon,
          ivScannerArrangePageDelete, ivScannerArrangePageImage, llScannerArrangePageItemBottom,
          tvScannerArrangePageItemPosition);
    }
    // id still holds the failing lookup's id, because each step assigns it just before searching
    // and the break skips every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
