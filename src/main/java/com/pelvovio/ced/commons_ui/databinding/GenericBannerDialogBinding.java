/*
 * Binds the banner dialog layout to typed fields: inflate builds the view tree and passes it to
 * bind, which casts the root, finds the icon and message children, and keeps all of them in final
 * fields. The root LinearLayout is also exposed as clContent, so both fields point to the same
 * object.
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

public final class GenericBannerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ImageView ivIconBanner;

  @NonNull
  public final TextView tvMessageBanner;

  private GenericBannerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clContent, @NonNull ImageView ivIconBanner,
      @NonNull TextView tvMessageBanner) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivIconBanner = ivIconBanner;
    this.tvMessageBanner = tvMessageBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericBannerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericBannerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // by hand below, so with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.generic_banner_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericBannerDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id set to the missing
    // child. For example, with ivIconBanner absent the exception names R.id.ivIconBanner, and the
    // message view is never looked up.
    missingId: {
      // The root must be a LinearLayout, or this cast throws ClassCastException before any child
      // is checked.
      LinearLayout clContent = (LinearLayout) rootView;

      id = R.id.ivIconBanner;
      ImageView ivIconBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBanner == null) {
        break missingId;
      }

      id = R.id.tvMessageBanner;
      TextView tvMessageBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageBanner == null) {
        break missingId;
      }

      return new GenericBannerDialogBinding((LinearLayout) rootView, clContent, ivIconBanner,
          tvMessageBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
