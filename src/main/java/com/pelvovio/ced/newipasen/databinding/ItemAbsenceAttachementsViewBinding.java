/*
 * Holds the three views of one item_absence_attachements_view layout: a remove image, an
 * attachment image and a file-name text. inflate, with or without a parent, builds the layout and
 * hands the root to bind. bind resolves the three views by id in order and fails at the first
 * absent one with a NullPointerException naming it. A returned instance therefore always has all
 * three fields set.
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

public final class ItemAbsenceAttachementsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnRemoveAttach;

  @NonNull
  public final ImageView ivAttach;

  @NonNull
  public final TextView tvFileName;

  private ItemAbsenceAttachementsViewBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAbsenceAttachementsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not taken from any container and
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbsenceAttachementsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params resolve against it; addView then attaches, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_absence_attachements_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbsenceAttachementsViewBinding bind(@NonNull View rootView) {
    int id;
    // The order is btnRemoveAttach, ivAttach, tvFileName; if ivAttach and tvFileName are both
    // missing, id is R.id.ivAttach at the break, and that is what gets reported.
    missingId: {
      id = R.id.btnRemoveAttach;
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

      // All three views were found; the root is cast here, so the layout root must be a
      // ConstraintLayout or ClassCastException is thrown.
      return new ItemAbsenceAttachementsViewBinding((ConstraintLayout) rootView, btnRemoveAttach,
          ivAttach, tvFileName);
    }
    // getResourceName converts the failing numeric id into its resource name so the exception
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
