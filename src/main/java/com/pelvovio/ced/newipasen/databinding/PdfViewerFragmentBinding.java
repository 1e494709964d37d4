/*
 * Binds the pdf_viewer_fragment layout: an included toolbar, held as a GenericToolbarViewBinding,
 * and a WebView under a ConstraintLayout root. inflate produces the tree and passes the root to
 * bind. bind finds both ids, builds the nested toolbar binding, and constructs the immutable
 * binding, or throws naming the first missing id.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class PdfViewerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenericToolbarViewBinding toolbarView;

  /**
   * Typed as WebView; the view under R.id.webView must be one, or the typed lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final WebView webView;

  private PdfViewerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericToolbarViewBinding toolbarView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbarView = toolbarView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never attaches during inflation; addView runs only when attachToParent is true, which requires
   * a non-null parent.
   */
  @NonNull
  public static PdfViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pdf_viewer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewerFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // The toolbar is checked and its nested binding built before webView is looked up, so a fault
    // in the toolbar surfaces first.
    missingId: {
      id = R.id.toolbarView;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      GenericToolbarViewBinding binding_toolbarView = GenericToolbarViewBinding.bind(toolbarView);

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, so any other root type throws ClassCastException.
      return new PdfViewerFragmentBinding((ConstraintLayout) rootView, binding_toolbarView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
