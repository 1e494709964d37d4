/*
 * Binds the limited_time_webview_fragment layout, which holds a toolbar, exposed through its own
 * binding, and a WebView. inflate creates the view tree and defers to bind. bind finds the toolbar
 * first and the WebView second, and throws a NullPointerException at the first id that is absent.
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

public final class LimitedTimeWebviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the included toolbar, not the toolbar View itself.
   */
  @NonNull
  public final GenericToolbarViewBinding toolbarView;

  @NonNull
  public final WebView webView;

  private LimitedTimeWebviewFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static LimitedTimeWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitedTimeWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned, not parent, and it is attached below only if requested;
    // attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.limited_time_webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitedTimeWebviewFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.toolbarView;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar view is wrapped only after the presence check, so the toolbar binding's bind
      // is never handed null.
      GenericToolbarViewBinding bindingToolbarView = GenericToolbarViewBinding.bind(toolbarView);

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new LimitedTimeWebviewFragmentBinding((ConstraintLayout) rootView, bindingToolbarView,
          webView);
    }
    // If the toolbar is found but the WebView is not, id still holds R.id.webView here, so the
    // message names webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
