/*
 * Binds the item_center_data layout, whose ConstraintLayout root must hold a RecyclerView with id
 * rVCenterData. inflate creates the layout, attaches it to a parent when asked, and calls bind.
 * bind returns the binding or throws a NullPointerException naming that id.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemCenterDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and non-null once bind succeeds; it is the only child reference this binding keeps.
   */
  @NonNull
  public final RecyclerView rVCenterData;

  private ItemCenterDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rVCenterData) {
    this.rootView = rootView;
    this.rVCenterData = rVCenterData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCenterDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCenterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is present. Attachment is a separate addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_center_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCenterDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.rVCenterData;
      // A view of another type at this id makes the assignment throw ClassCastException instead of
      // the missing-view message.
      RecyclerView rVCenterData = rootView.findViewById(id);
      if (rVCenterData == null) {
        break missingId;
      }

      return new ItemCenterDataBinding((ConstraintLayout) rootView, rVCenterData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
