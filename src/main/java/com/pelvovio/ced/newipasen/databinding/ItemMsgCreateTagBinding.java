/*
 * Binds item_msg_create_tag, a ConstraintLayout root holding an ImageView and a TextView. The root
 * itself doubles as clNewTag, so getRoot and clNewTag return the same object. inflate creates the
 * tree and hands the root to bind, which also accepts views inflated elsewhere. Each child is
 * looked up once and kept in a final field.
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

public final class ItemMsgCreateTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout clNewTag;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvTag;

  private ItemMsgCreateTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNewTag, @NonNull ImageView ivAdd, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.clNewTag = clNewTag;
    this.ivAdd = ivAdd;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgCreateTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgCreateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the returned view is the layout root that bind expects,
    // not the parent.
    View root = inflater.inflate(R.layout.item_msg_create_tag, parent, false);
    if (attachToParent) {
      // NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgCreateTagBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, id holds its resource id.
    ConstraintLayout clNewTag = (ConstraintLayout) rootView;

    // The root cast above runs before any lookup. So a root of another type fails with
    // ClassCastException even when ivAdd or tvTag is also missing.
    int id;
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemMsgCreateTagBinding((ConstraintLayout) rootView, clNewTag, ivAdd, tvTag);
    }
    // Example: if ivAdd is absent, the chain stops at its first step with id still R.id.ivAdd.
    // tvTag is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
