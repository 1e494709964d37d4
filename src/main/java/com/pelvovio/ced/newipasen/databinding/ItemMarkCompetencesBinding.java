/*
 * Binds the item_mark_competences layout, a LinearLayout holding two text views and a separator
 * view. Inflating and binding are split so a tree inflated elsewhere can still be wrapped with
 * bind. Both paths end in the same id checks, done in the order tvCompetence, tvMark, vSeparator.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemMarkCompetencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCompetence;

  @NonNull
  public final TextView tvMark;

  /**
   * Held as a plain View, so bind takes it from findViewById without any cast and any view type
   * under that id is accepted.
   */
  @NonNull
  public final View vSeparator;

  private ItemMarkCompetencesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCompetence, @NonNull TextView tvMark, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.tvCompetence = tvCompetence;
    this.tvMark = tvMark;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkCompetencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkCompetencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mark_competences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkCompetencesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: if tvCompetence is present but tvMark is not, id equals
    // R.id.tvMark when the block exits, the exception names that view, and vSeparator is never
    // searched.
    missingId: {
      id = R.id.tvCompetence;
      TextView tvCompetence = (TextView) rootView.findViewById(id);
      if (tvCompetence == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = (TextView) rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after all three children were found.
      return new ItemMarkCompetencesBinding((LinearLayout) rootView, tvCompetence, tvMark,
          vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
