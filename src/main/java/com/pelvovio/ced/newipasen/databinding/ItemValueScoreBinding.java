/*
 * Binds the item_value_score layout to four TextViews (a comment label, a comment, a date and a
 * score) under a LinearLayout root. inflate builds the tree and bind resolves each id in
 * declaration order. It produces a binding only when all four exist and otherwise throws with the
 * name of the first missing one. The fields are final, so the binding always refers to the tree it
 * was built from.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemValueScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommentLabelScore;

  @NonNull
  public final TextView tvCommentScore;

  @NonNull
  public final TextView tvDateScore;

  @NonNull
  public final TextView tvScore;

  private ItemValueScoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCommentLabelScore, @NonNull TextView tvCommentScore,
      @NonNull TextView tvDateScore, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.tvCommentLabelScore = tvCommentLabelScore;
    this.tvCommentScore = tvCommentScore;
    this.tvDateScore = tvDateScore;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemValueScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemValueScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root; the tree joins the parent only through the
    // addView call below.
    View root = inflater.inflate(R.layout.item_value_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemValueScoreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // tvScore is looked up last, so if it and tvCommentLabelScore are both absent, the message
    // names tvCommentLabelScore, the first to fail.
    missingId: {
      id = R.id.tvCommentLabelScore;
      TextView tvCommentLabelScore = rootView.findViewById(id);
      if (tvCommentLabelScore == null) {
        break missingId;
      }

      id = R.id.tvCommentScore;
      TextView tvCommentScore = rootView.findViewById(id);
      if (tvCommentScore == null) {
        break missingId;
      }

      id = R.id.tvDateScore;
      TextView tvDateScore = rootView.findViewById(id);
      if (tvDateScore == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      return new ItemValueScoreBinding((LinearLayout) rootView, tvCommentLabelScore, tvCommentScore,
          tvDateScore, tvScore);
    }
    // id keeps the value from the failing lookup because every break leaves the block right after
    // that lookup's assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
