/*
 * Binds a basic toolbar layout with two vertical guidelines, a Toolbar and a title text view under
 * a ConstraintLayout root. The inflate overloads build the tree and hand it to bind, which checks
 * the four children in order and throws a NullPointerException naming the first missing id. Unlike
 * the medium and small variants, this one has no back-button view.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ToolbarLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineToolbarVerticalLeft;

  @NonNull
  public final Guideline guidelineToolbarVerticalRight;

  /**
   * AppCompat Toolbar; the XML must use that class or the lookup's cast in bind fails.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  private ToolbarLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineToolbarVerticalLeft,
      @NonNull Guideline guidelineToolbarVerticalRight, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitleTextView) {
    this.rootView = rootView;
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
  public static ToolbarLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving root layout params from the XML unresolved and the view
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; attachToParent true with a null parent throws on the addView below.
    View root = inflater.inflate(R.layout.toolbar_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Guidelines come first, so their absence is reported before any Toolbar or title problem.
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

      // The id keeps its underscores even though the field is camelCase.
      id = R.id.toolbar_title_textView;
      AppCompatTextView toolbarTitleTextView = rootView.findViewById(id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the given root is not a ConstraintLayout.
      return new ToolbarLayBinding((ConstraintLayout) rootView, guidelineToolbarVerticalLeft,
          guidelineToolbarVerticalRight, toolbar, toolbarTitleTextView);
    }
    // When only the Toolbar is missing, id holds R.id.toolbar and the message ends with
    // ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
