/*
 * Binds the item_eval_detail_criteria_margin layout, which exposes the same two TextView ids,
 * tvCriteria and tvScore, under a ConstraintLayout root. Callers get the two text fields from one
 * lookup pass in bind, whether they inflate a new row or bind an existing view.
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

public final class ItemEvalDetailCriteriaMarginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCriteria;

  @NonNull
  public final TextView tvScore;

  private ItemEvalDetailCriteriaMarginBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemEvalDetailCriteriaMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvalDetailCriteriaMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout parameters. Attaching is done
    // separately so the same bind call serves both cases, and attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_eval_detail_criteria_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvalDetailCriteriaMarginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order tvCriteria, then tvScore, and the first one missing ends the
    // search. The error message is built from whichever id was tried last, through
    // getResourceName.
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

      // The root is cast, not looked up, so a root of any other type fails here with
      // ClassCastException.
      return new ItemEvalDetailCriteriaMarginBinding((ConstraintLayout) rootView, tvCriteria,
          tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
