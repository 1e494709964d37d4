/*
 * Binds the student_option_data_list_view layout to nine typed child views, among them a
 * LottieAnimationView, a RecyclerView, the project's CircularIconView and two LinearLayouts.
 * inflate produces the tree from the layout resource and delegates to bind. bind resolves each id
 * under the root and passes all of them, plus the root cast to ConstraintLayout, to the private
 * constructor. Every instance therefore holds non-null references into one inflated tree, and a
 * failed lookup throws instead of producing a partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.widget.CircularIconView;

public final class StudentOptionDataListViewBinding implements ViewBinding {
  /**
   * The root passed to bind. getRoot returns it as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id under the root. It is a separate view from rootView unless the
   * layout gives the root this id, in which case findViewById returns the root itself.
   */
  @NonNull
  public final ConstraintLayout btnStudentOption;

  /**
   * Declared as CircularIconView, so bind's assignment casts the found view to that type. A
   * different class under this id raises ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final CircularIconView ciivIcon;

  @NonNull
  public final ImageView ivSecondIcon;

  @NonNull
  public final LinearLayout llAbsences;

  @NonNull
  public final LinearLayout llAbsencesEmptyState;

  /**
   * Typed as Lottie's LottieAnimationView, so, as with ciivIcon, the view with this id must be of
   * that class.
   */
  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final RecyclerView rvOptionDataList;

  @NonNull
  public final TextView tvAbsencesTag;

  @NonNull
  public final TextView tvOption;

  /**
   * Private, so instances come only from bind, after all nine lookups have returned non-null.
   */
  private StudentOptionDataListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnStudentOption, @NonNull CircularIconView ciivIcon,
      @NonNull ImageView ivSecondIcon, @NonNull LinearLayout llAbsences,
      @NonNull LinearLayout llAbsencesEmptyState, @NonNull LottieAnimationView loadingLottie,
      @NonNull RecyclerView rvOptionDataList, @NonNull TextView tvAbsencesTag,
      @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.btnStudentOption = btnStudentOption;
    this.ciivIcon = ciivIcon;
    this.ivSecondIcon = ivSecondIcon;
    this.llAbsences = llAbsences;
    this.llAbsencesEmptyState = llAbsencesEmptyState;
    this.loadingLottie = loadingLottie;
    this.rvOptionDataList = rvOptionDataList;
    this.tvAbsencesTag = tvAbsencesTag;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentOptionDataListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and the result is detached. The caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentOptionDataListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.student_option_data_list_view, parent, false);
    // addView is called on parent directly, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentOptionDataListViewBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, report its id.
    int id;
    // A failed lookup breaks out of this block to the throw, with id still set to the view that
    // was not found. The order below decides which id is reported when several are missing.
    missingId: {
      id = R.id.btnStudentOption;
      ConstraintLayout btnStudentOption = rootView.findViewById(id);
      if (btnStudentOption == null) {
        break missingId;
      }

      id = R.id.ciivIcon;
      CircularIconView ciivIcon = rootView.findViewById(id);
      if (ciivIcon == null) {
        break missingId;
      }

      id = R.id.ivSecondIcon;
      ImageView ivSecondIcon = rootView.findViewById(id);
      if (ivSecondIcon == null) {
        break missingId;
      }

      id = R.id.llAbsences;
      LinearLayout llAbsences = rootView.findViewById(id);
      if (llAbsences == null) {
        break missingId;
      }

      id = R.id.llAbsencesEmptyState;
      LinearLayout llAbsencesEmptyState = rootView.findViewById(id);
      if (llAbsencesEmptyState == null) {
        break missingId;
      }

      id = R.id.loadingLottie;
      LottieAnimationView loadingLottie = rootView.findViewById(id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = R.id.rvOptionDataList;
      RecyclerView rvOptionDataList = rootView.findViewById(id);
      if (rvOptionDataList == null) {
        break missingId;
      }

      id = R.id.tvAbsencesTag;
      TextView tvAbsencesTag = rootView.findViewById(id);
      if (tvAbsencesTag == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new StudentOptionDataListViewBinding((ConstraintLayout) rootView, btnStudentOption,
          ciivIcon, ivSecondIcon, llAbsences, llAbsencesEmptyState, loadingLottie, rvOptionDataList,
          tvAbsencesTag, tvOption);
    }
    // Example: if llAbsencesEmptyState is missing but the five views before it exist, id is
    // R.id.llAbsencesEmptyState. The message names package:id/llAbsencesEmptyState, and the three
    // later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
