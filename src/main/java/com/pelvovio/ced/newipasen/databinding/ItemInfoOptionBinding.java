/*
 * Binds the item_info_option layout, a ConstraintLayout root around one TextView. The root is also
 * exposed as cLOption, so both fields point to one view. The inflate overloads inflate the layout,
 * attach it to a parent if asked, and pass the root to bind, which casts it and finds the text
 * view by ID, throwing NullPointerException if it is missing.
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

public final class ItemInfoOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root, so code can change the row container through this field.
   */
  @NonNull
  public final ConstraintLayout cLOption;

  @NonNull
  public final TextView tVOption;

  private ItemInfoOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLOption, @NonNull TextView tVOption) {
    this.rootView = rootView;
    this.cLOption = cLOption;
    this.tVOption = tVOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the real attach is the guarded addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_info_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoOptionBinding bind(@NonNull View rootView) {
    // Cast comes first, so a root that is not a ConstraintLayout fails here before the child
    // lookup.
    ConstraintLayout cLOption = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tVOption;
      TextView tVOption = rootView.findViewById(id);
      if (tVOption == null) {
        break missingId;
      }

      return new ItemInfoOptionBinding((ConstraintLayout) rootView, cLOption, tVOption);
    }
    // Only reached when tVOption was not found; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
