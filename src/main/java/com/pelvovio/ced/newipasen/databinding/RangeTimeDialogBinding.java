/*
 * Binds the range_time_dialog layout under a ConstraintLayout root. It holds a send button, a
 * header ConstraintLayout, a close ImageView, a RecyclerView and three TextViews. The inflate
 * overloads build the tree and hand the root to bind, which also accepts a root inflated
 * elsewhere. bind fetches the seven children by ID in a fixed order and builds the holder only
 * when all exist.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class RangeTimeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendAbsenceRangeTime;

  /**
   * This is a nested ConstraintLayout found by its own ID and distinct from the root. The root
   * cast and this lookup are separate checks, even though both use the same type.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only the RecyclerView itself is bound. No adapter or layout manager is set here, and without a
   * layout manager a RecyclerView lays out no items.
   */
  @NonNull
  public final RecyclerView rvAbsenceRangeTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvStudent;

  private RangeTimeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendAbsenceRangeTime, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvAbsenceRangeTime,
      @NonNull TextView tvDate, @NonNull TextView tvHeader, @NonNull TextView tvStudent) {
    this.rootView = rootView;
    this.btnSendAbsenceRangeTime = btnSendAbsenceRangeTime;
    this.clHeader = clHeader;
    this.ivClose = ivClose;
    this.rvAbsenceRangeTime = rvAbsenceRangeTime;
    this.tvDate = tvDate;
    this.tvHeader = tvHeader;
    this.tvStudent = tvStudent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The addView below attaches the root and throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.range_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeTimeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Suppose rvAbsenceRangeTime is absent. The first three lookups pass, then id becomes
    // R.id.rvAbsenceRangeTime and the break skips the three TextView lookups, so that ID is the
    // one reported.
    missingId: {
      id = R.id.btnSendAbsenceRangeTime;
      // The generic findViewById casts on assignment, so a view of another type under an ID throws
      // ClassCastException here instead of producing the missing-ID message.
      Button btnSendAbsenceRangeTime = rootView.findViewById(id);
      if (btnSendAbsenceRangeTime == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvAbsenceRangeTime;
      RecyclerView rvAbsenceRangeTime = rootView.findViewById(id);
      if (rvAbsenceRangeTime == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvStudent;
      TextView tvStudent = rootView.findViewById(id);
      if (tvStudent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a non-ConstraintLayout root, and only after
      // every lookup has passed.
      return new RangeTimeDialogBinding((ConstraintLayout) rootView, btnSendAbsenceRangeTime,
          clHeader, ivClose, rvAbsenceRangeTime, tvDate, tvHeader, tvStudent);
    }
    // getResourceName turns the last ID tried into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
