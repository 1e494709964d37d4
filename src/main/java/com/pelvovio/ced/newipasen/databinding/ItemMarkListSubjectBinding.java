/*
 * Binds the item_mark_list_subject layout, whose root is a CardView, to an icon image view, mark
 * and subject text views and a plain view. bind resolves those four in a fixed order and builds
 * the instance only when all of them exist, so callers can use every field without null checks.
 * The inflate overloads only create the tree and pass it on.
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
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemMarkListSubjectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivObservationIcon;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvSubject;

  /**
   * Stored as a plain View, so bind assigns the findViewById result without a cast.
   */
  @NonNull
  public final View vColorIndicator;

  private ItemMarkListSubjectBinding(@NonNull CardView rootView,
      @NonNull ImageView ivObservationIcon, @NonNull TextView tvMark, @NonNull TextView tvSubject,
      @NonNull View vColorIndicator) {
    this.rootView = rootView;
    this.ivObservationIcon = ivObservationIcon;
    this.tvMark = tvMark;
    this.tvSubject = tvSubject;
    this.vColorIndicator = vColorIndicator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkListSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkListSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the addView below attaches the root when
    // requested and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_mark_list_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkListSubjectBinding bind(@NonNull View rootView) {
    int id;
    // ivObservationIcon is checked first, so a layout missing both the icon and tvMark reports
    // only the icon.
    missingId: {
      id = R.id.ivObservationIcon;
      ImageView ivObservationIcon = (ImageView) rootView.findViewById(id);
      if (ivObservationIcon == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = (TextView) rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = (TextView) rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.vColorIndicator;
      View vColorIndicator = rootView.findViewById(id);
      if (vColorIndicator == null) {
        break missingId;
      }

      // The root is cast to CardView to match getRoot's return type; any other root type throws
      // ClassCastException.
      return new ItemMarkListSubjectBinding((CardView) rootView, ivObservationIcon, tvMark,
          tvSubject, vColorIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
