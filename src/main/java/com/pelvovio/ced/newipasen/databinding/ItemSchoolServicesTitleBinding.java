/*
 * Holds the item_school_services_title layout, a ConstraintLayout root with one TextView, tVLabel,
 * which bind looks up by id after inflate creates the tree.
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

public final class ItemSchoolServicesTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tVLabel;

  private ItemSchoolServicesTitleBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSchoolServicesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolServicesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; addView below runs when attachToParent is true and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_school_services_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolServicesTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With one lookup, a missing tVLabel is the only way to reach the code after the block, so the
    // exception message always names it.
    missingId: {
      id = R.id.tVLabel;
      TextView tVLabel = rootView.findViewById(id);
      if (tVLabel == null) {
        break missingId;
      }

      // The cast follows the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only once tVLabel is found.
      return new ItemSchoolServicesTitleBinding((ConstraintLayout) rootView, tVLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
