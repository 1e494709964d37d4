/*
 * Binds center_header_toolbar, whose root ConstraintLayout also serves as the clBg field. bind
 * takes the root as clBg without a lookup. It then finds the LinearLayout, the ShapeableImageView
 * and the TextView in that order, throwing a NullPointerException that names the first missing ID.
 * inflate builds the tree and feeds it to the same bind.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvovio.ced.newipasen.R;

public final class CenterHeaderToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object that getRoot returns, because bind assigns the root itself to this
   * field.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ShapeableImageView sivCenterPhoto;

  @NonNull
  public final TextView tvCenterName;

  private CenterHeaderToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull LinearLayout linearLayout,
      @NonNull ShapeableImageView sivCenterPhoto, @NonNull TextView tvCenterName) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.linearLayout = linearLayout;
    this.sivCenterPhoto = sivCenterPhoto;
    this.tvCenterName = tvCenterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterHeaderToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterHeaderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true. A null
    // parent with the flag set fails at addView.
    View root = inflater.inflate(R.layout.center_header_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterHeaderToolbarBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      // The root is the clBg view, so no lookup or null check is needed here. This step cannot
      // break, so the linearLayout lookup is the first to set id, which keeps id assigned on every
      // path to the error.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.sivCenterPhoto;
      ShapeableImageView sivCenterPhoto = rootView.findViewById(id);
      if (sivCenterPhoto == null) {
        break missingId;
      }

      id = R.id.tvCenterName;
      TextView tvCenterName = rootView.findViewById(id);
      if (tvCenterName == null) {
        break missingId;
      }

      // rootView is passed both as the root and as clBg, so the two fields point to one view.
      return new CenterHeaderToolbarBinding((ConstraintLayout) rootView, clBg, linearLayout,
          sivCenterPhoto, tvCenterName);
    }
    // getResourceName gives the package:type/entry name of the ID that failed. For example, if
    // only sivCenterPhoto is missing, the message names sivCenterPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
