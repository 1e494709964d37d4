/*
 * Holds typed references to the views of the item_eval_detail_criteria layout: a ConstraintLayout
 * root with two TextViews, tvCriteria and tvScore. Both inflate overloads end in bind, which finds
 * each child once. Callers can then set the criteria and score text without calling findViewById
 * again.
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

public final class ItemEvalDetailCriteriaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCriteria;

  @NonNull
  public final TextView tvScore;

  private ItemEvalDetailCriteriaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCriteria, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.tvCriteria = tvCriteria;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvalDetailCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvalDetailCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the parent only supplies layout parameters and the view is
    // added by hand below. Passing true with a null parent fails with a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_eval_detail_criteria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvalDetailCriteriaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id looked up. If tvCriteria is found but tvScore is not, the break
    // leaves id at R.id.tvScore, and the exception names that view, not the first one.
    missingId: {
      id = R.id.tvCriteria;
      TextView tvCriteria = rootView.findViewById(id);
      if (tvCriteria == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed in is not a ConstraintLayout, even
      // if both children were found.
      return new ItemEvalDetailCriteriaBinding((ConstraintLayout) rootView, tvCriteria, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
