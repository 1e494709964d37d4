/*
 * Binds a medium toolbar layout: a back-button image, two vertical guidelines, a Toolbar and a
 * title text view under a ConstraintLayout root. The inflate overloads create the view tree and
 * pass it to bind, which looks up the five children in order and throws a NullPointerException
 * naming the first one it can't find. Its ids match ToolbarLayBinding's apart from the extra back
 * button, which is checked first.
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

public final class ToolbarLayMediumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like every other child; a layout without this id makes bind fail before anything else
   * is checked.
   */
  @NonNull
  public final ImageView btnNavigationBack;

  @NonNull
  public final Guideline guidelineToolbarVerticalLeft;

  @NonNull
  public final Guideline guidelineToolbarVerticalRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  private ToolbarLayMediumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnNavigationBack, @NonNull Guideline guidelineToolbarVerticalLeft,
      @NonNull Guideline guidelineToolbarVerticalRight, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.btnNavigationBack = btnNavigationBack;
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
  public static ToolbarLayMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so root layout params from the XML are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.toolbar_lay_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayMediumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a missing back button is reported even if the guidelines are absent too.
      id = R.id.btnNavigationBack;
      ImageView btnNavigationBack = rootView.findViewById(id);
      if (btnNavigationBack == null) {
        break missingId;
      }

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
      // AppCompat Toolbar type; an XML element of a different class fails the cast here with
      // ClassCastException.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textView;
      AppCompatTextView toolbarTitleTextView = rootView.findViewById(id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws if the root is not a
      // ConstraintLayout.
      return new ToolbarLayMediumBinding((ConstraintLayout) rootView, btnNavigationBack,
          guidelineToolbarVerticalLeft, guidelineToolbarVerticalRight, toolbar, toolbarTitleTextView);
    }
    // For a layout missing only the title view, id is R.id.toolbar_title_textView, so the message
    // ends with ":id/toolbar_title_textView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
