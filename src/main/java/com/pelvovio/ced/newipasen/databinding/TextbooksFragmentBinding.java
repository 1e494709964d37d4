/*
 * Binds the textbook list screen: an empty-state view, an included toolbar, two vertical
 * guidelines, a warning row, a RecyclerView and a NestedScrollView under a ConstraintLayout root.
 * The inflate overloads create the tree and hand it to bind, which looks up the seven children in
 * declaration order and stops at the first one missing, reporting its resource name in a
 * NullPointerException. All fields are final references into the tree that was bound, so a
 * recreated view tree needs a fresh bind call.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.GenericEmptyStateView;

public final class TextbooksFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenericEmptyStateView emptyStateTextbooks;

  /**
   * Nested binding for the included toolbar; the included layout's own views are reached through
   * it rather than through this object.
   */
  @NonNull
  public final GenericToolbarViewBinding genericToolbar;

  /**
   * Guidelines are looked up like any other view, so they are required too and their absence fails
   * bind.
   */
  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final LinearLayout llCodeWarning;

  @NonNull
  public final RecyclerView rvTextbooks;

  @NonNull
  public final NestedScrollView scrollView;

  private TextbooksFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericEmptyStateView emptyStateTextbooks,
      @NonNull GenericToolbarViewBinding genericToolbar,
      @NonNull Guideline guidelineVerticalLeft, @NonNull Guideline guidelineVerticalRight,
      @NonNull LinearLayout llCodeWarning, @NonNull RecyclerView rvTextbooks,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.emptyStateTextbooks = emptyStateTextbooks;
    this.genericToolbar = genericToolbar;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.llCodeWarning = llCodeWarning;
    this.rvTextbooks = rvTextbooks;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextbooksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout params in the XML are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextbooksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when present, only supplies layout params here; attachment happens in the next step,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.textbooks_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextbooksFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.emptyStateTextbooks;
      // findViewById's result is cast to the declared type on assignment, so an XML element of
      // another class fails here with ClassCastException instead of the missing-view message.
      GenericEmptyStateView emptyStateTextbooks = rootView.findViewById(id);
      if (emptyStateTextbooks == null) {
        break missingId;
      }

      id = R.id.genericToolbar;
      View genericToolbar = rootView.findViewById(id);
      if (genericToolbar == null) {
        break missingId;
      }
      // The toolbar's nested bind runs before the guideline lookups, so its failures are reported
      // ahead of any later missing id.
      GenericToolbarViewBinding binding_genericToolbar = GenericToolbarViewBinding.bind(genericToolbar);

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

      id = R.id.llCodeWarning;
      LinearLayout llCodeWarning = rootView.findViewById(id);
      if (llCodeWarning == null) {
        break missingId;
      }

      id = R.id.rvTextbooks;
      RecyclerView rvTextbooks = rootView.findViewById(id);
      if (rvTextbooks == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws if the root is not a
      // ConstraintLayout.
      return new TextbooksFragmentBinding((ConstraintLayout) rootView, emptyStateTextbooks,
          binding_genericToolbar, guidelineVerticalLeft, guidelineVerticalRight, llCodeWarning,
          rvTextbooks, scrollView);
    }
    // If every view up to llCodeWarning exists but rvTextbooks does not, id still holds
    // R.id.rvTextbooks, so the message names it and scrollView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
