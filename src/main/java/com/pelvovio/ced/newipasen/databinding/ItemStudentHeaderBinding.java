/*
 * Inflates or wraps the item_student_header layout, rooted at a LinearLayout, and keeps typed
 * references to its card, content container, photo, three text views and a plain View named
 * vAlpha. The inflate overloads funnel into bind. bind resolves all seven IDs in order and
 * constructs the holder only when every one is present. The first absent view stops the lookups
 * and raises an exception carrying its resource name.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvovio.ced.newipasen.R;

public final class ItemStudentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvName;

  /**
   * vAlpha is typed as plain View, so bind accepts any view class under that ID.
   */
  @NonNull
  public final View vAlpha;

  private ItemStudentHeaderBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout clContent, @NonNull ShapeableImageView ivPhoto,
      @NonNull TextView tvCenter, @NonNull TextView tvCourse, @NonNull TextView tvName,
      @NonNull View vAlpha) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clContent = clContent;
    this.ivPhoto = ivPhoto;
    this.tvCenter = tvCenter;
    this.tvCourse = tvCourse;
    this.tvName = tvName;
    this.vAlpha = vAlpha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the header is detached and its XML layout params are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; the view is attached explicitly only when
    // asked. attachToParent=true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_student_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentHeaderBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order cardView, clContent, ivPhoto, tvCenter, tvCourse, tvName, vAlpha,
    // and each search covers the root and all its descendants.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ShapeableImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tvCourse;
      TextView tvCourse = rootView.findViewById(id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vAlpha;
      // Since vAlpha is a plain View, only its absence can fail here; no type mismatch is
      // possible.
      View vAlpha = rootView.findViewById(id);
      if (vAlpha == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after all seven lookups pass, so a wrong root type
      // surfaces as ClassCastException, not as the missing-view error.
      return new ItemStudentHeaderBinding((LinearLayout) rootView, cardView, clContent, ivPhoto,
          tvCenter, tvCourse, tvName, vAlpha);
    }
    // id keeps the ID of the lookup that failed. If clContent is missing, id is R.id.clContent,
    // and the five lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
