/*
 * Binds a two-line-title toolbar layout, exposing its ConstraintLayout root a second time as
 * forgotPasswordToolbar alongside a back-button image, two guidelines, a Toolbar and a title text
 * view. inflate creates the tree and passes it to bind, which checks each looked-up child in order
 * and throws a NullPointerException naming the first missing id. forgotPasswordToolbar is not
 * looked up but taken from the root argument, so it can never be reported missing.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class Toolbar2LinesTitleLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNavigationBack;

  /**
   * Same object as rootView; bind assigns it from the cast root, not from a findViewById lookup.
   */
  @NonNull
  public final ConstraintLayout forgotPasswordToolbar;

  @NonNull
  public final Guideline guidelineToolbarVerticalLeft;

  @NonNull
  public final Guideline guidelineToolbarVerticalRight;

  /**
   * AppCompat Toolbar, so the layout must declare that class for the lookup's cast to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  private Toolbar2LinesTitleLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnNavigationBack, @NonNull ConstraintLayout forgotPasswordToolbar,
      @NonNull Guideline guidelineToolbarVerticalLeft,
      @NonNull Guideline guidelineToolbarVerticalRight, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.btnNavigationBack = btnNavigationBack;
    this.forgotPasswordToolbar = forgotPasswordToolbar;
    this.guidelineToolbarVerticalLeft = guidelineToolbarVerticalLeft;
    this.guidelineToolbarVerticalRight = guidelineToolbarVerticalRight;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Toolbar2LinesTitleLayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the XML's root layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Toolbar2LinesTitleLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true with a null parent throws when addView is called
    // below.
    View root = inflater.inflate(R.layout.toolbar_2_lines_title_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Toolbar2LinesTitleLayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnNavigationBack;
      ImageView btnNavigationBack = rootView.findViewById(id);
      if (btnNavigationBack == null) {
        break missingId;
      }

      // This cast runs after the back-button check but before the guidelines, so a root that is
      // not a ConstraintLayout fails here with ClassCastException even if a later view is missing.
      ConstraintLayout forgotPasswordToolbar = (ConstraintLayout) rootView;

      id = R.id.guidelineToolbarVerticalLeft;
      Guideline guidelineToolbarVerticalLeft = rootView.findViewById(id);
      if (guidelineToolbarVerticalLeft == null) {
        break missingId;
      }

      id = R.id.guidelineToolbarVerticalRight;
      Guideline guidelineToolbarVerticalRight = rootView.findViewById(id);
      if (guidelineToolbarVerticalRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource id keeps its underscores; only the field built from it is camelCase.
      id = R.id.toolbar_title_textView;
      AppCompatTextView toolbarTitleTextView = rootView.findViewById(id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      return new Toolbar2LinesTitleLayBinding((ConstraintLayout) rootView, btnNavigationBack,
          forgotPasswordToolbar, guidelineToolbarVerticalLeft, guidelineToolbarVerticalRight,
          toolbar, toolbarTitleTextView);
    }
    // For a layout lacking only the title view, id was last set to R.id.toolbar_title_textView, so
    // the message ends with ":id/toolbar_title_textView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
