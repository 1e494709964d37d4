/*
 * Binds the item_student_profile_title layout, a ConstraintLayout root holding one required
 * TextView, tVLabel. inflate creates the views and bind resolves tVLabel, throwing a
 * NullPointerException that names the id when it is missing. getRoot returns the same root
 * instance every time.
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

public final class ItemStudentProfileTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tVLabel;

  private ItemStudentProfileTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tVLabel) {
    this.rootView = rootView;
    this.tVLabel = tVLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentProfileTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither measured against nor attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentProfileTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached manually after inflation only when requested; that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_student_profile_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentProfileTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The single required child; when it is absent, the break below leads to the exception
      // naming R.id.tVLabel.
      TextView tVLabel = rootView.findViewById(R.id.tVLabel);
      if (tVLabel == null) {
        id = R.id.tVLabel;
        break missingId;
      }
      // The cast to ConstraintLayout happens after the lookup, so an unexpected root type throws
      // ClassCastException.
      return new ItemStudentProfileTitleBinding((ConstraintLayout) rootView, tVLabel);
    }
    // The id is converted to its full resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
