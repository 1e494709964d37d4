/*
 * Inflates or wraps the item_single_student_header layout, rooted at a LinearLayout, and keeps
 * typed references to its card, photo, content container and three text views. The inflate
 * overloads always pass through bind. bind resolves the six child IDs in a fixed order and
 * constructs the holder only after every one resolves. Any missing view aborts with an exception
 * naming that view's resource, so fields are never left null.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvovio.ced.newipasen.R;

/**
 * Each public field is final and set once in the private constructor, so bind is the only path
 * that fills them.
 */
public final class ItemSingleStudentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvName;

  private ItemSingleStudentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ShapeableImageView ivPhoto,
      @NonNull LinearLayout llContent, @NonNull TextView tvCenter, @NonNull TextView tvCourse,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivPhoto = ivPhoto;
    this.llContent = llContent;
    this.tvCenter = tvCenter;
    this.tvCourse = tvCourse;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleStudentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; callers that need sizing from a
    // container should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleStudentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and adds the view below when asked.
    // attachToParent=true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_single_student_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleStudentHeaderBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The six lookups run in the order cardView, ivPhoto, llContent, tvCenter, tvCourse, tvName,
    // and the first null breaks out with id left set to that view's ID.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ShapeableImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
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

      // The root is cast to LinearLayout here, so binding a view of another type fails with
      // ClassCastException rather than the missing-view error.
      return new ItemSingleStudentHeaderBinding((LinearLayout) rootView, cardView, ivPhoto,
          llContent, tvCenter, tvCourse, tvName);
    }
    // For example, if tvCenter is absent, id equals R.id.tvCenter, and getResourceName turns it
    // into the package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
