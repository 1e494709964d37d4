/*
 * Binds the received_absences_filter_bottom_sheet_fragment layout to typed fields: ten child
 * views, six of them FilterBadgeView, plus the LinearLayout root. Both inflate overloads inflate
 * the layout and delegate to bind. bind looks up each view by id and stops at the first one that
 * is absent; if all are found, it passes them to the private constructor. The fields are final, so
 * a binding always refers to the tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.FilterBadgeView;

public final class ReceivedAbsencesFilterBottomSheetFragmentBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final FilterBadgeView fbvDelay;

  @NonNull
  public final FilterBadgeView fbvFullDay;

  @NonNull
  public final FilterBadgeView fbvJustified;

  @NonNull
  public final FilterBadgeView fbvPending;

  @NonNull
  public final FilterBadgeView fbvSection;

  @NonNull
  public final FilterBadgeView fbvUnjustified;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView tvEvalActsFilterTitle;

  /**
   * Only bind calls this; it assigns without null checks because bind has rejected every null
   * lookup first.
   */
  private ReceivedAbsencesFilterBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull FilterBadgeView fbvDelay,
      @NonNull FilterBadgeView fbvFullDay, @NonNull FilterBadgeView fbvJustified,
      @NonNull FilterBadgeView fbvPending, @NonNull FilterBadgeView fbvSection,
      @NonNull FilterBadgeView fbvUnjustified, @NonNull ImageView ivClose,
      @NonNull NestedScrollView nsvContent, @NonNull TextView tvEvalActsFilterTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.fbvDelay = fbvDelay;
    this.fbvFullDay = fbvFullDay;
    this.fbvJustified = fbvJustified;
    this.fbvPending = fbvPending;
    this.fbvSection = fbvSection;
    this.fbvUnjustified = fbvUnjustified;
    this.ivClose = ivClose;
    this.nsvContent = nsvContent;
    this.tvEvalActsFilterTitle = tvEvalActsFilterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceivedAbsencesFilterBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so layout params on the layout's root element are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceivedAbsencesFilterBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here and attachment is done by hand below; passing
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.received_absences_filter_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceivedAbsencesFilterBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing id is reported.
    int id;
    // On any break, id still names the lookup that failed. The order of checks, starting with
    // clHeader, decides which id is reported when several views are absent.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = (ConstraintLayout) rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.fbvDelay;
      // The cast requires the view with this id to be a FilterBadgeView; a view of a different
      // type throws ClassCastException instead of producing the missing-id message.
      FilterBadgeView fbvDelay = (FilterBadgeView) rootView.findViewById(id);
      if (fbvDelay == null) {
        break missingId;
      }

      id = R.id.fbvFullDay;
      FilterBadgeView fbvFullDay = (FilterBadgeView) rootView.findViewById(id);
      if (fbvFullDay == null) {
        break missingId;
      }

      id = R.id.fbvJustified;
      FilterBadgeView fbvJustified = (FilterBadgeView) rootView.findViewById(id);
      if (fbvJustified == null) {
        break missingId;
      }

      id = R.id.fbvPending;
      FilterBadgeView fbvPending = (FilterBadgeView) rootView.findViewById(id);
      if (fbvPending == null) {
        break missingId;
      }

      id = R.id.fbvSection;
      FilterBadgeView fbvSection = (FilterBadgeView) rootView.findViewById(id);
      if (fbvSection == null) {
        break missingId;
      }

      id = R.id.fbvUnjustified;
      FilterBadgeView fbvUnjustified = (FilterBadgeView) rootView.findViewById(id);
      if (fbvUnjustified == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      NestedScrollView nsvContent = (NestedScrollView) rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.tvEvalActsFilterTitle;
      TextView tvEvalActsFilterTitle = (TextView) rootView.findViewById(id);
      if (tvEvalActsFilterTitle == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is called on a root of
      // another type.
      return new ReceivedAbsencesFilterBottomSheetFragmentBinding((LinearLayout) rootView, clHeader,
          fbvDelay, fbvFullDay, fbvJustified, fbvPending, fbvSection, fbvUnjustified, ivClose,
          nsvContent, tvEvalActsFilterTitle);
    }
    // getResourceName yields the full package:type/entry name of the id that failed, and that name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
