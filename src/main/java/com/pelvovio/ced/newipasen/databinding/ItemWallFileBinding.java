/*
 * Gives typed access to the nine views of layout item_wall_file under its ConstraintLayout root:
 * two ImageViews, a LinearLayout and six TextViews. Both inflate overloads end in bind, which
 * looks the nine ids up in the same order as the constructor's parameters and stops at the first
 * one not found. Only a complete set reaches the private constructor, so every public field of an
 * instance is non-null and never reassigned. getRoot hands back the root so the caller can place
 * the whole layout.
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

public final class ItemWallFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWallAttachedFile;

  @NonNull
  public final ImageView ivWallGoToItemFile;

  @NonNull
  public final LinearLayout llDateItemFile;

  @NonNull
  public final TextView tvDayOfMonthWallItemFile;

  @NonNull
  public final TextView tvDayOfWeekWallItemFile;

  @NonNull
  public final TextView tvMonthWallItemFile;

  @NonNull
  public final TextView tvSubjectWallItemFile;

  @NonNull
  public final TextView tvTitleWallItemFile;

  @NonNull
  public final TextView tvWallAttachedFileNameFile;

  /**
   * Private so that bind is the only way in; it stores the references without checks because bind
   * has already rejected nulls.
   */
  private ItemWallFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWallAttachedFile, @NonNull ImageView ivWallGoToItemFile,
      @NonNull LinearLayout llDateItemFile, @NonNull TextView tvDayOfMonthWallItemFile,
      @NonNull TextView tvDayOfWeekWallItemFile, @NonNull TextView tvMonthWallItemFile,
      @NonNull TextView tvSubjectWallItemFile, @NonNull TextView tvTitleWallItemFile,
      @NonNull TextView tvWallAttachedFileNameFile) {
    this.rootView = rootView;
    this.ivWallAttachedFile = ivWallAttachedFile;
    this.ivWallGoToItemFile = ivWallGoToItemFile;
    this.llDateItemFile = llDateItemFile;
    this.tvDayOfMonthWallItemFile = tvDayOfMonthWallItemFile;
    this.tvDayOfWeekWallItemFile = tvDayOfWeekWallItemFile;
    this.tvMonthWallItemFile = tvMonthWallItemFile;
    this.tvSubjectWallItemFile = tvSubjectWallItemFile;
    this.tvTitleWallItemFile = tvTitleWallItemFile;
    this.tvWallAttachedFileNameFile = tvWallAttachedFileNameFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unapplied, since
    // LayoutParams are only built when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for LayoutParams and attachToRoot false, so root is the
    // layout's own root; a true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_wall_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The lookups run from ivWallAttachedFile to tvWallAttachedFileNameFile, each search covering
    // the root and its descendants; a view with the right id but another type fails its assignment
    // with ClassCastException instead of reaching the missing-view path.
    missingId: {
      id = R.id.ivWallAttachedFile;
      ImageView ivWallAttachedFile = rootView.findViewById(id);
      if (ivWallAttachedFile == null) {
        break missingId;
      }

      id = R.id.ivWallGoToItemFile;
      ImageView ivWallGoToItemFile = rootView.findViewById(id);
      if (ivWallGoToItemFile == null) {
        break missingId;
      }

      id = R.id.llDateItemFile;
      LinearLayout llDateItemFile = rootView.findViewById(id);
      if (llDateItemFile == null) {
        break missingId;
      }

      id = R.id.tvDayOfMonthWallItemFile;
      TextView tvDayOfMonthWallItemFile = rootView.findViewById(id);
      if (tvDayOfMonthWallItemFile == null) {
        break missingId;
      }

      id = R.id.tvDayOfWeekWallItemFile;
      TextView tvDayOfWeekWallItemFile = rootView.findViewById(id);
      if (tvDayOfWeekWallItemFile == null) {
        break missingId;
      }

      id = R.id.tvMonthWallItemFile;
      TextView tvMonthWallItemFile = rootView.findViewById(id);
      if (tvMonthWallItemFile == null) {
        break missingId;
      }

      id = R.id.tvSubjectWallItemFile;
      TextView tvSubjectWallItemFile = rootView.findViewById(id);
      if (tvSubjectWallItemFile == null) {
        break missingId;
      }

      id = R.id.tvTitleWallItemFile;
      TextView tvTitleWallItemFile = rootView.findViewById(id);
      if (tvTitleWallItemFile == null) {
        break missingId;
      }

      id = R.id.tvWallAttachedFileNameFile;
      TextView tvWallAttachedFileNameFile = rootView.findViewById(id);
      if (tvWallAttachedFileNameFile == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the view passed to bind to
      // be a ConstraintLayout.
      return new ItemWallFileBinding((ConstraintLayout) rootView, ivWallAttachedFile,
          ivWallGoToItemFile, llDateItemFile, tvDayOfMonthWallItemFile, tvDayOfWeekWallItemFile,
          tvMonthWallItemFile, tvSubjectWallItemFile, tvTitleWallItemFile, tvWallAttachedFileNameFile
          );
    }
    // Example: if the first eight views exist but tvWallAttachedFileNameFile does not, id holds
    // R.id.tvWallAttachedFileNameFile and the exception message ends with
    // package:id/tvWallAttachedFileNameFile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
