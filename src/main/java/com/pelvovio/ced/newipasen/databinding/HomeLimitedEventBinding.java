/*
 * Binds the home_limited_event layout to its root ConstraintLayout, an image view and two text
 * views. inflate creates the tree and delegates to bind, which resolves the three children by id
 * and throws with the first missing one's name. The clLimitedEvent field and the root are the same
 * object, so code may use either to reach the container.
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

public final class HomeLimitedEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as the root; bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final ConstraintLayout clLimitedEvent;

  @NonNull
  public final ImageView ivNewEvent;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvNewEventLabel;

  private HomeLimitedEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLimitedEvent, @NonNull ImageView ivNewEvent,
      @NonNull TextView tvAction, @NonNull TextView tvNewEventLabel) {
    this.rootView = rootView;
    this.clLimitedEvent = clLimitedEvent;
    this.ivNewEvent = ivNewEvent;
    this.tvAction = tvAction;
    this.tvNewEventLabel = tvNewEventLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLimitedEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLimitedEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_limited_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLimitedEventBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, used for the error message below.
    int id;
    missingId: {
      // The root cast comes before any id is assigned. A wrong root type therefore throws
      // ClassCastException here, never the missing-view error.
      ConstraintLayout clLimitedEvent = (ConstraintLayout) rootView;

      id = R.id.ivNewEvent;
      ImageView ivNewEvent = (ImageView) rootView.findViewById(id);
      if (ivNewEvent == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = (TextView) rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvNewEventLabel;
      TextView tvNewEventLabel = (TextView) rootView.findViewById(id);
      if (tvNewEventLabel == null) {
        break missingId;
      }

      // Both the root and clLimitedEvent receive the same ConstraintLayout instance.
      return new HomeLimitedEventBinding((ConstraintLayout) rootView, clLimitedEvent, ivNewEvent,
          tvAction, tvNewEventLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
