/*
 * Binds a banner layout that adds a close icon to the icon-and-message banner. inflate creates the
 * layout and passes its root to bind. bind uses the root itself as the content container, then
 * finds the three child views by id in order. The first one it cannot find ends binding with a
 * NullPointerException naming its resource.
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

public final class GenericClosableBannerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not a separate child, so changes made through clContent and
   * getRoot affect the same layout.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivIconBanner;

  @NonNull
  public final ImageView ivIconCloseBanner;

  @NonNull
  public final TextView tvMessageBanner;

  /**
   * Private, so a binding exists only after bind has located all three children.
   */
  private GenericClosableBannerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivIconBanner,
      @NonNull ImageView ivIconCloseBanner, @NonNull TextView tvMessageBanner) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivIconBanner = ivIconBanner;
    this.ivIconCloseBanner = ivIconCloseBanner;
    this.tvMessageBanner = tvMessageBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericClosableBannerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericClosableBannerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the banner's own root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.generic_closable_banner_dialog, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericClosableBannerDialogBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // before missing views are checked.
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

          // The close icon is the one view this banner has beyond the plain banner. It is still
          // required: without it binding fails here.
          id = R.id.ivIconCloseBanner;
          ImageView ivIconCloseBanner = rootView.findViewById(id);
          if (ivIconCloseBanner == null) {
            break missingId;
          }

          id = R.id.tvMessageBanner;
          TextView tvMessageBanner = rootView.findViewById(id);
          if (tvMessageBanner == null) {
            break missingId;
          }

          return new GenericClosableBannerDialogBinding((ConstraintLayout) rootView, clContent, ivIconBanner,
                  ivIconCloseBanner, tvMessageBanner);
      }
      // If ivIconBanner is found but ivIconCloseBanner is not, id equals R.id.ivIconCloseBanner
      // and the message names it. tvMessageBanner is never checked in that case.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
