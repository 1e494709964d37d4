/*
 * Binds item_eval_detail_check: a ConstraintLayout root with an ImageView ivCheck and two
 * TextViews, tvComment and tvDate. inflate creates the tree and delegates to bind, which resolves
 * the three children in that order. bind throws a NullPointerException naming the first id it
 * cannot find. It shares tvComment and tvDate with ItemEvalDetailAttitudeBinding but binds ivCheck
 * instead of the two icon views.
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

public final class ItemEvalDetailCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  private ItemEvalDetailCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvComment, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvalDetailCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvalDetailCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; the view joins parent through addView
    // below when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_eval_detail_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvalDetailCheckBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If ivCheck is absent, id stays R.id.ivCheck, and tvComment and tvDate are not looked up.
      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(R.id.ivCheck);
      if (ivCheck == null) {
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

      // The root cast assumes a ConstraintLayout root; any other root type throws
      // ClassCastException here.
      return new ItemEvalDetailCheckBinding((ConstraintLayout) rootView, ivCheck, tvComment, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
