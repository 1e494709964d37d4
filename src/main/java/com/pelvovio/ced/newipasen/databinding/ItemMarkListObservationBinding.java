/*
 * Binds the item_mark_list_observation layout, exposing author, author role, separator, text and
 * title text views plus a ConstraintLayout content container. Each inflate overload inflates the
 * layout, optionally attaches it to a parent and delegates to bind. bind looks up the six children
 * in order and throws on the first missing one, naming it. Once built, the instance only hands out
 * the root and the stored views and performs no further lookups.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemMarkListObservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvObservationAuthor;

  @NonNull
  public final TextView tvObservationAuthorRole;

  /**
   * Holds a ConstraintLayout, not a TextView; bind casts the view under R.id.tvObservationContent
   * to ConstraintLayout, so any other type there throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout tvObservationContent;

  @NonNull
  public final TextView tvObservationSeparator;

  @NonNull
  public final TextView tvObservationText;

  @NonNull
  public final TextView tvObservationTitle;

  private ItemMarkListObservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvObservationAuthor, @NonNull TextView tvObservationAuthorRole,
      @NonNull ConstraintLayout tvObservationContent, @NonNull TextView tvObservationSeparator,
      @NonNull TextView tvObservationText, @NonNull TextView tvObservationTitle) {
    this.rootView = rootView;
    this.tvObservationAuthor = tvObservationAuthor;
    this.tvObservationAuthorRole = tvObservationAuthorRole;
    this.tvObservationContent = tvObservationContent;
    this.tvObservationSeparator = tvObservationSeparator;
    this.tvObservationText = tvObservationText;
    this.tvObservationTitle = tvObservationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkListObservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the returned root is detached and carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkListObservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below, so the parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_mark_list_observation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkListObservationBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable records which lookup failed: a layout lacking only tvObservationTitle
    // passes five checks, exits with id set to R.id.tvObservationTitle, and the exception text
    // names that view.
    missingId: {
      id = R.id.tvObservationAuthor;
      TextView tvObservationAuthor = (TextView) rootView.findViewById(id);
      if (tvObservationAuthor == null) {
        break missingId;
      }

      id = R.id.tvObservationAuthorRole;
      TextView tvObservationAuthorRole = (TextView) rootView.findViewById(id);
      if (tvObservationAuthorRole == null) {
        break missingId;
      }

      id = R.id.tvObservationContent;
      ConstraintLayout tvObservationContent = (ConstraintLayout) rootView.findViewById(id);
      if (tvObservationContent == null) {
        break missingId;
      }

      id = R.id.tvObservationSeparator;
      TextView tvObservationSeparator = (TextView) rootView.findViewById(id);
      if (tvObservationSeparator == null) {
        break missingId;
      }

      id = R.id.tvObservationText;
      TextView tvObservationText = (TextView) rootView.findViewById(id);
      if (tvObservationText == null) {
        break missingId;
      }

      id = R.id.tvObservationTitle;
      TextView tvObservationTitle = (TextView) rootView.findViewById(id);
      if (tvObservationTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemMarkListObservationBinding((ConstraintLayout) rootView, tvObservationAuthor,
          tvObservationAuthorRole, tvObservationContent, tvObservationSeparator, tvObservationText,
          tvObservationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
