/*
 * Binds the home_festive_section layout, whose top view is a CardView, to six typed child
 * references: an inner ConstraintLayout, two plain background views, an icon and two text views.
 * inflate builds the tree and hands it to bind. bind resolves the children by id in field order
 * and throws with the first missing id's name. Unlike most of the layouts here, the root type is
 * CardView, so both getRoot and the final cast depend on that.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class HomeFestiveSectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Kept as a plain View; bind stores the lookup result without a cast, so any view type with this
   * id is accepted.
   */
  @NonNull
  public final View iconBg;

  @NonNull
  public final View iconSmallBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private HomeFestiveSectionBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clContent, @NonNull View iconBg, @NonNull View iconSmallBg,
      @NonNull ImageView ivIcon, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.iconBg = iconBg;
    this.iconSmallBg = iconSmallBg;
    this.ivIcon = ivIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the CardView type rather than a plain View, so callers can use card methods without
   * casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFestiveSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFestiveSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.home_festive_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFestiveSectionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, used for the error message below.
    int id;
    // Lookups run clContent, iconBg, iconSmallBg, ivIcon, tvSubtitle, tvTitle. If, say, ivIcon and
    // tvTitle are both missing, the exception names ivIcon.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iconBg;
      // No cast is needed for the background views, so only a missing id, not a type mismatch, can
      // fail here.
      View iconBg = rootView.findViewById(id);
      if (iconBg == null) {
        break missingId;
      }

      id = R.id.iconSmallBg;
      View iconSmallBg = rootView.findViewById(id);
      if (iconSmallBg == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, even when every child was
      // found.
      return new HomeFestiveSectionBinding((CardView) rootView, clContent, iconBg, iconSmallBg,
          ivIcon, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
