/*
 * Binds the alert_header_item layout, a ConstraintLayout row with body, date and month texts, a
 * left guideline, and two plain views named vTop and vBottom. bind checks all six ids in
 * declaration order and builds the instance only when each is present. The inflate overloads first
 * create the tree from the layout resource and then reuse bind. The fields are final and public,
 * so callers read the views directly but cannot swap them.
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

public final class AlertHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  private AlertHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineVerticalLeft, @NonNull TextView tvBody, @NonNull TextView tvDate,
      @NonNull TextView tvMonth, @NonNull View vBottom, @NonNull View vTop) {
    this.rootView = rootView;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.tvBody = tvBody;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
    this.vBottom = vBottom;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the returned root is attached only
    // on request. When attachToParent is true, the parent argument must be non-null.
    View root = inflater.inflate(R.layout.alert_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertHeaderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guidelineVerticalLeft;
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

      id = R.id.tvMonth;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.vBottom;
      // vTop and vBottom are looked up as plain View, so a view of any class in the layout with
      // those ids passes the check.
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      return new AlertHeaderItemBinding((ConstraintLayout) rootView, guidelineVerticalLeft, tvBody,
          tvDate, tvMonth, vBottom, vTop);
    }
    // Example: if tvMonth is absent but tvBody and tvDate are present, id equals R.id.tvMonth at
    // the break, and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
