/*
 * Binds the item_calendar_empty_state layout, a ConstraintLayout root with a required ImageView
 * and TextView. The inflate overloads build the layout, optionally add it to a parent, and hand
 * the root to bind. bind looks up both children by id and throws a NullPointerException with the
 * resource name of the first one it cannot find.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemCalendarEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyStateIcon;

  @NonNull
  public final TextView tvText;

  private ItemCalendarEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyStateIcon, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivEmptyStateIcon = ivEmptyStateIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps attachment under this method's control;
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_calendar_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarEmptyStateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // ivEmptyStateIcon is checked first, so when both views are absent the message names it and
      // not tvText.
      id = R.id.ivEmptyStateIcon;
      ImageView ivEmptyStateIcon = rootView.findViewById(id);
      if (ivEmptyStateIcon == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when both lookups return non-null; the root cast can still throw
      // ClassCastException for a different root type.
      return new ItemCalendarEmptyStateBinding((ConstraintLayout) rootView, ivEmptyStateIcon,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
