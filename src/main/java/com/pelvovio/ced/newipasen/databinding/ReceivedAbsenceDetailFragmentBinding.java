/*
 * Holds typed references to the views of the received_absence_detail_fragment layout, so callers
 * reach each widget through a field instead of repeated id lookups. Either inflate overload
 * inflates the layout and hands the result to bind. bind resolves twenty views by id under the
 * root and passes them, with the root, to the private constructor. A caller can also call bind
 * directly on a view that is already inflated. Every field is final and set once, so one binding
 * instance refers only to the view tree it was built from.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ReceivedAbsenceDetailFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView justifiedState;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvMotive;

  @NonNull
  public final TextView tvMotiveLabel;

  @NonNull
  public final TextView tvObservations;

  @NonNull
  public final TextView tvObservationsLabel;

  @NonNull
  public final TextView tvSentDate;

  @NonNull
  public final TextView tvStateLabel;

  @NonNull
  public final TextView tvTimeRange;

  @NonNull
  public final TextView tvTimeRangeLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDividerMotive;

  @NonNull
  public final View vDividerObservation;

  @NonNull
  public final View vDividerState;

  @NonNull
  public final View vDividerTimeRange;

  /**
   * Private, so instances come only from bind; it stores its arguments without checks because bind
   * has already rejected every null lookup.
   */
  private ReceivedAbsenceDetailFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnEdit, @NonNull ConstraintLayout clHeader, @NonNull ImageView ivClose,
      @NonNull TextView justifiedState, @NonNull LinearLayout llButtons,
      @NonNull TextView tvAttachment, @NonNull TextView tvMotive, @NonNull TextView tvMotiveLabel,
      @NonNull TextView tvObservations, @NonNull TextView tvObservationsLabel,
      @NonNull TextView tvSentDate, @NonNull TextView tvStateLabel, @NonNull TextView tvTimeRange,
      @NonNull TextView tvTimeRangeLabel, @NonNull TextView tvTitle, @NonNull View vDividerMotive,
      @NonNull View vDividerObservation, @NonNull View vDividerState,
      @NonNull View vDividerTimeRange) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.clHeader = clHeader;
    this.ivClose = ivClose;
    this.justifiedState = justifiedState;
    this.llButtons = llButtons;
    this.tvAttachment = tvAttachment;
    this.tvMotive = tvMotive;
    this.tvMotiveLabel = tvMotiveLabel;
    this.tvObservations = tvObservations;
    this.tvObservationsLabel = tvObservationsLabel;
    this.tvSentDate = tvSentDate;
    this.tvStateLabel = tvStateLabel;
    this.tvTimeRange = tvTimeRange;
    this.tvTimeRangeLabel = tvTimeRangeLabel;
    this.tvTitle = tvTitle;
    this.vDividerMotive = vDividerMotive;
    this.vDividerObservation = vDividerObservation;
    this.vDividerState = vDividerState;
    this.vDividerTimeRange = vDividerTimeRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceivedAbsenceDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceivedAbsenceDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view; the add, if wanted, happens below, so attachToParent true
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.received_absence_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ReceivedAbsenceDetailFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing id is reported.
    int id;
    // The labeled block lets each failed lookup break out while id still holds the id just tried;
    // reaching the return means all twenty views were found. Checks run in field order, so if both
    // tvMotive and tvTitle are absent, tvMotive's id is reported.
    missingId: {
      id = R.id.btnDelete;
      // findViewById searches the root and its descendants; if a view with this id has another
      // type, the cast throws ClassCastException rather than reporting a missing id.
      Button btnDelete = (Button) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = (Button) rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = (ConstraintLayout) rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.justifiedState;
      TextView justifiedState = (TextView) rootView.findViewById(id);
      if (justifiedState == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = (LinearLayout) rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tvAttachment;
      TextView tvAttachment = (TextView) rootView.findViewById(id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tvMotive;
      TextView tvMotive = (TextView) rootView.findViewById(id);
      if (tvMotive == null) {
        break missingId;
      }

      id = R.id.tvMotiveLabel;
      TextView tvMotiveLabel = (TextView) rootView.findViewById(id);
      if (tvMotiveLabel == null) {
        break missingId;
      }

      id = R.id.tvObservations;
      TextView tvObservations = (TextView) rootView.findViewById(id);
      if (tvObservations == null) {
        break missingId;
      }

      id = R.id.tvObservationsLabel;
      TextView tvObservationsLabel = (TextView) rootView.findViewById(id);
      if (tvObservationsLabel == null) {
        break missingId;
      }

      id = R.id.tvSentDate;
      TextView tvSentDate = (TextView) rootView.findViewById(id);
      if (tvSentDate == null) {
        break missingId;
      }

      id = R.id.tvStateLabel;
      TextView tvStateLabel = (TextView) rootView.findViewById(id);
      if (tvStateLabel == null) {
        break missingId;
      }

      id = R.id.tvTimeRange;
      TextView tvTimeRange = (TextView) rootView.findViewById(id);
      if (tvTimeRange == null) {
        break missingId;
      }

      id = R.id.tvTimeRangeLabel;
      TextView tvTimeRangeLabel = (TextView) rootView.findViewById(id);
      if (tvTimeRangeLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDividerMotive;
      // The divider views are kept as plain View, so no cast is made and a view of any type with
      // these ids is accepted.
      View vDividerMotive = rootView.findViewById(id);
      if (vDividerMotive == null) {
        break missingId;
      }

      id = R.id.vDividerObservation;
      View vDividerObservation = rootView.findViewById(id);
      if (vDividerObservation == null) {
        break missingId;
      }

      id = R.id.vDividerState;
      View vDividerState = rootView.findViewById(id);
      if (vDividerState == null) {
        break missingId;
      }

      id = R.id.vDividerTimeRange;
      View vDividerTimeRange = rootView.findViewById(id);
      if (vDividerTimeRange == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException when bind is handed a root of
      // another type, even though every child was found.
      return new ReceivedAbsenceDetailFragmentBinding((LinearLayout) rootView, btnDelete, btnEdit,
          clHeader, ivClose, justifiedState, llButtons, tvAttachment, tvMotive, tvMotiveLabel,
          tvObservations, tvObservationsLabel, tvSentDate, tvStateLabel, tvTimeRange,
          tvTimeRangeLabel, tvTitle, vDividerMotive, vDividerObservation, vDividerState,
          vDividerTimeRange);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of a number; it throws Resources.NotFoundException if the id has no
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
