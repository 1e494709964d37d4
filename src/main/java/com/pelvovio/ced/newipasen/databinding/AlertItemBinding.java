/*
 * Binds the alert_item layout, a smaller ConstraintLayout row with a left guideline, a body text
 * and a date text. inflate builds the tree and calls bind, which looks up the three children and
 * returns the holder, or throws a NullPointerException naming the first id not found.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class AlertItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDate;

  private AlertItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineVerticalLeft, @NonNull TextView tvBody,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.tvBody = tvBody;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below through addView, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guidelineVerticalLeft;
      // findViewById searches the root and its descendants and returns the first match, so a
      // duplicated id would bind whichever view comes first in the tree.
      Guideline guidelineVerticalLeft = rootView.findViewById(id);
      if (guidelineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded; the cast requires the layout root to
      // be a ConstraintLayout.
      return new AlertItemBinding((ConstraintLayout) rootView, guidelineVerticalLeft, tvBody, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
