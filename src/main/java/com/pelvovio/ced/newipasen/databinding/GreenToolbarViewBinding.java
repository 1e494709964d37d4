/*
 * Binds a toolbar layout with a Toolbar root holding an arrow icon, an icon and a title. bind
 * finds the three children by id, uses the root itself as the toolbar, and creates the object only
 * when every lookup succeeds. A missing child ends binding with a NullPointerException naming its
 * resource.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class GreenToolbarViewBinding implements ViewBinding {
  /**
   * Root of the layout, also exposed publicly as toolbar because both refer to the same object.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind can create a binding, and only with all views present.
   */
  private GreenToolbarViewBinding(@NonNull Toolbar rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcon, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static GreenToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreenToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return the toolbar root, which bind casts.
    View root = inflater.inflate(R.layout.green_toolbar_view, parent, false);
    // A null parent here throws when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreenToolbarViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out
    // with its id so the error names it.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast to Toolbar runs between lookups, so a root of another type fails with
      // ClassCastException once both icons are found.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new GreenToolbarViewBinding((Toolbar) rootView, ivArrow, ivIcon, toolbar, tvTitle);
    }
    // With ivArrow and ivIcon present and tvTitle missing, id holds R.id.tvTitle and the exception
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
