/*
 * Binds the item_tutorship_detail_status_message layout, whose only required child is the
 * tvTutorshipState TextView under a ConstraintLayout root. With a single view to find, bind checks
 * it directly and throws from inside the if, instead of breaking out of a labelled block.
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

public final class ItemTutorshipDetailStatusMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTutorshipState;

  private ItemTutorshipDetailStatusMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTutorshipState) {
    this.rootView = rootView;
    this.tvTutorshipState = tvTutorshipState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorshipDetailStatusMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorshipDetailStatusMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching happens below, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_tutorship_detail_status_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorshipDetailStatusMessageBinding bind(@NonNull View rootView) {
    int id = R.id.tvTutorshipState;
    TextView tvTutorshipState = rootView.findViewById(id);
    if (tvTutorshipState == null) {
      // getResourceName turns the int id into its resource name, such as one ending in
      // id/tvTutorshipState, for the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemTutorshipDetailStatusMessageBinding((ConstraintLayout) rootView, tvTutorshipState);
  }
}
