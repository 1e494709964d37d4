/*
 * Wraps the item_auth_detail_attach layout: a nested ConstraintLayout, an icon and a text label,
 * all exposed as typed fields. inflate creates the tree and always ends in bind. bind resolves the
 * three children in order and returns a binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemAuthDetailAttachBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by id, separate from the root. Its type is checked when bind
   * assigns the lookup result.
   */
  @NonNull
  public final ConstraintLayout btnAttach;

  @NonNull
  public final ImageView ivAttachIcon;

  @NonNull
  public final TextView tvAttachText;

  private ItemAuthDetailAttachBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAuthDetailAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthDetailAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; adding to it happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_auth_detail_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthDetailAttachBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message
    int id;
    // Order is btnAttach, ivAttachIcon, tvAttachText. If btnAttach is missing, neither of the
    // other two is looked up.
    missingId: {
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

      // Both rootView and btnAttach are ConstraintLayouts, so passing them in the wrong order
      // would still compile.
      return new ItemAuthDetailAttachBinding((ConstraintLayout) rootView, btnAttach, ivAttachIcon,
          tvAttachText);
    }
    // id names the lookup that broke out of the block, for example the icon's id when only
    // ivAttachIcon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
