/*
 * Holds typed references to the views of the legal_tutor_data layout: seven TextViews and three
 * plain Views under a ConstraintLayout root. The static inflate overloads create the layout and
 * pass its root to bind. bind finds every view by id and then either builds the binding or throws,
 * naming the first id it could not find.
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

public final class LegalTutorDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tVEmail;

  @NonNull
  public final TextView tVEmergencyTelephone;

  @NonNull
  public final TextView tVLabelEmail;

  @NonNull
  public final TextView tVLabelEmergencyTelephone;

  @NonNull
  public final TextView tVLabelTelephone;

  @NonNull
  public final TextView tVName;

  @NonNull
  public final TextView tVTelephone;

  /**
   * view, view2 and view3 are plain View fields with no more specific type; bind checks each of
   * them for presence like the text views.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Reached only from bind, after all ten lookups have succeeded.
   */
  private LegalTutorDataBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tVEmail,
      @NonNull TextView tVEmergencyTelephone, @NonNull TextView tVLabelEmail,
      @NonNull TextView tVLabelEmergencyTelephone, @NonNull TextView tVLabelTelephone,
      @NonNull TextView tVName, @NonNull TextView tVTelephone, @NonNull View view,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.tVEmail = tVEmail;
    this.tVEmergencyTelephone = tVEmergencyTelephone;
    this.tVLabelEmail = tVLabelEmail;
    this.tVLabelEmergencyTelephone = tVLabelEmergencyTelephone;
    this.tVLabelTelephone = tVLabelTelephone;
    this.tVName = tVName;
    this.tVTelephone = tVTelephone;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalTutorDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalTutorDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the layout's own root, which bind
    // expects; parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.legal_tutor_data, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalTutorDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id on the lookup that failed, because id is set right before each
    // findViewById.
    missingId: {
      id = R.id.tVEmail;
      TextView tVEmail = rootView.findViewById(id);
      if (tVEmail == null) {
        break missingId;
      }

      id = R.id.tVEmergencyTelephone;
      TextView tVEmergencyTelephone = rootView.findViewById(id);
      if (tVEmergencyTelephone == null) {
        break missingId;
      }

      id = R.id.tVLabelEmail;
      TextView tVLabelEmail = rootView.findViewById(id);
      if (tVLabelEmail == null) {
        break missingId;
      }

      id = R.id.tVLabelEmergencyTelephone;
      TextView tVLabelEmergencyTelephone = rootView.findViewById(id);
      if (tVLabelEmergencyTelephone == null) {
        break missingId;
      }

      id = R.id.tVLabelTelephone;
      TextView tVLabelTelephone = rootView.findViewById(id);
      if (tVLabelTelephone == null) {
        break missingId;
      }

      id = R.id.tVName;
      TextView tVName = rootView.findViewById(id);
      if (tVName == null) {
        break missingId;
      }

      id = R.id.tVTelephone;
      TextView tVTelephone = rootView.findViewById(id);
      if (tVTelephone == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the bound view is not a ConstraintLayout.
      return new LegalTutorDataBinding((ConstraintLayout) rootView, tVEmail, tVEmergencyTelephone,
          tVLabelEmail, tVLabelEmergencyTelephone, tVLabelTelephone, tVName, tVTelephone, view,
          view2, view3);
    }
    // Example: if view2 is absent, the break comes right after id = R.id.view2, so the message
    // ends with view2's resource name and view3 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
