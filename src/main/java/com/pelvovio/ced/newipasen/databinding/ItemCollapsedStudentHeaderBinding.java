/*
 * Inflates or wraps the item_collapsed_student_header layout, a LinearLayout root holding a card,
 * a shaped photo, a name text and a plain view. Both inflate overloads end in bind. bind checks
 * the ids in order: cardView, ivPhoto, tvName, vAlpha. It builds the holder once all four are
 * found, and otherwise throws with the name of the first one missing.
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

public final class ItemCollapsedStudentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vAlpha;

  private ItemCollapsedStudentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ShapeableImageView ivPhoto, @NonNull TextView tvName,
      @NonNull View vAlpha) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
    this.vAlpha = vAlpha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollapsedStudentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollapsedStudentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, since attachToRoot is false. Attaching
    // happens below when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collapsed_student_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollapsedStudentHeaderBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // If the card is missing, the jump happens at the first check, and the photo, name and vAlpha
    // are never searched. The message then names only cardView.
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

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vAlpha;
      // vAlpha is fetched as a plain View, so any widget type with this id passes. Only its
      // presence is checked.
      View vAlpha = rootView.findViewById(id);
      if (vAlpha == null) {
        break missingId;
      }

      // Unlike most item holders here, the root must be a LinearLayout; any other root type throws
      // ClassCastException at this cast.
      return new ItemCollapsedStudentHeaderBinding((LinearLayout) rootView, cardView, ivPhoto,
          tvName, vAlpha);
    }
    // id holds whichever lookup failed last, so the message names exactly that view, for example
    // "com.pelvovio.ced.newipasen:id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
