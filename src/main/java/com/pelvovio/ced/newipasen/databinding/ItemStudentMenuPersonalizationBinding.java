/*
 * Inflates or wraps the item_student_menu_personalization layout and keeps typed references to an
 * edit button, two guidelines, a button container and a title inside a ConstraintLayout root. Both
 * inflate overloads end in bind. bind resolves all five IDs in order and constructs the holder
 * only when each is found. Any missing view aborts with an exception naming that view's resource.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pelvovio.ced.newipasen.R;

public final class ItemStudentMenuPersonalizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEdit;

  /**
   * The guidelines are bound like any other view, so the layout must keep both IDs even though
   * they draw nothing.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvTitle;

  private ItemStudentMenuPersonalizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEdit, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LinearLayout llButton,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.llButton = llButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentMenuPersonalizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the item is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentMenuPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens separately below;
    // attachToParent=true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_student_menu_personalization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentMenuPersonalizationBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The order is btnEdit, guidelineEnd, guidelineStart, llButton, tvTitle. Each lookup searches
    // the root and every descendant, and the first null jumps past the constructor.
    missingId: {
      id = R.id.btnEdit;
      MaterialButton btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      // The returned view must actually be a Guideline; a different class under this ID throws
      // ClassCastException on assignment.
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup passes, so a root of another
      // type fails here with ClassCastException.
      return new ItemStudentMenuPersonalizationBinding((ConstraintLayout) rootView, btnEdit,
          guidelineEnd, guidelineStart, llButton, tvTitle);
    }
    // id still holds the failing ID. For example, if only tvTitle is absent, the four earlier
    // lookups succeed and the message names tvTitle's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
