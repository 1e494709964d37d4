/*
 * Holds direct references to the views of the settings_info_fragment layout, so callers avoid
 * repeated lookups. A caller gets an instance in one of two ways: inflate builds the layout and
 * hands its root to bind, or bind is called directly on a root that is already inflated. bind
 * looks up every required child by id in a fixed order and calls the private constructor only
 * after all of them are found, so every field of an instance is non-null. The references are final
 * and set once, and getRoot returns the root ConstraintLayout that the caller puts on screen.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class SettingsInfoFragmentBinding implements ViewBinding {
  /**
   * The layout's own top view, which getRoot hands out. It is private, so callers reach it only
   * through the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLogos;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  /**
   * This is not a raw view. The toolbar view is wrapped in its own binding, so its children are
   * reached through this object.
   */
  @NonNull
  public final GenericToolbarViewBinding infoToolbar;

  @NonNull
  public final ImageView ivLogoCofi;

  @NonNull
  public final ImageView ivLogoFondos;

  @NonNull
  public final ImageView ivLogoJuntaLong;

  @NonNull
  public final RecyclerView rVInfoOption;

  @NonNull
  public final TextView tvAccesibility;

  @NonNull
  public final TextView tvLegal;

  @NonNull
  public final TextView tvLegalContent;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * Private, so the only way to build an instance is bind, which has already checked every
   * argument against null.
   */
  private SettingsInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLogos, @NonNull Guideline guidelineVerticalLeft,
      @NonNull Guideline guidelineVerticalRight, @NonNull GenericToolbarViewBinding infoToolbar,
      @NonNull ImageView ivLogoCofi, @NonNull ImageView ivLogoFondos,
      @NonNull ImageView ivLogoJuntaLong, @NonNull RecyclerView rVInfoOption,
      @NonNull TextView tvAccesibility, @NonNull TextView tvLegal, @NonNull TextView tvLegalContent,
      @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.clLogos = clLogos;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.infoToolbar = infoToolbar;
    this.ivLogoCofi = ivLogoCofi;
    this.ivLogoFondos = ivLogoFondos;
    this.ivLogoJuntaLong = ivLogoJuntaLong;
    this.rVInfoOption = rVInfoOption;
    this.tvAccesibility = tvAccesibility;
    this.tvLegal = tvLegal;
    this.tvLegalContent = tvLegalContent;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container, and the caller must add the root wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below, so parent only supplies layout params
    // during inflation. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.settings_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. The root must be a ConstraintLayout, or the cast at
   * the end throws ClassCastException, and that happens only after every lookup has succeeded.
   */
  @NonNull
  public static SettingsInfoFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.clLogos;
      ConstraintLayout clLogos = rootView.findViewById(id);
      if (clLogos == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalLeft;
      Guideline guidelineVerticalLeft = rootView.findViewById(id);
      if (guidelineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalRight;
      Guideline guidelineVerticalRight = rootView.findViewById(id);
      if (guidelineVerticalRight == null) {
        break missingId;
      }

      id = R.id.infoToolbar;
      // The toolbar is found as a plain View and then wrapped in its own binding. Anything
      // GenericToolbarViewBinding.bind throws surfaces before the ids after it are checked.
      View infoToolbar = rootView.findViewById(id);
      if (infoToolbar == null) {
        break missingId;
      }
      GenericToolbarViewBinding binding_infoToolbar = GenericToolbarViewBinding.bind(infoToolbar);

      id = R.id.ivLogoCofi;
      ImageView ivLogoCofi = rootView.findViewById(id);
      if (ivLogoCofi == null) {
        break missingId;
      }

      id = R.id.ivLogoFondos;
      ImageView ivLogoFondos = rootView.findViewById(id);
      if (ivLogoFondos == null) {
        break missingId;
      }

      id = R.id.ivLogoJuntaLong;
      ImageView ivLogoJuntaLong = rootView.findViewById(id);
      if (ivLogoJuntaLong == null) {
        break missingId;
      }

      id = R.id.rVInfoOption;
      RecyclerView rVInfoOption = rootView.findViewById(id);
      if (rVInfoOption == null) {
        break missingId;
      }

      id = R.id.tvAccesibility;
      TextView tvAccesibility = rootView.findViewById(id);
      if (tvAccesibility == null) {
        break missingId;
      }

      id = R.id.tvLegal;
      TextView tvLegal = rootView.findViewById(id);
      if (tvLegal == null) {
        break missingId;
      }

      id = R.id.tvLegalContent;
      TextView tvLegalContent = rootView.findViewById(id);
      if (tvLegalContent == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      return new SettingsInfoFragmentBinding((ConstraintLayout) rootView, clLogos,
          guidelineVerticalLeft, guidelineVerticalRight, binding_infoToolbar, ivLogoCofi,
          ivLogoFondos, ivLogoJuntaLong, rVInfoOption, tvAccesibility, tvLegal, tvLegalContent,
          tvPrivacyPolicy);
    }
    // Reached only by a break. getResourceName turns the int id into the package:type/name form;
    // for example, a missing tvLegal gives a message ending in id/tvLegal, and every view checked
    // before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
