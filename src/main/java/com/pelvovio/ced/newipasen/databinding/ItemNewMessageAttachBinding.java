/*
 * Binds the item_new_message_attach layout: a nested ConstraintLayout, two ImageViews and a
 * TextView under a ConstraintLayout root. The inflate overloads build the tree and optionally add
 * it to a parent, then call bind. bind finds the four children by id in field order and builds the
 * holder, or throws a NullPointerException naming the first missing id.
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

public final class ItemNewMessageAttachBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike rootView, this ConstraintLayout is found by its own id, so it is a child view and not
   * the root.
   */
  @NonNull
  public final ConstraintLayout btnAttach;

  @NonNull
  public final ImageView ivAttachIcon;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvAttachText;

  private ItemNewMessageAttachBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAttach, @NonNull ImageView ivAttachIcon,
      @NonNull ImageView ivRemove, @NonNull TextView tvAttachText) {
    this.rootView = rootView;
    this.btnAttach = btnAttach;
    this.ivAttachIcon = ivAttachIcon;
    this.ivRemove = ivRemove;
    this.tvAttachText = tvAttachText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMessageAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMessageAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root, so bind searches this layout and
    // not parent.
    View root = inflater.inflate(R.layout.item_new_message_attach, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMessageAttachBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Since ConstraintLayout is a ViewGroup, a view with this id of a different type makes the
      // assignment throw ClassCastException instead of yielding null.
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

      id = R.id.ivRemove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tvAttachText;
      TextView tvAttachText = rootView.findViewById(id);
      if (tvAttachText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemNewMessageAttachBinding((ConstraintLayout) rootView, btnAttach, ivAttachIcon,
          ivRemove, tvAttachText);
    }
    // id is the last value assigned before the break, so a missing ivRemove gives a message ending
    // in :id/ivRemove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
