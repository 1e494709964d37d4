/*
 * Binds the set_profile_photo_dialog layout: camera and gallery buttons plus title and subtitle
 * texts under a FrameLayout root. inflate creates the tree and hands the root to bind. bind finds
 * the four children by id in order and returns a holder when all exist. Otherwise it throws a
 * NullPointerException with the resource name of the first missing id.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class SetProfilePhotoDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnOpenCamera;

  @NonNull
  public final Button btnOpenGallery;

  @NonNull
  public final TextView tvSubtitleMessage;

  @NonNull
  public final TextView tvTitleMessage;

  private SetProfilePhotoDialogBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnOpenCamera, @NonNull Button btnOpenGallery,
      @NonNull TextView tvSubtitleMessage, @NonNull TextView tvTitleMessage) {
    this.rootView = rootView;
    this.btnOpenCamera = btnOpenCamera;
    this.btnOpenGallery = btnOpenGallery;
    this.tvSubtitleMessage = tvSubtitleMessage;
    this.tvTitleMessage = tvTitleMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetProfilePhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetProfilePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching, not the inflater, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.set_profile_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetProfilePhotoDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Lookups follow field order, so if both buttons are absent the error names btnOpenCamera.
    missingId: {
      id = R.id.btnOpenCamera;
      Button btnOpenCamera = rootView.findViewById(id);
      if (btnOpenCamera == null) {
        break missingId;
      }

      id = R.id.btnOpenGallery;
      Button btnOpenGallery = rootView.findViewById(id);
      if (btnOpenGallery == null) {
        break missingId;
      }

      id = R.id.tvSubtitleMessage;
      TextView tvSubtitleMessage = rootView.findViewById(id);
      if (tvSubtitleMessage == null) {
        break missingId;
      }

      id = R.id.tvTitleMessage;
      TextView tvTitleMessage = rootView.findViewById(id);
      if (tvTitleMessage == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other top element throws ClassCastException here, not
      // the missing-view error.
      return new SetProfilePhotoDialogBinding((FrameLayout) rootView, btnOpenCamera, btnOpenGallery,
          tvSubtitleMessage, tvTitleMessage);
    }
    // Only a break from the block reaches this line, with id left at the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
