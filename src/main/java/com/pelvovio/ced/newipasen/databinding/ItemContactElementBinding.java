/*
 * Inflates or wraps the item_contact_element layout and holds its icon image, label and value
 * texts, and a plain view named view2. Both inflate overloads end in bind. bind searches the four
 * ids in the order iVIcon, tVLabel, tvValue, view2, stopping at the first one absent. Only a
 * complete set produces a holder; anything less throws with that id's resource name.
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

public final class ItemContactElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iVIcon;

  @NonNull
  public final TextView tVLabel;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View view2;

  private ItemContactElementBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iVIcon,
      @NonNull TextView tVLabel, @NonNull TextView tvValue, @NonNull View view2) {
    this.rootView = rootView;
    this.iVIcon = iVIcon;
    this.tVLabel = tVLabel;
    this.tvValue = tvValue;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, since attachToRoot is false. The explicit
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_contact_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactElementBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // A layout with only view2 missing passes the three text and image checks and fails last,
    // giving "Missing required view with ID: com.pelvovio.ced.newipasen:id/view2".
    missingId: {
      id = R.id.iVIcon;
      ImageView iVIcon = rootView.findViewById(id);
      if (iVIcon == null) {
        break missingId;
      }

      id = R.id.tVLabel;
      TextView tVLabel = rootView.findViewById(id);
      if (tVLabel == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view2;
      // view2 is typed as plain View, so it cannot fail the type cast. Only its absence sends
      // control to the error.
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemContactElementBinding((ConstraintLayout) rootView, iVIcon, tVLabel, tvValue,
          view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
