/*
 * Binds the item_event_list_filter layout, whose root is itself the TextView exposed as tvStudent.
 * bind only rejects null and casts, so the root and the field are the same view.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemEventListFilterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, so setting text here changes the root view.
   */
  @NonNull
  public final TextView tvStudent;

  private ItemEventListFilterBinding(@NonNull TextView rootView, @NonNull TextView tvStudent) {
    this.rootView = rootView;
    this.tvStudent = tvStudent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only. Passing attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_event_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventListFilterBinding bind(@NonNull View rootView) {
    // No id lookup runs here, so this check is the only guard against a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a TextView.
    TextView tvStudent = (TextView) rootView;

    return new ItemEventListFilterBinding((TextView) rootView, tvStudent);
  }
}
