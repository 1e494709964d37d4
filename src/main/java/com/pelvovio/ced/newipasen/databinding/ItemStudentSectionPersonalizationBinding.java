/*
 * Binds the item_student_section_personalization layout: a ConstraintLayout root with a CardView,
 * an ImageView named ivDrag and a title TextView. inflate builds the tree and passes it to bind,
 * which resolves the three children in a fixed order. bind returns an instance only when all three
 * exist and otherwise throws on the first absent one.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemStudentSectionPersonalizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final TextView tvTitle;

  private ItemStudentSectionPersonalizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivDrag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivDrag = ivDrag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentSectionPersonalizationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller decides where the root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentSectionPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached; the manual addView runs only for attachToParent true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_student_section_personalization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentSectionPersonalizationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of checks decides which id is reported: cardView, then ivDrag, then tvTitle.
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        id = R.id.cardView;
        break missingId;
      }

      // Example: if both ivDrag and tvTitle are absent, only R.id.ivDrag reaches the message,
      // because the break exits before tvTitle is searched.
      ImageView ivDrag = rootView.findViewById(R.id.ivDrag);
      if (ivDrag == null) {
        id = R.id.ivDrag;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found.
      return new ItemStudentSectionPersonalizationBinding((ConstraintLayout) rootView, cardView,
          ivDrag, tvTitle);
    }
    // id is always set here, since each break assigns it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
