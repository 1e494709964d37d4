/*
 * Binds the arrange-pages screen layout: two buttons, four views whose ids name an empty state (a
 * container, an image and two text views), a LinearLayout, a RecyclerView and an included toolbar.
 * The inflate overloads inflate that layout and pass the root to bind. bind checks the nine ids in
 * order and constructs the binding only when each one is found; otherwise it throws with the name
 * of the first missing id. The toolbar is handled differently from the other views: it is found as
 * a plain View and then wrapped by GenericToolbarViewBinding.bind, so its field holds a nested
 * binding rather than a view.
 */
package com.pelvovio.ced.feature_media_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvovio.ced.commons_ui.databinding.GenericToolbarViewBinding;
import com.pelvovio.ced.feature_media_manager.R;

public final class ScannerFragmentArrangePagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnScannerArrangeCreateDocument;

  @NonNull
  public final Button btnScannerArrangeRestart;

  @NonNull
  public final ImageView ivScannerArrangeEmptyState;

  @NonNull
  public final ConstraintLayout llScannerArrangeEmptyState;

  @NonNull
  public final LinearLayout llScannerArrangeInfo;

  @NonNull
  public final RecyclerView rvArrangePages;

  /**
   * A nested binding for the included toolbar layout. Reach the toolbar's own views through it,
   * and its root view through its getRoot.
   */
  @NonNull
  public final GenericToolbarViewBinding toolbarViewScannerArrange;

  @NonNull
  public final TextView tvScannerArrangeEmptyStateSubTitle;

  @NonNull
  public final TextView tvScannerArrangeEmptyStateTitle;

  private ScannerFragmentArrangePagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnScannerArrangeCreateDocument, @NonNull Button btnScannerArrangeRestart,
      @NonNull ImageView ivScannerArrangeEmptyState,
      @NonNull ConstraintLayout llScannerArrangeEmptyState,
      @NonNull LinearLayout llScannerArrangeInfo, @NonNull RecyclerView rvArrangePages,
      @NonNull GenericToolbarViewBinding toolbarViewScannerArrange,
      @NonNull TextView tvScannerArrangeEmptyStateSubTitle,
      @NonNull TextView tvScannerArrangeEmptyStateTitle) {
    this.rootView = rootView;
    this.btnScannerArrangeCreateDocument = btnScannerArrangeCreateDocument;
    this.btnScannerArrangeRestart = btnScannerArrangeRestart;
    this.ivScannerArrangeEmptyState = ivScannerArrangeEmptyState;
    this.llScannerArrangeEmptyState = llScannerArrangeEmptyState;
    this.llScannerArrangeInfo = llScannerArrangeInfo;
    this.rvArrangePages = rvArrangePages;
    this.toolbarViewScannerArrange = toolbarViewScannerArrange;
    this.tvScannerArrangeEmptyStateSubTitle = tvScannerArrangeEmptyStateSubTitle;
    this.tvScannerArrangeEmptyStateTitle = tvScannerArrangeEmptyStateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerFragmentArrangePagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns an unattached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerFragmentArrangePagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root rather than parent,
    // which the cast in bind depends on. Attaching is done separately below, so passing
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.scanner_fragment_arrange_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerFragmentArrangePagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The create-file layout uses this same id too; the lookup only searches below this
      // rootView, so the shared id still resolves to this layout's button.
      id = R.id.btn_scanner_arrange_create_document;
      Button btnScannerArrangeCreateDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnScannerArrangeCreateDocument == null) {
        break missingId;
      }

      id = R.id.btnScannerArrangeRestart;
      Button btnScannerArrangeRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnScannerArrangeRestart == null) {
        break missingId;
      }

      id = R.id.ivScannerArrangeEmptyState;
      ImageView ivScannerArrangeEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (ivScannerArrangeEmptyState == null) {
        break missingId;
      }

      id = R.id.llScannerArrangeEmptyState;
      ConstraintLayout llScannerArrangeEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llScannerArrangeEmptyState == null) {
        break missingId;
      }

      id = R.id.ll_scanner_arrange_info;
      LinearLayout llScannerArrangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llScannerArrangeInfo == null) {
        break missingId;
      }

      id = R.id.rvArrangePages;
      RecyclerView rvArrangePages = ViewBindings.findChildViewById(rootView, id);
      if (rvArrangePages == null) {
        break missingId;
      }

      id = R.id.toolbarViewScannerArrange;
      // The id marks the included toolbar layout, so the lookup only needs a View; the typed
      // wrapper is built in the next step.
      View toolbarViewScannerArrange = ViewBindings.findChildViewById(rootView, id);
      if (toolbarViewScannerArrange == null) {
        break missingId;
      }
      // The wrapping runs before the two TextView lookups that follow, so anything it throws
      // surfaces ahead of a missing title or subtitle.
      GenericToolbarViewBinding binding_toolbarViewScannerArrange = GenericToolbarViewBinding.bind(toolbarViewScannerArrange);

      id = R.id.tvScannerArrangeEmptyStateSubTitle;
      TextView tvScannerArrangeEmptyStateSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScannerArrangeEmptyStateSubTitle == null) {
        break missingId;
      }

      id = R.id.tvScannerArrangeEmptyStateTitle;
      TextView tvScannerArrangeEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScannerArrangeEmptyStateTitle == null) {
        break missingId;
      }

      // All nine lookups have passed. The nested toolbar binding, not the raw toolbar view, goes
      // into the constructor, and the root cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      return new ScannerFragmentArrangePagesBinding((ConstraintLayout) rootView,
          btnScannerArrangeCreateDocument, btnScannerArrangeRestart, ivScannerArrangeEmptyState,
          llScannerArrangeEmptyState, llScannerArrangeInfo, rvArrangePages,
          binding_toolbarViewScannerArrange, tvScannerArrangeEmptyStateSubTitle,
          tvScannerArrangeEmptyStateTitle);
    }
    // For example, if only the RecyclerView is absent, id still holds R.id.rvArrangePages here and
    // the message ends with its package:id/rvArrangePages name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
