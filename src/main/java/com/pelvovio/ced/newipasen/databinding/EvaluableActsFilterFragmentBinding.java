/*
 * Binds the evaluable_acts_filter_fragment layout: close, apply and clear controls, header,
 * subtitle and title views, a RecyclerView, a ScrollView and a plain view. Callers inflate it with
 * either overload or bind an existing tree. bind checks all ten IDs in declaration order. It
 * returns the binding only when each view is present, and otherwise throws a NullPointerException
 * with the name of the first absent ID. getRoot() returns the LinearLayout root.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pelvovio.ced.newipasen.R;

/**
 * Class responsible of letting have all the elements we will use from the layout.
 */
public final class EvaluableActsFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so the layout must use an ImageView or a subclass for this ID.
   */
  @NonNull
  public final ImageView btnCloseEvalActsFilter;

  /**
   * A Material Components MaterialButton, which exposes that library's styling API beyond a plain
   * Button.
   */
  @NonNull
  public final MaterialButton btnEvalActsApplyFilter;

  @NonNull
  public final MaterialButton btnEvalActsClearFilter;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Declared as TextView. bind assigns the lookup to this type, so the view under this ID must be
   * a TextView or a subclass.
   */
  @NonNull
  public final TextView ivEvalActsFilterSubtitle;

  @NonNull
  public final ImageView ivEvalActsFilterSubtitleIcon;

  @NonNull
  public final RecyclerView rvEvalActsFilter;

  @NonNull
  public final ScrollView svScroll;

  @NonNull
  public final TextView tvEvalActsFilterTitle;

  /**
   * Typed as plain View, so any view class under this ID is accepted without a cast failure.
   */
  @NonNull
  public final View vScrollableView;

  /**
   * The root plus ten views arrive in the order bind lists them. Same-typed pairs, such as the two
   * MaterialButtons or the two ImageViews, can be swapped without a compile error but would mix up
   * the fields.
   */
  private EvaluableActsFilterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCloseEvalActsFilter, @NonNull MaterialButton btnEvalActsApplyFilter,
      @NonNull MaterialButton btnEvalActsClearFilter, @NonNull ConstraintLayout clHeader,
      @NonNull TextView ivEvalActsFilterSubtitle, @NonNull ImageView ivEvalActsFilterSubtitleIcon,
      @NonNull RecyclerView rvEvalActsFilter, @NonNull ScrollView svScroll,
      @NonNull TextView tvEvalActsFilterTitle, @NonNull View vScrollableView) {
    this.rootView = rootView;
    this.btnCloseEvalActsFilter = btnCloseEvalActsFilter;
    this.btnEvalActsApplyFilter = btnEvalActsApplyFilter;
    this.btnEvalActsClearFilter = btnEvalActsClearFilter;
    this.clHeader = clHeader;
    this.ivEvalActsFilterSubtitle = ivEvalActsFilterSubtitle;
    this.ivEvalActsFilterSubtitleIcon = ivEvalActsFilterSubtitleIcon;
    this.rvEvalActsFilter = rvEvalActsFilter;
    this.svScroll = svScroll;
    this.tvEvalActsFilterTitle = tvEvalActsFilterTitle;
    this.vScrollableView = vScrollableView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluableActsFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluableActsFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Passing attachToParent to the inflater would
    // make it return parent, and bind would then search from the wrong root.
    View root = inflater.inflate(R.layout.evaluable_acts_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluableActsFilterFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      // Each lookup overwrites id before calling findViewById, so the value left at a break
      // belongs to the absent view.
      id = R.id.btnCloseEvalActsFilter;
      ImageView btnCloseEvalActsFilter = rootView.findViewById(id);
      if (btnCloseEvalActsFilter == null) {
        break missingId;
      }

      id = R.id.btnEvalActsApplyFilter;
      MaterialButton btnEvalActsApplyFilter = rootView.findViewById(id);
      if (btnEvalActsApplyFilter == null) {
        break missingId;
      }

      id = R.id.btnEvalActsClearFilter;
      MaterialButton btnEvalActsClearFilter = rootView.findViewById(id);
      if (btnEvalActsClearFilter == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ivEvalActsFilterSubtitle;
      TextView ivEvalActsFilterSubtitle = rootView.findViewById(id);
      if (ivEvalActsFilterSubtitle == null) {
        break missingId;
      }

      id = R.id.ivEvalActsFilterSubtitleIcon;
      ImageView ivEvalActsFilterSubtitleIcon = rootView.findViewById(id);
      if (ivEvalActsFilterSubtitleIcon == null) {
        break missingId;
      }

      id = R.id.rvEvalActsFilter;
      RecyclerView rvEvalActsFilter = rootView.findViewById(id);
      if (rvEvalActsFilter == null) {
        break missingId;
      }

      id = R.id.svScroll;
      ScrollView svScroll = rootView.findViewById(id);
      if (svScroll == null) {
        break missingId;
      }

      id = R.id.tvEvalActsFilterTitle;
      TextView tvEvalActsFilterTitle = rootView.findViewById(id);
      if (tvEvalActsFilterTitle == null) {
        break missingId;
      }

      // Last check: only when it succeeds has every required view been found.
      id = R.id.vScrollableView;
      View vScrollableView = rootView.findViewById(id);
      if (vScrollableView == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes the layout's root type. Another root type throws
      // ClassCastException instead of the missing-view error.
      return new EvaluableActsFilterFragmentBinding((LinearLayout) rootView, btnCloseEvalActsFilter,
          btnEvalActsApplyFilter, btnEvalActsClearFilter, clHeader, ivEvalActsFilterSubtitle,
          ivEvalActsFilterSubtitleIcon, rvEvalActsFilter, svScroll, tvEvalActsFilterTitle,
          vScrollableView);
    }
    // Example: if only svScroll is missing, the seven earlier lookups succeed, id stays
    // R.id.svScroll, and the exception message ends with id/svScroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
