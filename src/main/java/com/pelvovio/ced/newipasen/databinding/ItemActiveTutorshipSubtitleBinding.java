/*
 * Wraps the item_active_tutorship_subtitle layout and its single teacher-name text view. inflate
 * builds the tree, attaches it if asked, and calls bind. bind finds the text view or throws.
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

public final class ItemActiveTutorshipSubtitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTeacherName;

  private ItemActiveTutorshipSubtitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveTutorshipSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveTutorshipSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned root is the layout root; a requested attach then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_active_tutorship_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveTutorshipSubtitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message
    int id;
    missingId: {
      id = R.id.tvTeacherName;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws before the binding is built.
      return new ItemActiveTutorshipSubtitleBinding((ConstraintLayout) rootView, tvTeacherName);
    }
    // Reached only when tvTeacherName was not found under the given root, including when that root
    // belongs to a different layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
