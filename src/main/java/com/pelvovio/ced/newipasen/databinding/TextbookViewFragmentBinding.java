/*
 * Wraps the textbook screen layout, a ConstraintLayout root holding an included toolbar and a
 * WebView, in an object with typed references to both. Either inflate overload builds the view
 * tree and passes it to bind, which resolves each child by id once so callers don't repeat
 * findViewById. bind can also be called directly on a tree inflated elsewhere.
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

public final class TextbookViewFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot so a fragment or activity can use it as its content
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included toolbar layout rather than a bare View, so the
   * toolbar's own children are reached through it.
   */
  @NonNull
  public final GenericToolbarViewBinding toolbar;

  @NonNull
  public final WebView wvBook;

  private TextbookViewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericToolbarViewBinding toolbar, @NonNull WebView wvBook) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.wvBook = wvBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextbookViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the XML's root layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextbookViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches just below only when asked, so a true flag with a
    // null parent throws on addView.
    View root = inflater.inflate(R.layout.textbook_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextbookViewFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the WebView lookup, so any failure inside the toolbar layout
      // surfaces first.
      GenericToolbarViewBinding binding_toolbar = GenericToolbarViewBinding.bind(toolbar);

      id = R.id.wvBook;
      WebView wvBook = rootView.findViewById(id);
      if (wvBook == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new TextbookViewFragmentBinding((ConstraintLayout) rootView, binding_toolbar, wvBook);
    }
    // getResourceName returns package:type/entry, so a missing WebView gives a message ending in
    // ":id/wvBook".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
