/*
 * Binds a small toolbar layout: a back-button image, two vertical guidelines, a Toolbar and a
 * title text view under a ConstraintLayout root. inflate builds the tree and hands it to bind,
 * which looks up the five children in order and throws a NullPointerException naming the first
 * missing id. The guidelines use the ids guideLineVerticalLeft and guideLineVerticalRight rather
 * than the toolbar-prefixed ids of the medium variant, so this layout is not interchangeable with
 * it.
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

public final class ToolbarLaySmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNavigationBack;

  /**
   * Bound from R.id.guideLineVerticalLeft; the spelling must match the layout's id exactly.
   */
  @NonNull
  public final Guideline guideLineVerticalLeft;

  @NonNull
  public final Guideline guideLineVerticalRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  private ToolbarLaySmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnNavigationBack, @NonNull Guideline guideLineVerticalLeft,
      @NonNull Guideline guideLineVerticalRight, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.btnNavigationBack = btnNavigationBack;
    this.guideLineVerticalLeft = guideLineVerticalLeft;
    this.guideLineVerticalRight = guideLineVerticalRight;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLaySmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the XML's root layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLaySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attachment happens below only when requested and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.toolbar_lay_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLaySmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The back button is checked first and so wins the error message over any later missing
      // view.
      id = R.id.btnNavigationBack;
      ImageView btnNavigationBack = rootView.findViewById(id);
      if (btnNavigationBack == null) {
        break missingId;
      }

      id = R.id.guideLineVerticalLeft;
      Guideline guideLineVerticalLeft = rootView.findViewById(id);
      if (guideLineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.guideLineVerticalRight;
      Guideline guideLineVerticalRight = rootView.findViewById(id);
      if (guideLineVerticalRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // AppCompat Toolbar; the cast on assignment fails if the XML declares another Toolbar class.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textView;
      AppCompatTextView toolbarTitleTextView = rootView.findViewById(id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the given view is not a ConstraintLayout.
      return new ToolbarLaySmallBinding((ConstraintLayout) rootView, btnNavigationBack,
          guideLineVerticalLeft, guideLineVerticalRight, toolbar, toolbarTitleTextView);
    }
    // If only guideLineVerticalRight is missing, id was last set to that resource, so the message
    // ends with ":id/guideLineVerticalRight".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
