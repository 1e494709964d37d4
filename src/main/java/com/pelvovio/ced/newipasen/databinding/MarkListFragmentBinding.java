/*
 * Gives typed access to the views of the mark_list_fragment layout under a ConstraintLayout root:
 * a tab container and custom tab view, a ViewPager2, an empty-state view, two guidelines and an
 * included toolbar. inflate creates the tree and hands it to bind, which checks each view in order
 * and throws on the first absent one. The toolbar is exposed as its own GenericToolbarViewBinding
 * rather than a raw view, so callers reach toolbar children through toolbarView.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.CustomTabLayoutView;
import com.pelvovio.ced.newipasen.views.GenericEmptyStateView;

public final class MarkListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final GenericEmptyStateView emptyStateMarkGeneral;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final CustomTabLayoutView tabViewMarkList;

  /**
   * Holds a nested binding built from the included toolbar view, not the view itself.
   */
  @NonNull
  public final GenericToolbarViewBinding toolbarView;

  @NonNull
  public final ViewPager2 vpMarkList;

  private MarkListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTab, @NonNull GenericEmptyStateView emptyStateMarkGeneral,
      @NonNull Guideline guidelineVerticalLeft, @NonNull Guideline guidelineVerticalRight,
      @NonNull CustomTabLayoutView tabViewMarkList,
      @NonNull GenericToolbarViewBinding toolbarView, @NonNull ViewPager2 vpMarkList) {
    this.rootView = rootView;
    this.clTab = clTab;
    this.emptyStateMarkGeneral = emptyStateMarkGeneral;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.tabViewMarkList = tabViewMarkList;
    this.toolbarView = toolbarView;
    this.vpMarkList = vpMarkList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here and attaching happens below.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.mark_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkListFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break at any check skips the rest. For example, with emptyStateMarkGeneral absent, id
    // holds its id and the guideline, tab, toolbar and pager lookups never happen.
    missingId: {
      id = R.id.clTab;
      ConstraintLayout clTab = (ConstraintLayout) rootView.findViewById(id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.emptyStateMarkGeneral;
      GenericEmptyStateView emptyStateMarkGeneral = (GenericEmptyStateView) rootView.findViewById(id);
      if (emptyStateMarkGeneral == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalLeft;
      Guideline guidelineVerticalLeft = (Guideline) rootView.findViewById(id);
      if (guidelineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalRight;
      Guideline guidelineVerticalRight = (Guideline) rootView.findViewById(id);
      if (guidelineVerticalRight == null) {
        break missingId;
      }

      id = R.id.tabViewMarkList;
      CustomTabLayoutView tabViewMarkList = (CustomTabLayoutView) rootView.findViewById(id);
      if (tabViewMarkList == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      // Fetched as a plain View and handed to GenericToolbarViewBinding.bind, which wraps it for
      // the toolbarView field.
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      // The nested bind runs before vpMarkList is checked, so it runs even when the pager turns
      // out to be missing.
      GenericToolbarViewBinding binding_toolbarView = GenericToolbarViewBinding.bind(toolbarView);

      id = R.id.vpMarkList;
      ViewPager2 vpMarkList = (ViewPager2) rootView.findViewById(id);
      if (vpMarkList == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root; other root types throw
      // ClassCastException.
      return new MarkListFragmentBinding((ConstraintLayout) rootView, clTab,
          emptyStateMarkGeneral, guidelineVerticalLeft, guidelineVerticalRight, tabViewMarkList,
          binding_toolbarView, vpMarkList);
    }
    // Turns the failing int id into its package:type/entry name so the exception text names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
