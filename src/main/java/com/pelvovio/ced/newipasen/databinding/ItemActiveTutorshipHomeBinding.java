/*
 * Wraps the item_active_tutorship_home layout: a MaterialCardView container and four text views
 * for a join action, state, teacher and title. inflate produces the tree and passes it to bind.
 * bind finds the five children in order and either builds the binding or throws a
 * NullPointerException naming the first missing id. The root is exposed only through getRoot().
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

import com.google.android.material.card.MaterialCardView;
import com.pelvovio.ced.newipasen.R;

public final class ItemActiveTutorshipHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * MaterialCardView comes from the Material Components library, so that dependency must be on the
   * classpath for this binding to load.
   */
  @NonNull
  public final MaterialCardView cvTutorshipContainer;

  /**
   * Declared as TextView, so the view with this id in this layout must be a TextView or a
   * subclass. item_active_tutorship binds the same id as an ImageView, because each binding checks
   * only its own layout.
   */
  @NonNull
  public final TextView ivJoinMeeting;

  @NonNull
  public final TextView tutorshipState;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTitle;

  private ItemActiveTutorshipHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvTutorshipContainer, @NonNull TextView ivJoinMeeting,
      @NonNull TextView tutorshipState, @NonNull TextView tvTeacher, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvTutorshipContainer = cvTutorshipContainer;
    this.ivJoinMeeting = ivJoinMeeting;
    this.tutorshipState = tutorshipState;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveTutorshipHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveTutorshipHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout inflated here defines the view types; the parent contributes layout
    // parameters because attach is passed as false.
    View root = inflater.inflate(R.layout.item_active_tutorship_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveTutorshipHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message
    int id;
    // Lookup order follows the fields: card, join view, state, teacher, title. The first null ends
    // the search.
    missingId: {
      id = R.id.cvTutorshipContainer;
      MaterialCardView cvTutorshipContainer = rootView.findViewById(id);
      if (cvTutorshipContainer == null) {
        break missingId;
      }

      id = R.id.ivJoinMeeting;
      TextView ivJoinMeeting = rootView.findViewById(id);
      if (ivJoinMeeting == null) {
        break missingId;
      }

      id = R.id.tutorshipState;
      TextView tutorshipState = rootView.findViewById(id);
      if (tutorshipState == null) {
        break missingId;
      }

      id = R.id.tvTeacher;
      TextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast on rootView throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ItemActiveTutorshipHomeBinding((ConstraintLayout) rootView, cvTutorshipContainer,
          ivJoinMeeting, tutorshipState, tvTeacher, tvTitle);
    }
    // The message is built with concat, so it reads "Missing required view with ID: " followed by
    // the package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
