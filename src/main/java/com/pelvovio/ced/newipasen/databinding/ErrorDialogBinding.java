/*
 * Binds the error_dialog layout: a message TextView, a TextView used as btnBack, and an inner
 * ConstraintLayout, all inside a ConstraintLayout root. Instances come only from bind, called
 * directly or through the inflate overloads. An instance is created only once all three children
 * are found; otherwise a NullPointerException names the first missing ID.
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

/**
 * Class responsible of letting have all the elements we will use from the layout.
 */
public final class ErrorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the layout must supply a TextView or a subclass under this ID.
   */
  @NonNull
  public final TextView btnBack;

  /**
   * Found by ID under the root, and held apart from rootView, which is what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvMessage;

  private ErrorDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.constraintLayout = constraintLayout;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is the layout root and not parent; parent
    // still shapes its layout parameters.
    View root = inflater.inflate(R.layout.error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so a break carries the failing ID to the message
      // below.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ErrorDialogBinding((ConstraintLayout) rootView, btnBack, constraintLayout,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
