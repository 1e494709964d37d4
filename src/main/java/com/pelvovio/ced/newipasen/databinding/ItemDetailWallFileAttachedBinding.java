/*
 * Inflates or wraps the item_detail_wall_file_attached layout and holds its clip image and file
 * name text. Both inflate overloads end in bind. bind looks up ivWallDetailClip and then
 * tvWallDetailFileName. It returns a holder when both exist, and otherwise throws with the
 * resource name of the first one missing.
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

public final class ItemDetailWallFileAttachedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWallDetailClip;

  @NonNull
  public final TextView tvWallDetailFileName;

  private ItemDetailWallFileAttachedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWallDetailClip, @NonNull TextView tvWallDetailFileName) {
    this.rootView = rootView;
    this.ivWallDetailClip = ivWallDetailClip;
    this.tvWallDetailFileName = tvWallDetailFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailWallFileAttachedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailWallFileAttachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent supplies layout params only. The explicit addView
    // below runs on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_detail_wall_file_attached, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailWallFileAttachedBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // The clip image is checked first, so a layout missing both views reports ivWallDetailClip,
    // and the file name lookup never runs.
    missingId: {
      id = R.id.ivWallDetailClip;
      ImageView ivWallDetailClip = rootView.findViewById(id);
      if (ivWallDetailClip == null) {
        break missingId;
      }

      id = R.id.tvWallDetailFileName;
      TextView tvWallDetailFileName = rootView.findViewById(id);
      if (tvWallDetailFileName == null) {
        break missingId;
      }

      // Both references are non-null here, and the root must be a ConstraintLayout for the cast to
      // pass.
      return new ItemDetailWallFileAttachedBinding((ConstraintLayout) rootView, ivWallDetailClip,
          tvWallDetailFileName);
    }
    // id names the view that failed, giving for example
    // "com.pelvovio.ced.newipasen:id/tvWallDetailFileName" in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
