/*
 * Holds typed references to the views of the home_header_menu_view layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by id in a fixed order and passes them all to the
 * private constructor. Because the constructor is private, every instance comes from bind, and
 * every public field is non-null and fixed for the instance's life. If any required view is
 * absent, bind throws instead of returning a partial binding, and the error names the first id it
 * could not find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.CustomProfileImageView;

/**
 * All fields point into the single tree passed to bind, so bindings made from separate inflations
 * never share views.
 */
public final class HomeHeaderMenuViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as clBg, because bind takes
   * both from the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCloseSession;

  @NonNull
  public final ConstraintLayout cLAppInfo;

  @NonNull
  public final ConstraintLayout cLCustomizeHome;

  @NonNull
  public final ConstraintLayout cLLoginQR;

  @NonNull
  public final ConstraintLayout cLMyData;

  @NonNull
  public final ConstraintLayout cLSettings;

  /**
   * Unlike the other layout fields, this one is not looked up by id. bind assigns the root view
   * here, so clBg and getRoot() return the same instance.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clHomeOptions;

  @NonNull
  public final ConstraintLayout clLongView;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clShortView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iVAppInfo;

  @NonNull
  public final ImageView iVArrowAppInfo;

  @NonNull
  public final ImageView iVArrowCustomizeHome;

  @NonNull
  public final ImageView iVArrowMyData;

  @NonNull
  public final ImageView iVArrowSettings;

  @NonNull
  public final ImageView iVCustomizeHome;

  @NonNull
  public final ImageView iVMyData;

  @NonNull
  public final ImageView ivAlerts;

  @NonNull
  public final ImageView ivArrowLoginQR;

  @NonNull
  public final ImageView ivLoginQR;

  @NonNull
  public final CustomProfileImageView ivPhoto;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ScrollView nsOptions;

  @NonNull
  public final TextView tVAppInfo;

  @NonNull
  public final TextView tVCustomizeHome;

  @NonNull
  public final TextView tVMyData;

  /**
   * Typed as ImageView, so bind's lookup for R.id.tvAlerts must find an ImageView or a subclass of
   * it.
   */
  @NonNull
  public final ImageView tvAlerts;

  @NonNull
  public final TextView tvLoginQR;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View vMask;

  @NonNull
  public final View vNew;

  @NonNull
  public final View viewBottom;

  /**
   * Only bind calls this. Many parameters share a type, so the argument order in bind's return
   * statement must match this parameter list exactly: a swap would still compile but would put the
   * wrong views in the fields.
   */
  private HomeHeaderMenuViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCloseSession, @NonNull ConstraintLayout cLAppInfo,
      @NonNull ConstraintLayout cLCustomizeHome, @NonNull ConstraintLayout cLLoginQR,
      @NonNull ConstraintLayout cLMyData, @NonNull ConstraintLayout cLSettings,
      @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clHomeOptions,
      @NonNull ConstraintLayout clLongView, @NonNull ConstraintLayout clMessage,
      @NonNull ConstraintLayout clShortView, @NonNull Guideline guideline,
      @NonNull ImageView iVAppInfo, @NonNull ImageView iVArrowAppInfo,
      @NonNull ImageView iVArrowCustomizeHome, @NonNull ImageView iVArrowMyData,
      @NonNull ImageView iVArrowSettings, @NonNull ImageView iVCustomizeHome,
      @NonNull ImageView iVMyData, @NonNull ImageView ivAlerts, @NonNull ImageView ivArrowLoginQR,
      @NonNull ImageView ivLoginQR, @NonNull CustomProfileImageView ivPhoto,
      @NonNull ImageView ivSettings, @NonNull ScrollView nsOptions, @NonNull TextView tVAppInfo,
      @NonNull TextView tVCustomizeHome, @NonNull TextView tVMyData, @NonNull ImageView tvAlerts,
      @NonNull TextView tvLoginQR, @NonNull TextView tvName, @NonNull TextView tvSettings,
      @NonNull TextView tvVersion, @NonNull View vMask, @NonNull View vNew,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnCloseSession = btnCloseSession;
    this.cLAppInfo = cLAppInfo;
    this.cLCustomizeHome = cLCustomizeHome;
    this.cLLoginQR = cLLoginQR;
    this.cLMyData = cLMyData;
    this.cLSettings = cLSettings;
    this.clBg = clBg;
    this.clHomeOptions = clHomeOptions;
    this.clLongView = clLongView;
    this.clMessage = clMessage;
    this.clShortView = clShortView;
    this.guideline = guideline;
    this.iVAppInfo = iVAppInfo;
    this.iVArrowAppInfo = iVArrowAppInfo;
    this.iVArrowCustomizeHome = iVArrowCustomizeHome;
    this.iVArrowMyData = iVArrowMyData;
    this.iVArrowSettings = iVArrowSettings;
    this.iVCustomizeHome = iVCustomizeHome;
    this.iVMyData = iVMyData;
    this.ivAlerts = ivAlerts;
    this.ivArrowLoginQR = ivArrowLoginQR;
    this.ivLoginQR = ivLoginQR;
    this.ivPhoto = ivPhoto;
    this.ivSettings = ivSettings;
    this.nsOptions = nsOptions;
    this.tVAppInfo = tVAppInfo;
    this.tVCustomizeHome = tVCustomizeHome;
    this.tVMyData = tVMyData;
    this.tvAlerts = tvAlerts;
    this.tvLoginQR = tvLoginQR;
    this.tvName = tvName;
    this.tvSettings = tvSettings;
    this.tvVersion = tvVersion;
    this.vMask = vMask;
    this.vNew = vNew;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that was passed to bind, which callers attach to a hierarchy or
    // hand to a container.
    return rootView;
  }

  @NonNull
  public static HomeHeaderMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to generate layout params from, so the root's
    // layout_ attributes are dropped until a parent assigns its own. The result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent, while parent still supplies layout params. Attaching is then done explicitly
    // below.
    View root = inflater.inflate(R.layout.home_header_menu_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing a required id fails at inflation time
    // with bind's exception.
    return bind(root);
  }

  /**
   * Also accepts a view already inflated from this layout elsewhere. rootView must be a
   * ConstraintLayout, or the casts for clBg and for the constructor argument throw
   * ClassCastException.
   */
  @NonNull
  public static HomeHeaderMenuViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // The labeled block lets each failed lookup jump with break to the shared error code after it,
    // leaving id set to the one that failed. Reaching the return inside the block means every
    // lookup succeeded.
    missingId: {
      id = R.id.btnCloseSession;
      // findChildViewById is generic, so the declared local type decides the expected class. A
      // view with the right id but the wrong class throws ClassCastException here rather than
      // reaching the missing-view error. If two views share an id, the first match in child order
      // is returned.
      Button btnCloseSession = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSession == null) {
        break missingId;
      }

      // Views nested at any depth below the root are found, because the lookup calls findViewById
      // on each direct child, and that search covers the child's whole subtree.
      id = R.id.cLAppInfo;
      ConstraintLayout cLAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (cLAppInfo == null) {
        break missingId;
      }

      id = R.id.cLCustomizeHome;
      ConstraintLayout cLCustomizeHome = ViewBindings.findChildViewById(rootView, id);
      if (cLCustomizeHome == null) {
        break missingId;
      }

      id = R.id.cLLoginQR;
      ConstraintLayout cLLoginQR = ViewBindings.findChildViewById(rootView, id);
      if (cLLoginQR == null) {
        break missingId;
      }

      id = R.id.cLMyData;
      ConstraintLayout cLMyData = ViewBindings.findChildViewById(rootView, id);
      if (cLMyData == null) {
        break missingId;
      }

      id = R.id.cLSettings;
      ConstraintLayout cLSettings = ViewBindings.findChildViewById(rootView, id);
      if (cLSettings == null) {
        break missingId;
      }

      // The root is not looked up: findChildViewById checks only views below the root, never the
      // root itself, so clBg is the root cast directly. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, unless an earlier lookup has already broken out.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.clHomeOptions;
      ConstraintLayout clHomeOptions = ViewBindings.findChildViewById(rootView, id);
      if (clHomeOptions == null) {
        break missingId;
      }

      id = R.id.clLongView;
      ConstraintLayout clLongView = ViewBindings.findChildViewById(rootView, id);
      if (clLongView == null) {
        break missingId;
      }

      id = R.id.clMessage;
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.clShortView;
      ConstraintLayout clShortView = ViewBindings.findChildViewById(rootView, id);
      if (clShortView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iVAppInfo;
      ImageView iVAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (iVAppInfo == null) {
        break missingId;
      }

      id = R.id.iVArrowAppInfo;
      ImageView iVArrowAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (iVArrowAppInfo == null) {
        break missingId;
      }

      id = R.id.iVArrowCustomizeHome;
      ImageView iVArrowCustomizeHome = ViewBindings.findChildViewById(rootView, id);
      if (iVArrowCustomizeHome == null) {
        break missingId;
      }

      id = R.id.iVArrowMyData;
      ImageView iVArrowMyData = ViewBindings.findChildViewById(rootView, id);
      if (iVArrowMyData == null) {
        break missingId;
      }

      id = R.id.iVArrowSettings;
      ImageView iVArrowSettings = ViewBindings.findChildViewById(rootView, id);
      if (iVArrowSettings == null) {
        break missingId;
      }

      id = R.id.iVCustomizeHome;
      ImageView iVCustomizeHome = ViewBindings.findChildViewById(rootView, id);
      if (iVCustomizeHome == null) {
        break missingId;
      }

      id = R.id.iVMyData;
      ImageView iVMyData = ViewBindings.findChildViewById(rootView, id);
      if (iVMyData == null) {
        break missingId;
      }

      id = R.id.ivAlerts;
      ImageView ivAlerts = ViewBindings.findChildViewById(rootView, id);
      if (ivAlerts == null) {
        break missingId;
      }

      id = R.id.ivArrowLoginQR;
      ImageView ivArrowLoginQR = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLoginQR == null) {
        break missingId;
      }

      id = R.id.ivLoginQR;
      ImageView ivLoginQR = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginQR == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      CustomProfileImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.nsOptions;
      ScrollView nsOptions = ViewBindings.findChildViewById(rootView, id);
      if (nsOptions == null) {
        break missingId;
      }

      id = R.id.tVAppInfo;
      TextView tVAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (tVAppInfo == null) {
        break missingId;
      }

      id = R.id.tVCustomizeHome;
      TextView tVCustomizeHome = ViewBindings.findChildViewById(rootView, id);
      if (tVCustomizeHome == null) {
        break missingId;
      }

      id = R.id.tVMyData;
      TextView tVMyData = ViewBindings.findChildViewById(rootView, id);
      if (tVMyData == null) {
        break missingId;
      }

      id = R.id.tvAlerts;
      ImageView tvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvAlerts == null) {
        break missingId;
      }

      id = R.id.tvLoginQR;
      TextView tvLoginQR = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginQR == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.vMask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.vNew;
      View vNew = ViewBindings.findChildViewById(rootView, id);
      if (vNew == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as clBg, so both fields refer to the same
      // layout. The remaining arguments follow the lookup order above.
      return new HomeHeaderMenuViewBinding((ConstraintLayout) rootView, btnCloseSession,
          cLAppInfo, cLCustomizeHome, cLLoginQR, cLMyData, cLSettings, clBg, clHomeOptions,
          clLongView, clMessage, clShortView, guideline, iVAppInfo, iVArrowAppInfo,
          iVArrowCustomizeHome, iVArrowMyData, iVArrowSettings, iVCustomizeHome, iVMyData,
          ivAlerts, ivArrowLoginQR, ivLoginQR, ivPhoto, ivSettings, nsOptions, tVAppInfo,
          tVCustomizeHome, tVMyData, tvAlerts, tvLoginQR, tvName, tvSettings, tvVersion, vMask,
          vNew, viewBottom);
    }
    // Only reached through a break. getResourceName returns the full package:type/name form. For
    // example, if cLMyData is missing after the first four lookups succeed, id is R.id.cLMyData
    // and the message ends in :id/cLMyData.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that want to recover must catch that type. The
    // views already found are local variables and are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
