/*
 * Wraps one scholarship_list_item row, whose root is a CardView, in a holder of nine typed child
 * views. inflate builds the row from a LayoutInflater and passes its root to bind. bind fetches
 * the children by id in a fixed order and stores them in final fields. The constructor is private,
 * so bind is the only way to create an instance. Once an instance exists every field is non-null,
 * because bind throws at the first missing id rather than returning a partial holder.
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

import com.google.android.flexbox.FlexboxLayout;
import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.TextChip;

public final class ScholarshipListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clScholarship;

  @NonNull
  public final ConstraintLayout clScholarshipId;

  @NonNull
  public final FlexboxLayout clStatus;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextChip tcStatusValue;

  @NonNull
  public final TextView tvScholarshipNumberLabel;

  @NonNull
  public final TextView tvScholarshipNumberValue;

  @NonNull
  public final TextView tvScholarshipTitle;

  @NonNull
  public final TextView tvStatusLabel;

  private ScholarshipListItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clScholarship, @NonNull ConstraintLayout clScholarshipId,
      @NonNull FlexboxLayout clStatus, @NonNull ImageView ivDown,
      @NonNull TextChip tcStatusValue, @NonNull TextView tvScholarshipNumberLabel,
      @NonNull TextView tvScholarshipNumberValue, @NonNull TextView tvScholarshipTitle,
      @NonNull TextView tvStatusLabel) {
    this.rootView = rootView;
    this.clScholarship = clScholarship;
    this.clScholarshipId = clScholarshipId;
    this.clStatus = clStatus;
    this.ivDown = ivDown;
    this.tcStatusValue = tcStatusValue;
    this.tvScholarshipNumberLabel = tvScholarshipNumberLabel;
    this.tvScholarshipNumberValue = tvScholarshipNumberValue;
    this.tvScholarshipTitle = tvScholarshipTitle;
    this.tvStatusLabel = tvStatusLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScholarshipListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScholarshipListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the CardView itself; with true it would return
    // parent, and the cast to CardView in bind would be applied to the container instead.
    View root = inflater.inflate(R.layout.scholarship_list_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScholarshipListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the view that was not found. Reaching the end of the block means all nine views were
    // present.
    missingId: {
      id = R.id.clScholarship;
      // findViewById searches rootView and all of its descendants, so a matching id anywhere in
      // the row satisfies the check.
      ConstraintLayout clScholarship = rootView.findViewById(id);
      if (clScholarship == null) {
        break missingId;
      }

      id = R.id.clScholarshipId;
      ConstraintLayout clScholarshipId = rootView.findViewById(id);
      if (clScholarshipId == null) {
        break missingId;
      }

      id = R.id.clStatus;
      FlexboxLayout clStatus = rootView.findViewById(id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.ivDown;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.tcStatusValue;
      TextChip tcStatusValue = rootView.findViewById(id);
      if (tcStatusValue == null) {
        break missingId;
      }

      id = R.id.tvScholarshipNumberLabel;
      TextView tvScholarshipNumberLabel = rootView.findViewById(id);
      if (tvScholarshipNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvScholarshipNumberValue;
      TextView tvScholarshipNumberValue = rootView.findViewById(id);
      if (tvScholarshipNumberValue == null) {
        break missingId;
      }

      id = R.id.tvScholarshipTitle;
      TextView tvScholarshipTitle = rootView.findViewById(id);
      if (tvScholarshipTitle == null) {
        break missingId;
      }

      id = R.id.tvStatusLabel;
      TextView tvStatusLabel = rootView.findViewById(id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView. A row whose root is another view type fails
      // here with ClassCastException, even if every child was found.
      return new ScholarshipListItemBinding((CardView) rootView, clScholarship, clScholarshipId,
          clStatus, ivDown, tcStatusValue, tvScholarshipNumberLabel, tvScholarshipNumberValue,
          tvScholarshipTitle, tvStatusLabel);
    }
    // getResourceName gives the full package:type/entry name, so when only tvStatusLabel is absent
    // the message ends with that entry's qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
