/*
 * Holds typed references to the views of the settings_body layout: four ConstraintLayout rows
 * named info, my data, security and logout, with an arrow ImageView and a title TextView named for
 * each. Both inflate overloads end in bind. bind looks up all twelve views by ID under the given
 * root and builds an instance only when every one is found; otherwise it throws with the resource
 * name of the first missing ID. The root view must itself be a ConstraintLayout, since bind casts
 * it.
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

public final class SettingsBodyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout infoConstraintLayout;

  @NonNull
  public final ImageView ivArrowInfo;

  @NonNull
  public final ImageView ivArrowLogout;

  @NonNull
  public final ImageView ivArrowMyData;

  @NonNull
  public final ImageView ivArrowSecurity;

  @NonNull
  public final ConstraintLayout logoutConstraintLayout;

  @NonNull
  public final ConstraintLayout myDataConstraintLayout;

  @NonNull
  public final ConstraintLayout securityConstraintLayout;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvLogoutTitle;

  @NonNull
  public final TextView tvMyDataTitle;

  @NonNull
  public final TextView tvSecurityTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked each
   * argument for null.
   */
  private SettingsBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout infoConstraintLayout, @NonNull ImageView ivArrowInfo,
      @NonNull ImageView ivArrowLogout, @NonNull ImageView ivArrowMyData,
      @NonNull ImageView ivArrowSecurity, @NonNull ConstraintLayout logoutConstraintLayout,
      @NonNull ConstraintLayout myDataConstraintLayout,
      @NonNull ConstraintLayout securityConstraintLayout, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvLogoutTitle, @NonNull TextView tvMyDataTitle,
      @NonNull TextView tvSecurityTitle) {
    this.rootView = rootView;
    this.infoConstraintLayout = infoConstraintLayout;
    this.ivArrowInfo = ivArrowInfo;
    this.ivArrowLogout = ivArrowLogout;
    this.ivArrowMyData = ivArrowMyData;
    this.ivArrowSecurity = ivArrowSecurity;
    this.logoutConstraintLayout = logoutConstraintLayout;
    this.myDataConstraintLayout = myDataConstraintLayout;
    this.securityConstraintLayout = securityConstraintLayout;
    this.tvInfoTitle = tvInfoTitle;
    this.tvLogoutTitle = tvLogoutTitle;
    this.tvMyDataTitle = tvMyDataTitle;
    this.tvSecurityTitle = tvSecurityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, typed as ConstraintLayout through a covariant override of
    // ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static SettingsBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so layout_
    // attributes on the layout's root element are ignored and the caller must attach the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but attachToParent false, so it builds LayoutParams for the root
    // from parent and attaching happens below; parent must not be null when attachToParent is
    // true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.settings_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBodyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID of the view that
      // was not found.
      id = R.id.info_constraintLayout;
      ConstraintLayout infoConstraintLayout = rootView.findViewById(id);
      if (infoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.ivArrowInfo;
      ImageView ivArrowInfo = rootView.findViewById(id);
      if (ivArrowInfo == null) {
        break missingId;
      }

      id = R.id.ivArrowLogout;
      ImageView ivArrowLogout = rootView.findViewById(id);
      if (ivArrowLogout == null) {
        break missingId;
      }

      id = R.id.ivArrowMyData;
      ImageView ivArrowMyData = rootView.findViewById(id);
      if (ivArrowMyData == null) {
        break missingId;
      }

      id = R.id.ivArrowSecurity;
      ImageView ivArrowSecurity = rootView.findViewById(id);
      if (ivArrowSecurity == null) {
        break missingId;
      }

      id = R.id.logout_constraintLayout;
      ConstraintLayout logoutConstraintLayout = rootView.findViewById(id);
      if (logoutConstraintLayout == null) {
        break missingId;
      }

      id = R.id.my_data_constraintLayout;
      ConstraintLayout myDataConstraintLayout = rootView.findViewById(id);
      if (myDataConstraintLayout == null) {
        break missingId;
      }

      id = R.id.security_constraintLayout;
      ConstraintLayout securityConstraintLayout = rootView.findViewById(id);
      if (securityConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvLogoutTitle;
      TextView tvLogoutTitle = rootView.findViewById(id);
      if (tvLogoutTitle == null) {
        break missingId;
      }

      id = R.id.tvMyDataTitle;
      TextView tvMyDataTitle = rootView.findViewById(id);
      if (tvMyDataTitle == null) {
        break missingId;
      }

      id = R.id.tvSecurityTitle;
      TextView tvSecurityTitle = rootView.findViewById(id);
      if (tvSecurityTitle == null) {
        break missingId;
      }

      // Reached only if all twelve lookups found a view; the cast throws ClassCastException when
      // rootView is not a ConstraintLayout.
      return new SettingsBodyBinding((ConstraintLayout) rootView, infoConstraintLayout,
          ivArrowInfo, ivArrowLogout, ivArrowMyData, ivArrowSecurity, logoutConstraintLayout,
          myDataConstraintLayout, securityConstraintLayout, tvInfoTitle, tvLogoutTitle,
          tvMyDataTitle, tvSecurityTitle);
    }
    // Reached only by a break, and getResourceName turns the int into its package:type/entry name.
    // Lookups run in the order above, so only the first absent view is reported: with both
    // tvInfoTitle and tvSecurityTitle missing, id holds R.id.tvInfoTitle at the break and the
    // message names that one alone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
