/*
 * Binds the item_value layout, a LinearLayout root holding one TextView exposed as tvPhone.
 * inflate builds the tree and passes it to bind, so both entry points end with the same single
 * null check.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPhone;

  private ItemValueBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only provides layout params, since attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.item_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemValueBinding bind(@NonNull View rootView) {
    int id = R.id.tvPhone;
    TextView tvPhone = rootView.findViewById(id);
    if (tvPhone == null) {
      // The resource name of the id, rather than its int value, goes into the exception text so
      // the missing view is readable.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemValueBinding((LinearLayout) rootView, tvPhone);
  }
}
