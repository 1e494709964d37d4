/*
 * Binds item_eval_detail_attitude: a ConstraintLayout root with two ImageViews, ivBad and ivHappy,
 * and two TextViews, tvComment and tvDate. inflate builds the tree and calls bind, which resolves
 * the four children in that order. bind throws a NullPointerException with the first missing id's
 * name; on success all four fields are non-null.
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

public final class ItemEvalDetailAttitudeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBad;

  @NonNull
  public final ImageView ivHappy;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  private ItemEvalDetailAttitudeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBad, @NonNull ImageView ivHappy, @NonNull TextView tvComment,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivBad = ivBad;
    this.ivHappy = ivHappy;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvalDetailAttitudeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvalDetailAttitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, shapes the root's layout params; adding it to parent happens only when
    // attachToParent is true, which needs parent non-null.
    View root = inflater.inflate(R.layout.item_eval_detail_attitude, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvalDetailAttitudeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order; if both ivBad and tvDate were missing, only ivBad is
      // reported because the first break ends the block.
      id = R.id.ivBad;
      ImageView ivBad = rootView.findViewById(R.id.ivBad);
      if (ivBad == null) {
        break missingId;
      }

      id = R.id.ivHappy;
      ImageView ivHappy = rootView.findViewById(R.id.ivHappy);
      if (ivHappy == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(R.id.tvComment);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemEvalDetailAttitudeBinding((ConstraintLayout) rootView, ivBad, ivHappy,
          tvComment, tvDate);
    }
    // id is definitely assigned here because the only way out of the labeled block other than
    // return is a break that follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
