/*
 * Binds the item_evaluable_acts_filter layout, whose root is itself a TextView with no children to
 * find. bind only checks for null and casts, so both the root and tvEvalActsFilterItem refer to
 * the same TextView.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemEvaluableActsFilterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, so setting text here changes the root view.
   */
  @NonNull
  public final TextView tvEvalActsFilterItem;

  private ItemEvaluableActsFilterBinding(@NonNull TextView rootView,
      @NonNull TextView tvEvalActsFilterItem) {
    this.rootView = rootView;
    this.tvEvalActsFilterItem = tvEvalActsFilterItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluableActsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluableActsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.item_evaluable_acts_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluableActsFilterBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no findViewById call runs that would otherwise fail on
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a TextView.
    TextView tvEvalActsFilterItem = (TextView) rootView;

    return new ItemEvaluableActsFilterBinding((TextView) rootView, tvEvalActsFilterItem);
  }
}
