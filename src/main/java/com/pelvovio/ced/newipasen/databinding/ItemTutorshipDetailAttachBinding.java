/*
 * Binds the item_tutorship_detail_attach layout to typed fields: a ConstraintLayout exposed as
 * btnAttach, plus an ImageView and a TextView. inflate creates the tree and bind resolves the
 * three ids in order. It returns a binding only when all three are found and otherwise throws with
 * the name of the first missing one.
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

public final class ItemTutorshipDetailAttachBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAttach;

  @NonNull
  public final ImageView ivAttachIcon;

  @NonNull
  public final TextView tvAttachText;

  private ItemTutorshipDetailAttachBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTutorshipDetailAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorshipDetailAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the tree is added to the parent by the explicit
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tutorship_detail_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorshipDetailAttachBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Checks btnAttach, then ivAttachIcon, then tvAttachText; a null at any step jumps past the
    // return to the throw below, with id still holding that step's value.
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

      // Casting the root to ConstraintLayout means bind must be given this layout's root view, not
      // one of its children.
      return new ItemTutorshipDetailAttachBinding((ConstraintLayout) rootView, btnAttach,
          ivAttachIcon, tvAttachText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
