/*
 * Inflates or wraps the item_data_center layout and holds a nested ConstraintLayout, an icon image
 * and an option text under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * resolves btnStudentOption, ciivIcon and tvOption in order, builds the holder once all are found,
 * and otherwise throws with the first missing id's resource name.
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

public final class ItemDataCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnStudentOption;

  @NonNull
  public final ImageView ciivIcon;

  @NonNull
  public final TextView tvOption;

  private ItemDataCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnStudentOption, @NonNull ImageView ciivIcon,
      @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.btnStudentOption = btnStudentOption;
    this.ciivIcon = ciivIcon;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching so the parent's layout params still apply.
    // attachToParent then triggers addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_data_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataCenterBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // A failed lookup leaves its id in place and jumps past the constructor. With no ciivIcon, for
    // example, the error names ciivIcon and tvOption is not searched.
    missingId: {
      id = R.id.btnStudentOption;
      // btnStudentOption is a ConstraintLayout of its own inside the root, and is held apart from
      // rootView. Another view type with this id throws ClassCastException on assignment.
      ConstraintLayout btnStudentOption = rootView.findViewById(id);
      if (btnStudentOption == null) {
        break missingId;
      }

      id = R.id.ciivIcon;
      ImageView ciivIcon = rootView.findViewById(id);
      if (ciivIcon == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      // The cast applies to the outer root, which must also be a ConstraintLayout.
      return new ItemDataCenterBinding((ConstraintLayout) rootView, btnStudentOption, ciivIcon,
          tvOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
