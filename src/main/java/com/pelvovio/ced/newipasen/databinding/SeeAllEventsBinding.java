/*
 * Wraps the see_all_events layout in a typed holder: inflate builds the view tree and hands its
 * root to bind, which finds the icon and text views by id. If either is absent, bind throws with
 * that id's resource name. The outer ConstraintLayout serves as both the root and clSeeMoreEvents.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class SeeAllEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSeeMoreEvents;

  @NonNull
  public final ImageView ivSeeMoreEvents;

  @NonNull
  public final TextView tvSeeMoreEvents;

  private SeeAllEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSeeMoreEvents, @NonNull ImageView ivSeeMoreEvents,
      @NonNull TextView tvSeeMoreEvents) {
    this.rootView = rootView;
    this.clSeeMoreEvents = clSeeMoreEvents;
    this.ivSeeMoreEvents = ivSeeMoreEvents;
    this.tvSeeMoreEvents = tvSeeMoreEvents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeAllEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeAllEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can work out the root's layout params, and
    // attaching is left false. addView below does the attaching, so a non-null parent is required
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.see_all_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeAllEventsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    missingId: {
      // clSeeMoreEvents needs no lookup because it is the root itself, so the root must be a
      // ConstraintLayout or this cast throws ClassCastException.
      ConstraintLayout clSeeMoreEvents = (ConstraintLayout) rootView;

      id = R.id.ivSeeMoreEvents;
      ImageView ivSeeMoreEvents = rootView.findViewById(id);
      if (ivSeeMoreEvents == null) {
        break missingId;
      }

      id = R.id.tvSeeMoreEvents;
      TextView tvSeeMoreEvents = rootView.findViewById(id);
      if (tvSeeMoreEvents == null) {
        break missingId;
      }

      return new SeeAllEventsBinding((ConstraintLayout) rootView, clSeeMoreEvents, ivSeeMoreEvents,
          tvSeeMoreEvents);
    }
    // Only a break reaches this line, with id still set to the lookup that returned null. For
    // example, if the icon was found but the text was not, the message names tvSeeMoreEvents.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
