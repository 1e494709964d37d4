/*
 * Binds an empty-state layout holding a reload button, an image and a text inside a LinearLayout
 * root. Both inflate overloads funnel into bind. bind looks up the three children by id and builds
 * the object only when all are found. It throws a NullPointerException naming the first absent id
 * otherwise.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pelvovio.ced.newipasen.R;

public final class GenericEmptyStateViewBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, unlike the ConstraintLayout roots of other bindings, and
   * getRoot returns it typed as such.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialButton, so the layout's view with this id must be of that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final MaterialButton btnReload;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final TextView tvText;

  /**
   * Private; only bind constructs instances, after every lookup has succeeded.
   */
  private GenericEmptyStateViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnReload, @NonNull ImageView ivEmptyState,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.ivEmptyState = ivEmptyState;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericEmptyStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericEmptyStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root rather than the parent, and parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.generic_empty_state_view, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericEmptyStateViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out
    // with its id so the error names it.
    int id;
    missingId: {
      id = R.id.btnReload;
      MaterialButton btnReload = rootView.findViewById(id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.ivEmptyState;
      ImageView ivEmptyState = rootView.findViewById(id);
      if (ivEmptyState == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, or ClassCastException is thrown.
      return new GenericEmptyStateViewBinding((LinearLayout) rootView, btnReload, ivEmptyState,
          tvText);
    }
    // With btnReload present and ivEmptyState absent, id is R.id.ivEmptyState when the block
    // exits, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
