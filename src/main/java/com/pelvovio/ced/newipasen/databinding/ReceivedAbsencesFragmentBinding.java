/*
 * Gives typed access to the nineteen child views of the received_absences_fragment layout, whose
 * root is a ConstraintLayout. inflate turns the layout resource into views and calls bind. bind
 * resolves each child by id in a fixed order, then either builds the instance or throws an
 * exception naming the first id it could not find. The fields cover layout containers, image
 * views, text views and a RecyclerView. All of them are set once in the private constructor, so a
 * binding stays tied to the one tree it was built from.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ReceivedAbsencesFragmentBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so bind casts the view with this id to LinearLayout and throws
   * ClassCastException if the layout element is of another type.
   */
  @NonNull
  public final LinearLayout clAbsenceBreakdown;

  @NonNull
  public final ConstraintLayout clAbsenceScoreCard;

  @NonNull
  public final ConstraintLayout clAbsenceScoreItem;

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final ImageView ivJustifiedIcon;

  @NonNull
  public final ImageView ivPendingIcon;

  @NonNull
  public final ImageView ivUnjustifiedIcon;

  /**
   * The RecyclerView is only looked up here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMyAbsences;

  @NonNull
  public final TextView textViewFixed;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvJustifiedCount;

  @NonNull
  public final TextView tvJustifiedLabel;

  @NonNull
  public final TextView tvListSize;

  @NonNull
  public final TextView tvPendingCount;

  @NonNull
  public final TextView tvPendingLabel;

  @NonNull
  public final TextView tvTotalAbsencesCount;

  @NonNull
  public final TextView tvUnjustifiedCount;

  @NonNull
  public final TextView tvUnjustifiedLabel;

  /**
   * Reached only from bind, after every lookup has succeeded, so each argument is non-null.
   */
  private ReceivedAbsencesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clAbsenceBreakdown, @NonNull ConstraintLayout clAbsenceScoreCard,
      @NonNull ConstraintLayout clAbsenceScoreItem, @NonNull ImageView ivInfoIcon,
      @NonNull ImageView ivJustifiedIcon, @NonNull ImageView ivPendingIcon,
      @NonNull ImageView ivUnjustifiedIcon, @NonNull RecyclerView rvMyAbsences,
      @NonNull TextView textViewFixed, @NonNull TextView tvCardTitle, @NonNull TextView tvFilter,
      @NonNull TextView tvJustifiedCount, @NonNull TextView tvJustifiedLabel,
      @NonNull TextView tvListSize, @NonNull TextView tvPendingCount,
      @NonNull TextView tvPendingLabel, @NonNull TextView tvTotalAbsencesCount,
      @NonNull TextView tvUnjustifiedCount, @NonNull TextView tvUnjustifiedLabel) {
    this.rootView = rootView;
    this.clAbsenceBreakdown = clAbsenceBreakdown;
    this.clAbsenceScoreCard = clAbsenceScoreCard;
    this.clAbsenceScoreItem = clAbsenceScoreItem;
    this.ivInfoIcon = ivInfoIcon;
    this.ivJustifiedIcon = ivJustifiedIcon;
    this.ivPendingIcon = ivPendingIcon;
    this.ivUnjustifiedIcon = ivUnjustifiedIcon;
    this.rvMyAbsences = rvMyAbsences;
    this.textViewFixed = textViewFixed;
    this.tvCardTitle = tvCardTitle;
    this.tvFilter = tvFilter;
    this.tvJustifiedCount = tvJustifiedCount;
    this.tvJustifiedLabel = tvJustifiedLabel;
    this.tvListSize = tvListSize;
    this.tvPendingCount = tvPendingCount;
    this.tvPendingLabel = tvPendingLabel;
    this.tvTotalAbsencesCount = tvTotalAbsencesCount;
    this.tvUnjustifiedCount = tvUnjustifiedCount;
    this.tvUnjustifiedLabel = tvUnjustifiedLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceivedAbsencesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceivedAbsencesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout params from parent and leaves
    // the add to the explicit step below; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.received_absences_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after addView, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ReceivedAbsencesFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing id is reported.
    int id;
    // Each lookup sets id before trying it, so a break leaves id on the lookup that failed. The 19
    // checks run in field order, so a layout lacking both clAbsenceScoreCard and tvFilter reports
    // clAbsenceScoreCard.
    missingId: {
      id = R.id.clAbsenceBreakdown;
      // findViewById searches the whole subtree under rootView, including rootView itself.
      LinearLayout clAbsenceBreakdown = (LinearLayout) rootView.findViewById(id);
      if (clAbsenceBreakdown == null) {
        break missingId;
      }

      id = R.id.clAbsenceScoreCard;
      ConstraintLayout clAbsenceScoreCard = (ConstraintLayout) rootView.findViewById(id);
      if (clAbsenceScoreCard == null) {
        break missingId;
      }

      id = R.id.clAbsenceScoreItem;
      ConstraintLayout clAbsenceScoreItem = (ConstraintLayout) rootView.findViewById(id);
      if (clAbsenceScoreItem == null) {
        break missingId;
      }

      id = R.id.ivInfoIcon;
      ImageView ivInfoIcon = (ImageView) rootView.findViewById(id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      id = R.id.ivJustifiedIcon;
      ImageView ivJustifiedIcon = (ImageView) rootView.findViewById(id);
      if (ivJustifiedIcon == null) {
        break missingId;
      }

      id = R.id.ivPendingIcon;
      ImageView ivPendingIcon = (ImageView) rootView.findViewById(id);
      if (ivPendingIcon == null) {
        break missingId;
      }

      id = R.id.ivUnjustifiedIcon;
      ImageView ivUnjustifiedIcon = (ImageView) rootView.findViewById(id);
      if (ivUnjustifiedIcon == null) {
        break missingId;
      }

      id = R.id.rvMyAbsences;
      // If the view with this id is not a RecyclerView, the cast throws ClassCastException instead
      // of producing the missing-id message.
      RecyclerView rvMyAbsences = (RecyclerView) rootView.findViewById(id);
      if (rvMyAbsences == null) {
        break missingId;
      }

      id = R.id.textViewFixed;
      TextView textViewFixed = (TextView) rootView.findViewById(id);
      if (textViewFixed == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = (TextView) rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = (TextView) rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvJustifiedCount;
      TextView tvJustifiedCount = (TextView) rootView.findViewById(id);
      if (tvJustifiedCount == null) {
        break missingId;
      }

      id = R.id.tvJustifiedLabel;
      TextView tvJustifiedLabel = (TextView) rootView.findViewById(id);
      if (tvJustifiedLabel == null) {
        break missingId;
      }

      id = R.id.tvListSize;
      TextView tvListSize = (TextView) rootView.findViewById(id);
      if (tvListSize == null) {
        break missingId;
      }

      id = R.id.tvPendingCount;
      TextView tvPendingCount = (TextView) rootView.findViewById(id);
      if (tvPendingCount == null) {
        break missingId;
      }

      id = R.id.tvPendingLabel;
      TextView tvPendingLabel = (TextView) rootView.findViewById(id);
      if (tvPendingLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalAbsencesCount;
      TextView tvTotalAbsencesCount = (TextView) rootView.findViewById(id);
      if (tvTotalAbsencesCount == null) {
        break missingId;
      }

      id = R.id.tvUnjustifiedCount;
      TextView tvUnjustifiedCount = (TextView) rootView.findViewById(id);
      if (tvUnjustifiedCount == null) {
        break missingId;
      }

      id = R.id.tvUnjustifiedLabel;
      TextView tvUnjustifiedLabel = (TextView) rootView.findViewById(id);
      if (tvUnjustifiedLabel == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; a root of any other type throws ClassCastException
      // here, after all children were found.
      return new ReceivedAbsencesFragmentBinding((ConstraintLayout) rootView, clAbsenceBreakdown,
          clAbsenceScoreCard, clAbsenceScoreItem, ivInfoIcon, ivJustifiedIcon, ivPendingIcon,
          ivUnjustifiedIcon, rvMyAbsences, textViewFixed, tvCardTitle, tvFilter, tvJustifiedCount,
          tvJustifiedLabel, tvListSize, tvPendingCount, tvPendingLabel, tvTotalAbsencesCount,
          tvUnjustifiedCount, tvUnjustifiedLabel);
    }
    // The id is turned into its resource name for the message; an id with no resource entry makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
