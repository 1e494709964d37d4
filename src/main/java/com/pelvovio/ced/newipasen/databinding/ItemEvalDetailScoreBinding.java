/*
 * Binds the item_eval_detail_score layout, a ConstraintLayout with three TextViews: tvComment,
 * tvDate and tvScore. inflate creates the row and bind resolves all three children in a fixed
 * order. The result fails fast with a NullPointerException naming the first id that cannot be
 * found.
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

public final class ItemEvalDetailScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvScore;

  private ItemEvalDetailScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvComment, @NonNull TextView tvDate, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvalDetailScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvalDetailScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater. The parent gives layout parameters only, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_eval_detail_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvalDetailScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is tvComment, tvDate, tvScore. If tvDate and tvScore are both missing, the search
    // stops at tvDate and only R.id.tvDate appears in the message.
    missingId: {
      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // The three found views are stored in the binding. The root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ItemEvalDetailScoreBinding((ConstraintLayout) rootView, tvComment, tvDate,
          tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
