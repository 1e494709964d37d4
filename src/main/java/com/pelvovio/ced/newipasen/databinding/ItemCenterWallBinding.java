/*
 * Inflates or wraps the item_center_wall layout and holds typed references to its image and its
 * body, category, date and title texts. Both inflate overloads end in bind. bind looks the five
 * ids up in a fixed order, from ivImage through tvTitle. It returns a holder only if every lookup
 * succeeds, and otherwise throws a NullPointerException naming the first id it could not find.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemCenterWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tVBody;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ItemCenterWallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tVBody, @NonNull TextView tvCategory, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tVBody = tVBody;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCenterWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCenterWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the parent's layout params apply without a second attach.
    // addView then runs only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_center_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCenterWallBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups stop at the first failure, so only one id is ever reported. If both tvDate and
    // tvTitle are absent, the message names tvDate, and tvTitle goes unchecked until the layout is
    // fixed and bind runs again.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tVBody;
      // The lookup is typed by the assignment, so a view that has this id but is not a TextView
      // throws ClassCastException rather than taking the null path.
      TextView tVBody = rootView.findViewById(id);
      if (tVBody == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five references are non-null, which is what lets the fields be
      // marked NonNull. The root must be a ConstraintLayout for the cast to pass.
      return new ItemCenterWallBinding((ConstraintLayout) rootView, ivImage, tVBody, tvCategory,
          tvDate, tvTitle);
    }
    // The resource name turns the numeric id into a readable one, for example
    // "com.pelvovio.ced.newipasen:id/tvDate", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
