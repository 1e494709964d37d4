/*
 * Holds typed references to the views of the settings_fragment layout: a close-session Button, a
 * ScrollView, a nested toolbar binding, and for each settings row a ConstraintLayout with its
 * icons and labels. Both inflate overloads end in bind. bind looks up all thirty-one views by ID
 * under the given root and builds an instance only if every one is found; otherwise it throws with
 * the resource name of the first missing ID. The toolbar is the one entry kept as another binding
 * rather than as a view. The root must be a ConstraintLayout, since bind casts it.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

/**
 * Every field is final and assigned once in the private constructor, so a binding never changes
 * which views it refers to.
 */
public final class SettingsFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names repeat their R.id constants exactly, including the mixed cL/cl and iV/iv prefixes,
   * so cLSecurity and clMyData come from differently cased IDs.
   */
  @NonNull
  public final Button btnCloseSession;

  @NonNull
  public final ConstraintLayout cLSecurity;

  @NonNull
  public final ConstraintLayout cLTestNotification;

  @NonNull
  public final ConstraintLayout cLTranslate;

  @NonNull
  public final ConstraintLayout clAppInfo;

  @NonNull
  public final ConstraintLayout clCustomHome;

  @NonNull
  public final ConstraintLayout clLoginQR;

  @NonNull
  public final ConstraintLayout clMyData;

  @NonNull
  public final ImageView iVArrowSecurity;

  @NonNull
  public final ImageView iVArrowTranslate;

  @NonNull
  public final ImageView iVSecurity;

  @NonNull
  public final ImageView iVTranslate;

  @NonNull
  public final ImageView ivAppInfo;

  @NonNull
  public final ImageView ivArrowAppInfo;

  @NonNull
  public final ImageView ivArrowCustomHome;

  @NonNull
  public final ImageView ivArrowLoginQR;

  @NonNull
  public final ImageView ivArrowMyData;

  @NonNull
  public final ImageView ivCustomHome;

  @NonNull
  public final ImageView ivLoginQR;

  @NonNull
  public final ImageView ivMyData;

  @NonNull
  public final ImageView ivTestNotification;

  /**
   * Holds the binding that GenericToolbarViewBinding.bind returned for the view with ID
   * settingsToolbar, not that view itself.
   */
  @NonNull
  public final GenericToolbarViewBinding settingsToolbar;

  @NonNull
  public final ScrollView svSettings;

  @NonNull
  public final TextView tVSecurity;

  @NonNull
  public final TextView tVTSelectedLanguage;

  @NonNull
  public final TextView tVTranslate;

  @NonNull
  public final TextView tvAppInfo;

  @NonNull
  public final TextView tvCustomHome;

  @NonNull
  public final TextView tvLoginQR;

  @NonNull
  public final TextView tvMyData;

  @NonNull
  public final TextView tvTestNotification;

  /**
   * Private; instances come only from bind, after all thirty-one view arguments have been found
   * non-null.
   */
  private SettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCloseSession, @NonNull ConstraintLayout cLSecurity,
      @NonNull ConstraintLayout cLTestNotification, @NonNull ConstraintLayout cLTranslate,
      @NonNull ConstraintLayout clAppInfo, @NonNull ConstraintLayout clCustomHome,
      @NonNull ConstraintLayout clLoginQR, @NonNull ConstraintLayout clMyData,
      @NonNull ImageView iVArrowSecurity, @NonNull ImageView iVArrowTranslate,
      @NonNull ImageView iVSecurity, @NonNull ImageView iVTranslate, @NonNull ImageView ivAppInfo,
      @NonNull ImageView ivArrowAppInfo, @NonNull ImageView ivArrowCustomHome,
      @NonNull ImageView ivArrowLoginQR, @NonNull ImageView ivArrowMyData,
      @NonNull ImageView ivCustomHome, @NonNull ImageView ivLoginQR, @NonNull ImageView ivMyData,
      @NonNull ImageView ivTestNotification, @NonNull GenericToolbarViewBinding settingsToolbar,
      @NonNull ScrollView svSettings, @NonNull TextView tVSecurity,
      @NonNull TextView tVTSelectedLanguage, @NonNull TextView tVTranslate,
      @NonNull TextView tvAppInfo, @NonNull TextView tvCustomHome, @NonNull TextView tvLoginQR,
      @NonNull TextView tvMyData, @NonNull TextView tvTestNotification) {
    this.rootView = rootView;
    this.btnCloseSession = btnCloseSession;
    this.cLSecurity = cLSecurity;
    this.cLTestNotification = cLTestNotification;
    this.cLTranslate = cLTranslate;
    this.clAppInfo = clAppInfo;
    this.clCustomHome = clCustomHome;
    this.clLoginQR = clLoginQR;
    this.clMyData = clMyData;
    this.iVArrowSecurity = iVArrowSecurity;
    this.iVArrowTranslate = iVArrowTranslate;
    this.iVSecurity = iVSecurity;
    this.iVTranslate = iVTranslate;
    this.ivAppInfo = ivAppInfo;
    this.ivArrowAppInfo = ivArrowAppInfo;
    this.ivArrowCustomHome = ivArrowCustomHome;
    this.ivArrowLoginQR = ivArrowLoginQR;
    this.ivArrowMyData = ivArrowMyData;
    this.ivCustomHome = ivCustomHome;
    this.ivLoginQR = ivLoginQR;
    this.ivMyData = ivMyData;
    this.ivTestNotification = ivTestNotification;
    this.settingsToolbar = settingsToolbar;
    this.svSettings = svSettings;
    this.tVSecurity = tVSecurity;
    this.tVTSelectedLanguage = tVTSelectedLanguage;
    this.tVTranslate = tVTranslate;
    this.tvAppInfo = tvAppInfo;
    this.tvCustomHome = tvCustomHome;
    this.tvLoginQR = tvLoginQR;
    this.tvMyData = tvMyData;
    this.tvTestNotification = tvTestNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, typed as ConstraintLayout through a covariant override of
    // ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element are ignored and attaching is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for the root from parent
    // without attaching it; parent must be non-null when attachToParent is true, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The ID checks run the same way whether the root was inflated here or handed to bind by a
    // caller.
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // The labelled block serves only as a jump target: its normal end is a return, so the code
    // after it runs only after a break.
    missingId: {
      // id is updated before every lookup so that after a break it still names the view that was
      // absent.
      id = R.id.btnCloseSession;
      // findViewById searches rootView and all its descendants, so a view nested at any depth
      // below the root is found.
      Button btnCloseSession = rootView.findViewById(id);
      if (btnCloseSession == null) {
        break missingId;
      }

      id = R.id.cLSecurity;
      ConstraintLayout cLSecurity = rootView.findViewById(id);
      if (cLSecurity == null) {
        break missingId;
      }

      id = R.id.cLTestNotification;
      ConstraintLayout cLTestNotification = rootView.findViewById(id);
      if (cLTestNotification == null) {
        break missingId;
      }

      id = R.id.cLTranslate;
      ConstraintLayout cLTranslate = rootView.findViewById(id);
      if (cLTranslate == null) {
        break missingId;
      }

      id = R.id.clAppInfo;
      ConstraintLayout clAppInfo = rootView.findViewById(id);
      if (clAppInfo == null) {
        break missingId;
      }

      id = R.id.clCustomHome;
      ConstraintLayout clCustomHome = rootView.findViewById(id);
      if (clCustomHome == null) {
        break missingId;
      }

      id = R.id.clLoginQR;
      ConstraintLayout clLoginQR = rootView.findViewById(id);
      if (clLoginQR == null) {
        break missingId;
      }

      id = R.id.clMyData;
      ConstraintLayout clMyData = rootView.findViewById(id);
      if (clMyData == null) {
        break missingId;
      }

      id = R.id.iVArrowSecurity;
      ImageView iVArrowSecurity = rootView.findViewById(id);
      if (iVArrowSecurity == null) {
        break missingId;
      }

      id = R.id.iVArrowTranslate;
      ImageView iVArrowTranslate = rootView.findViewById(id);
      if (iVArrowTranslate == null) {
        break missingId;
      }

      id = R.id.iVSecurity;
      ImageView iVSecurity = rootView.findViewById(id);
      if (iVSecurity == null) {
        break missingId;
      }

      id = R.id.iVTranslate;
      ImageView iVTranslate = rootView.findViewById(id);
      if (iVTranslate == null) {
        break missingId;
      }

      id = R.id.ivAppInfo;
      ImageView ivAppInfo = rootView.findViewById(id);
      if (ivAppInfo == null) {
        break missingId;
      }

      id = R.id.ivArrowAppInfo;
      ImageView ivArrowAppInfo = rootView.findViewById(id);
      if (ivArrowAppInfo == null) {
        break missingId;
      }

      id = R.id.ivArrowCustomHome;
      ImageView ivArrowCustomHome = rootView.findViewById(id);
      if (ivArrowCustomHome == null) {
        break missingId;
      }

      id = R.id.ivArrowLoginQR;
      ImageView ivArrowLoginQR = rootView.findViewById(id);
      if (ivArrowLoginQR == null) {
        break missingId;
      }

      id = R.id.ivArrowMyData;
      ImageView ivArrowMyData = rootView.findViewById(id);
      if (ivArrowMyData == null) {
        break missingId;
      }

      id = R.id.ivCustomHome;
      ImageView ivCustomHome = rootView.findViewById(id);
      if (ivCustomHome == null) {
        break missingId;
      }

      id = R.id.ivLoginQR;
      ImageView ivLoginQR = rootView.findViewById(id);
      if (ivLoginQR == null) {
        break missingId;
      }

      id = R.id.ivMyData;
      ImageView ivMyData = rootView.findViewById(id);
      if (ivMyData == null) {
        break missingId;
      }

      id = R.id.ivTestNotification;
      ImageView ivTestNotification = rootView.findViewById(id);
      if (ivTestNotification == null) {
        break missingId;
      }

      id = R.id.settingsToolbar;
      // Looked up as a plain View because only the binding built from it is kept.
      View settingsToolbar = rootView.findViewById(id);
      if (settingsToolbar == null) {
        break missingId;
      }
      // An exception thrown inside GenericToolbarViewBinding.bind leaves this method directly, not
      // through the missingId path, so its message comes from that call.
      GenericToolbarViewBinding binding_settingsToolbar = GenericToolbarViewBinding.bind(settingsToolbar);

      // The toolbar binding already exists here; if svSettings or any later view is missing, it is
      // dropped together with the other lookups.
      id = R.id.svSettings;
      ScrollView svSettings = rootView.findViewById(id);
      if (svSettings == null) {
        break missingId;
      }

      id = R.id.tVSecurity;
      TextView tVSecurity = rootView.findViewById(id);
      if (tVSecurity == null) {
        break missingId;
      }

      id = R.id.tVTSelectedLanguage;
      TextView tVTSelectedLanguage = rootView.findViewById(id);
      if (tVTSelectedLanguage == null) {
        break missingId;
      }

      id = R.id.tVTranslate;
      TextView tVTranslate = rootView.findViewById(id);
      if (tVTranslate == null) {
        break missingId;
      }

      id = R.id.tvAppInfo;
      TextView tvAppInfo = rootView.findViewById(id);
      if (tvAppInfo == null) {
        break missingId;
      }

      id = R.id.tvCustomHome;
      TextView tvCustomHome = rootView.findViewById(id);
      if (tvCustomHome == null) {
        break missingId;
      }

      id = R.id.tvLoginQR;
      TextView tvLoginQR = rootView.findViewById(id);
      if (tvLoginQR == null) {
        break missingId;
      }

      id = R.id.tvMyData;
      TextView tvMyData = rootView.findViewById(id);
      if (tvMyData == null) {
        break missingId;
      }

      id = R.id.tvTestNotification;
      TextView tvTestNotification = rootView.findViewById(id);
      if (tvTestNotification == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded; arguments follow the constructor's
      // parameter order, and the cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new SettingsFragmentBinding((ConstraintLayout) rootView, btnCloseSession, cLSecurity,
          cLTestNotification, cLTranslate, clAppInfo, clCustomHome, clLoginQR, clMyData,
          iVArrowSecurity, iVArrowTranslate, iVSecurity, iVTranslate, ivAppInfo, ivArrowAppInfo,
          ivArrowCustomHome, ivArrowLoginQR, ivArrowMyData, ivCustomHome, ivLoginQR, ivMyData,
          ivTestNotification, binding_settingsToolbar, svSettings, tVSecurity, tVTSelectedLanguage,
          tVTranslate, tvAppInfo, tvCustomHome, tvLoginQR, tvMyData, tvTestNotification);
    }
    // Only the first absent view is reported: with btnCloseSession and tvTestNotification both
    // missing, the first lookup breaks with id equal to R.id.btnCloseSession, and
    // tvTestNotification is named only on a later bind once the button exists.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
