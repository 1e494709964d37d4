/*
 * Binds item_eval_detail_attached: a ConstraintLayout root, an inner ConstraintLayout named
 * btnAttach, an ImageView and a TextView. inflate creates the views and passes the root to bind.
 * bind looks the three children up in order and throws a NullPointerException naming the first id
 * not found, so a returned binding has every field set.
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

public final class ItemEvalDetailAttachedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAttach;

  @NonNull
  public final ImageView ivAttachIcon;

  @NonNull
  public final TextView tvAttachText;

  private ItemEvalDetailAttachedBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemEvalDetailAttachedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvalDetailAttachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout's root is returned since attachToRoot is false; when attachToParent is true
    // it is added to parent, which then must not be null.
    View root = inflater.inflate(R.layout.item_eval_detail_attached, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvalDetailAttachedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAttach;
      // btnAttach is a ConstraintLayout, not a Button, so it is fetched with that type; a
      // different view type under this id throws ClassCastException.
      ConstraintLayout btnAttach = rootView.findViewById(R.id.btnAttach);
      if (btnAttach == null) {
        break missingId;
      }

      id = R.id.ivAttachIcon;
      ImageView ivAttachIcon = rootView.findViewById(R.id.ivAttachIcon);
      if (ivAttachIcon == null) {
        break missingId;
      }

      id = R.id.tvAttachText;
      TextView tvAttachText = rootView.findViewById(R.id.tvAttachText);
      if (tvAttachText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found, so a wrong
      // root type shows up only once the lookups succeed.
      return new ItemEvalDetailAttachedBinding((ConstraintLayout) rootView, btnAttach, ivAttachIcon,
          tvAttachText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
