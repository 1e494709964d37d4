/*
 * Binds a banner layout made of an icon and a message inside a ConstraintLayout root. bind treats
 * the root itself as the content container, then finds the icon and the text by id. If either is
 * absent, it throws a NullPointerException carrying the resource name.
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

public final class GenericBannerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root instead of looking up a child, so
   * both fields point at one view.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivIconBanner;

  @NonNull
  public final TextView tvMessageBanner;

  private GenericBannerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivIconBanner,
      @NonNull TextView tvMessageBanner) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivIconBanner = ivIconBanner;
    this.tvMessageBanner = tvMessageBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericBannerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericBannerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the banner's root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.generic_banner_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericBannerDialogBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root that is not a ConstraintLayout therefore throws
    // ClassCastException before any missing-view check.
    ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Looks up each required view in turn; on the first missing one, breaks out
      // with its id so the error names it.
      int id;
      missingId: {
          id = R.id.ivIconBanner;
      ImageView ivIconBanner = rootView.findViewById(id);
      if (ivIconBanner == null) {
        break missingId;
      }

      id = R.id.tvMessageBanner;
      TextView tvMessageBanner = rootView.findViewById(id);
      if (tvMessageBanner == null) {
        break missingId;
      }

      return new GenericBannerDialogBinding((ConstraintLayout) rootView, clContent, ivIconBanner,
          tvMessageBanner);
    }
    // If tvMessageBanner is absent but ivIconBanner is present, id holds R.id.tvMessageBanner and
    // the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
