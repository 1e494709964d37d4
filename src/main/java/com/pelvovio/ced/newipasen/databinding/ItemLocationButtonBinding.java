/*
 * Binds the item_location_button layout to its single Button, exposed as btnMap so callers can set
 * its text or listeners. Control runs through inflate, an optional attach to the parent, then
 * bind, which checks that the button exists before constructing the instance.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemLocationButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMap;

  private ItemLocationButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnMap) {
    this.rootView = rootView;
    this.btnMap = btnMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps attaching in one place: if requested, addView adds the root as the
    // parent's last child.
    View root = inflater.inflate(R.layout.item_location_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationButtonBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the code after this block means the button lookup failed; the id still set there is
    // used to build the error text.
    missingId: {
      id = R.id.btnMap;
      Button btnMap = (Button) rootView.findViewById(id);
      if (btnMap == null) {
        break missingId;
      }

      return new ItemLocationButtonBinding((ConstraintLayout) rootView, btnMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
