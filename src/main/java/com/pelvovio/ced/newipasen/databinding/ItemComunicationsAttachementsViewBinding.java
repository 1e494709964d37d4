/*
 * Inflates or wraps the item_comunications_attachements_view layout and holds the remove button
 * image, the attachment icon and the file name text. Both inflate overloads end in bind. bind
 * finds the three ids in turn and returns the holder only if every one exists. A missing id ends
 * in a NullPointerException that carries its resource name.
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

public final class ItemComunicationsAttachementsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnRemoveAttach;

  @NonNull
  public final ImageView ivAttach;

  @NonNull
  public final TextView tvFileName;

  private ItemComunicationsAttachementsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnRemoveAttach, @NonNull ImageView ivAttach,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.btnRemoveAttach = btnRemoveAttach;
    this.ivAttach = ivAttach;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComunicationsAttachementsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComunicationsAttachementsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so the parent's layout params are used. addView runs only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_comunications_attachements_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComunicationsAttachementsViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // The ordering decides which id a broken layout reports. With both ivAttach and tvFileName
    // gone, the exception names ivAttach, because tvFileName is never reached.
    missingId: {
      id = R.id.btnRemoveAttach;
      // The generic lookup casts on assignment, so a view with this id that is not an ImageView
      // throws ClassCastException instead of taking the missing-view path.
      ImageView btnRemoveAttach = rootView.findViewById(id);
      if (btnRemoveAttach == null) {
        break missingId;
      }

      id = R.id.ivAttach;
      ImageView ivAttach = rootView.findViewById(id);
      if (ivAttach == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      // All three references are non-null here. The root must be a ConstraintLayout for the cast
      // to succeed.
      return new ItemComunicationsAttachementsViewBinding((ConstraintLayout) rootView,
          btnRemoveAttach, ivAttach, tvFileName);
    }
    // The numeric id is turned into its package:type/entry name so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
