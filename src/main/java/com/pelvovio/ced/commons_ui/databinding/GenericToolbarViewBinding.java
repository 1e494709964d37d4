/*
 * Binds the toolbar layout, whose root is itself a Toolbar, to typed fields for three image views
 * and two text views. inflate builds the tree and hands it to bind. bind searches the root's
 * descendants for each child in a fixed order and either returns a binding or throws, naming the
 * first view it cannot find. The toolbar field and getRoot both return the same Toolbar instance.
 */
package com.pelvovio.ced.commons_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvovio.ced.commons_ui.R;

public final class GenericToolbarViewBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSecondIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private GenericToolbarViewBinding(@NonNull Toolbar rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSecondIcon, @NonNull Toolbar toolbar,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.ivSecondIcon = ivSecondIcon;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true the
    // view is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.generic_toolbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericToolbarViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a search returns null the break carries that id to the
    // throw. If ivIcon is missing, the message names R.id.ivIcon, and ivSecondIcon and the two
    // text views are never searched.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSecondIcon;
      ImageView ivSecondIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondIcon == null) {
        break missingId;
      }

      // This cast runs after the three icon lookups. A root that is not a Toolbar therefore throws
      // ClassCastException only when all three icons were found; a missing icon is reported first.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and toolbar are the same Toolbar, passed twice so that getRoot and the public
      // toolbar field both expose it.
      return new GenericToolbarViewBinding((Toolbar) rootView, ivArrow, ivIcon, ivSecondIcon,
          toolbar, tvSubtitle, tvTitle);
    }
    // Reached only through a break, with id holding the missing view; getResourceName makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
