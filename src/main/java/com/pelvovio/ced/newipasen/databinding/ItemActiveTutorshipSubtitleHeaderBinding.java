/*
 * Wraps the item_active_tutorship_subtitle_header layout, which exposes one teacher-name text
 * view. inflate builds the view, optionally adds it to the parent, and hands it to bind. bind
 * resolves the view or throws.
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

public final class ItemActiveTutorshipSubtitleHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its id name with the subtitle item's field, but each binding looks it up only inside
   * its own root.
   */
  @NonNull
  public final TextView tvTeacherName;

  private ItemActiveTutorshipSubtitleHeaderBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemActiveTutorshipSubtitleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveTutorshipSubtitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, parent may be null when attachToParent is false.
    View root = inflater.inflate(R.layout.item_active_tutorship_subtitle_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveTutorshipSubtitleHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message
    int id;
    missingId: {
      id = R.id.tvTeacherName;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ItemActiveTutorshipSubtitleHeaderBinding((ConstraintLayout) rootView,
          tvTeacherName);
    }
    // The numeric id becomes a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
