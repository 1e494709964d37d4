/*
 * Binds the closable banner dialog layout to typed fields: inflate builds the views and calls
 * bind, which casts the root to LinearLayout, then finds the banner icon, the close icon and the
 * message text in that order. bind returns a binding that holds them all in final fields.
 * clContent and the root are the same object, and ivIconCloseBanner is the only child the plain
 * banner binding does not have.
 */
package com.pelvovio.ced.commons_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvovio.ced.commons_ui.R;

public final class GenericClosableBannerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ImageView ivIconBanner;

  @NonNull
  public final ImageView ivIconCloseBanner;

  @NonNull
  public final TextView tvMessageBanner;

  private GenericClosableBannerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clContent, @NonNull ImageView ivIconBanner,
      @NonNull ImageView ivIconCloseBanner, @NonNull TextView tvMessageBanner) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivIconBanner = ivIconBanner;
    this.ivIconCloseBanner = ivIconCloseBanner;
    this.tvMessageBanner = tvMessageBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericClosableBannerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericClosableBannerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below, so attachToParent
    // true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.generic_closable_banner_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericClosableBannerDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, close icon, then message, and the first null jumps to the throw with id
    // still set. So a layout missing both the close icon and the message reports only the close
    // icon.
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any id check.
      LinearLayout clContent = (LinearLayout) rootView;

      id = R.id.ivIconBanner;
      ImageView ivIconBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBanner == null) {
        break missingId;
      }

      id = R.id.ivIconCloseBanner;
      ImageView ivIconCloseBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCloseBanner == null) {
        break missingId;
      }

      id = R.id.tvMessageBanner;
      TextView tvMessageBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageBanner == null) {
        break missingId;
      }

      return new GenericClosableBannerDialogBinding((LinearLayout) rootView, clContent, ivIconBanner,
          ivIconCloseBanner, tvMessageBanner);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
