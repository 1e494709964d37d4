/*
 * Inflates or wraps the item_student_option layout and keeps typed references to its option
 * container, circular icon, second icon, text column, option text and subtitle, all under a
 * ConstraintLayout root. The inflate overloads always delegate to bind. bind resolves the six IDs
 * in a fixed order and builds the holder only when all exist. Otherwise the first missing view's
 * resource name is thrown in an exception.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.widget.CircularIconView;

public final class ItemStudentOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID rather than taken from the root. findViewById also matches the root itself, so
   * this may be the same view as getRoot() if the root has this ID.
   */
  @NonNull
  public final ConstraintLayout btnStudentOption;

  @NonNull
  public final CircularIconView ciivIcon;

  @NonNull
  public final ImageView ivSecondIcon;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvSubtitle;

  private ItemStudentOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnStudentOption, @NonNull CircularIconView ciivIcon,
      @NonNull ImageView ivSecondIcon, @NonNull LinearLayout llText, @NonNull TextView tvOption,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btnStudentOption = btnStudentOption;
    this.ciivIcon = ciivIcon;
    this.ivSecondIcon = ivSecondIcon;
    this.llText = llText;
    this.tvOption = tvOption;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the item detached and without parent layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent still provides layout params, then attaches on request. A
    // null parent with attachToParent=true throws at addView.
    View root = inflater.inflate(R.layout.item_student_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentOptionBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run btnStudentOption, ciivIcon, ivSecondIcon, llText, tvOption, tvSubtitle, and the
    // first null breaks out with id left at that view's ID.
    missingId: {
      id = R.id.btnStudentOption;
      ConstraintLayout btnStudentOption = rootView.findViewById(id);
      if (btnStudentOption == null) {
        break missingId;
      }

      id = R.id.ciivIcon;
      // Assigning to CircularIconView casts the found view, so a different class under this ID
      // throws ClassCastException instead of taking the missing-view path.
      CircularIconView ciivIcon = rootView.findViewById(id);
      if (ciivIcon == null) {
        break missingId;
      }

      id = R.id.ivSecondIcon;
      ImageView ivSecondIcon = rootView.findViewById(id);
      if (ivSecondIcon == null) {
        break missingId;
      }

      id = R.id.llText;
      LinearLayout llText = rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups pass, so a wrong root type
      // surfaces here as ClassCastException.
      return new ItemStudentOptionBinding((ConstraintLayout) rootView, btnStudentOption, ciivIcon,
          ivSecondIcon, llText, tvOption, tvSubtitle);
    }
    // For example, if ivSecondIcon is missing, id is R.id.ivSecondIcon, and llText, tvOption and
    // tvSubtitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
