/*
 * Binds center_options_fragment: two Guideline views and a RecyclerView under a ConstraintLayout
 * root. inflate creates the tree, and bind checks the left guideline, the right guideline and the
 * list in that order. It throws a NullPointerException with the resource name of the first missing
 * ID. Guidelines are found and null-checked like any other view, so removing one from the layout
 * makes bind fail even if only the list is used.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class CenterOptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final RecyclerView rvCenterOptions;

  /**
   * Only bind calls this constructor, so all three values have passed a null check.
   */
  private CenterOptionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineVerticalLeft, @NonNull Guideline guidelineVerticalRight,
      @NonNull RecyclerView rvCenterOptions) {
    this.rootView = rootView;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.rvCenterOptions = rvCenterOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.center_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterOptionsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    // The IDs are checked in order. If both guidelines exist but rvCenterOptions does not, id
    // equals R.id.rvCenterOptions at the break and the message names it.
    missingId: {
      id = R.id.guidelineVerticalLeft;
      Guideline guidelineVerticalLeft = rootView.findViewById(id);
      if (guidelineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalRight;
      Guideline guidelineVerticalRight = rootView.findViewById(id);
      if (guidelineVerticalRight == null) {
        break missingId;
      }

      id = R.id.rvCenterOptions;
      RecyclerView rvCenterOptions = rootView.findViewById(id);
      if (rvCenterOptions == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups succeed.
      return new CenterOptionsFragmentBinding((ConstraintLayout) rootView, guidelineVerticalLeft,
          guidelineVerticalRight, rvCenterOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
