/*
 * Binds the school_services_data layout, which has eleven TextViews and five plain Views under a
 * ConstraintLayout root. inflate creates the tree and hands its root to bind. bind runs sixteen
 * findViewById checks in a fixed order, keeping the id being tried in a local variable. It either
 * constructs the holder with all sixteen views or throws, naming the first id that was absent.
 * bind can also be called on its own for a tree that was inflated elsewhere.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class SchoolServicesDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tVDayPrice;

  @NonNull
  public final TextView tVLabelDayPrice;

  @NonNull
  public final TextView tVLabelMonthPrice;

  @NonNull
  public final TextView tVLabelSchedule;

  @NonNull
  public final TextView tVLabelSchool;

  @NonNull
  public final TextView tVLabelStopDescription;

  @NonNull
  public final TextView tVMonthPrice;

  @NonNull
  public final TextView tVSchedule;

  @NonNull
  public final TextView tVSchool;

  @NonNull
  public final TextView tVServiceDescription;

  @NonNull
  public final TextView tVStopDescription;

  /**
   * view through view5 are typed as plain View, so bind only requires their ids to exist; any
   * widget class placed under those ids passes the check.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * The constructor is private and receives every view already checked; bind is the only caller,
   * so the constructor performs no null checks itself.
   */
  private SchoolServicesDataBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tVDayPrice,
      @NonNull TextView tVLabelDayPrice, @NonNull TextView tVLabelMonthPrice,
      @NonNull TextView tVLabelSchedule, @NonNull TextView tVLabelSchool,
      @NonNull TextView tVLabelStopDescription, @NonNull TextView tVMonthPrice,
      @NonNull TextView tVSchedule, @NonNull TextView tVSchool,
      @NonNull TextView tVServiceDescription, @NonNull TextView tVStopDescription,
      @NonNull View view, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5) {
    this.rootView = rootView;
    this.tVDayPrice = tVDayPrice;
    this.tVLabelDayPrice = tVLabelDayPrice;
    this.tVLabelMonthPrice = tVLabelMonthPrice;
    this.tVLabelSchedule = tVLabelSchedule;
    this.tVLabelSchool = tVLabelSchool;
    this.tVLabelStopDescription = tVLabelStopDescription;
    this.tVMonthPrice = tVMonthPrice;
    this.tVSchedule = tVSchedule;
    this.tVSchool = tVSchool;
    this.tVServiceDescription = tVServiceDescription;
    this.tVStopDescription = tVStopDescription;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolServicesDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to apply to, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolServicesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root; with true it would return
    // parent, and bind would then search from and cast the container.
    View root = inflater.inflate(R.layout.school_services_data, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolServicesDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this block with id still naming the missing view. Falling
    // off the end of the block is impossible, because the last statement inside it returns.
    missingId: {
      id = R.id.tVDayPrice;
      // findViewById also matches rootView itself and any descendant, not only its direct
      // children.
      TextView tVDayPrice = rootView.findViewById(id);
      if (tVDayPrice == null) {
        break missingId;
      }

      id = R.id.tVLabelDayPrice;
      TextView tVLabelDayPrice = rootView.findViewById(id);
      if (tVLabelDayPrice == null) {
        break missingId;
      }

      id = R.id.tVLabelMonthPrice;
      TextView tVLabelMonthPrice = rootView.findViewById(id);
      if (tVLabelMonthPrice == null) {
        break missingId;
      }

      id = R.id.tVLabelSchedule;
      TextView tVLabelSchedule = rootView.findViewById(id);
      if (tVLabelSchedule == null) {
        break missingId;
      }

      id = R.id.tVLabelSchool;
      TextView tVLabelSchool = rootView.findViewById(id);
      if (tVLabelSchool == null) {
        break missingId;
      }

      id = R.id.tVLabelStopDescription;
      TextView tVLabelStopDescription = rootView.findViewById(id);
      if (tVLabelStopDescription == null) {
        break missingId;
      }

      id = R.id.tVMonthPrice;
      TextView tVMonthPrice = rootView.findViewById(id);
      if (tVMonthPrice == null) {
        break missingId;
      }

      id = R.id.tVSchedule;
      TextView tVSchedule = rootView.findViewById(id);
      if (tVSchedule == null) {
        break missingId;
      }

      id = R.id.tVSchool;
      TextView tVSchool = rootView.findViewById(id);
      if (tVSchool == null) {
        break missingId;
      }

      id = R.id.tVServiceDescription;
      TextView tVServiceDescription = rootView.findViewById(id);
      if (tVServiceDescription == null) {
        break missingId;
      }

      id = R.id.tVStopDescription;
      TextView tVStopDescription = rootView.findViewById(id);
      if (tVStopDescription == null) {
        break missingId;
      }

      // From here on, the lookups accept any View type. Because the eleven TextView checks above
      // have passed, a failure now points at one of view to view5.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here, after every lookup has passed.
      return new SchoolServicesDataBinding((ConstraintLayout) rootView, tVDayPrice,
          tVLabelDayPrice, tVLabelMonthPrice, tVLabelSchedule, tVLabelSchool,
          tVLabelStopDescription, tVMonthPrice, tVSchedule, tVSchool, tVServiceDescription,
          tVStopDescription, view, view2, view3, view4, view5);
    }
    // id holds the last id assigned in the block, the one whose lookup returned null;
    // getResourceName turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with a missing
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
