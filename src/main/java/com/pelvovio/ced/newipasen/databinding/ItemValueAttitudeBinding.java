/*
 * Binds the item_value_attitude layout to typed fields under a LinearLayout root: four ImageViews
 * named for negative and positive on and off states, and three TextViews for a comment, its label
 * and a date. Both inflate overloads end in bind, which resolves the seven ids in declaration
 * order. The binding is built only when every one of them is found. The fields are public and
 * final, so callers read the views directly and the binding stays tied to one tree.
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
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemValueAttitudeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFaceNegativeOff;

  @NonNull
  public final ImageView ivFaceNegativeOn;

  @NonNull
  public final ImageView ivFacePositiveOff;

  @NonNull
  public final ImageView ivFacePositiveOn;

  @NonNull
  public final TextView tvCommentAtt;

  @NonNull
  public final TextView tvCommentLabelAtt;

  @NonNull
  public final TextView tvDateAtt;

  /**
   * Private so each instance comes from bind, which has already checked all seven arguments for
   * null.
   */
  private ItemValueAttitudeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFaceNegativeOff, @NonNull ImageView ivFaceNegativeOn,
      @NonNull ImageView ivFacePositiveOff, @NonNull ImageView ivFacePositiveOn,
      @NonNull TextView tvCommentAtt, @NonNull TextView tvCommentLabelAtt,
      @NonNull TextView tvDateAtt) {
    this.rootView = rootView;
    this.ivFaceNegativeOff = ivFaceNegativeOff;
    this.ivFaceNegativeOn = ivFaceNegativeOn;
    this.ivFacePositiveOff = ivFacePositiveOff;
    this.ivFacePositiveOn = ivFacePositiveOn;
    this.tvCommentAtt = tvCommentAtt;
    this.tvCommentLabelAtt = tvCommentLabelAtt;
    this.tvDateAtt = tvDateAtt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemValueAttitudeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemValueAttitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the LinearLayout root; attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.item_value_attitude, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemValueAttitudeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // The four image lookups run before the three text lookups. If ivFacePositiveOn is missing, id
    // stays at that value, the break skips the remaining text lookups, and the message below names
    // ivFacePositiveOn.
    missingId: {
      id = R.id.ivFaceNegativeOff;
      ImageView ivFaceNegativeOff = rootView.findViewById(id);
      if (ivFaceNegativeOff == null) {
        break missingId;
      }

      id = R.id.ivFaceNegativeOn;
      ImageView ivFaceNegativeOn = rootView.findViewById(id);
      if (ivFaceNegativeOn == null) {
        break missingId;
      }

      id = R.id.ivFacePositiveOff;
      ImageView ivFacePositiveOff = rootView.findViewById(id);
      if (ivFacePositiveOff == null) {
        break missingId;
      }

      id = R.id.ivFacePositiveOn;
      ImageView ivFacePositiveOn = rootView.findViewById(id);
      if (ivFacePositiveOn == null) {
        break missingId;
      }

      id = R.id.tvCommentAtt;
      TextView tvCommentAtt = rootView.findViewById(id);
      if (tvCommentAtt == null) {
        break missingId;
      }

      id = R.id.tvCommentLabelAtt;
      TextView tvCommentLabelAtt = rootView.findViewById(id);
      if (tvCommentLabelAtt == null) {
        break missingId;
      }

      id = R.id.tvDateAtt;
      TextView tvDateAtt = rootView.findViewById(id);
      if (tvDateAtt == null) {
        break missingId;
      }

      return new ItemValueAttitudeBinding((LinearLayout) rootView, ivFaceNegativeOff,
          ivFaceNegativeOn, ivFacePositiveOff, ivFacePositiveOn, tvCommentAtt, tvCommentLabelAtt,
          tvDateAtt);
    }
    // Only reached through a break, so id holds the first view for which findViewById returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
