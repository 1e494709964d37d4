/*
 * Wraps the item_mark_detail_evaluation layout and exposes its mark and subject text views. bind
 * is the one place that resolves the children, and both inflate overloads funnel into it after
 * inflating. As a result every instance holds both views and a ConstraintLayout root.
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

public final class ItemMarkDetailEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvSubject;

  private ItemMarkDetailEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMark, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.tvMark = tvMark;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkDetailEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so no container layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkDetailEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; parent must be non-null when attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_mark_detail_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkDetailEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // tvMark is checked before tvSubject, so if both are missing the exception names tvMark.
    missingId: {
      id = R.id.tvMark;
      TextView tvMark = (TextView) rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = (TextView) rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      return new ItemMarkDetailEvaluationBinding((ConstraintLayout) rootView, tvMark, tvSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
