/*
 * Binds the item_spinner_basic layout, whose root is itself the only bound view: a TextView that
 * is exposed as text1 as well as through getRoot.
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

public final class ItemSpinnerBasicBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemSpinnerBasicBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does no child lookups here, so the inflated view only has to be a TextView.
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerBasicBinding bind(@NonNull View rootView) {
    // A null root would pass both casts below unchanged, so it is rejected here with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: text1 is the root cast to TextView, so text1 and getRoot() return the
    // same object. A root of any other type throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new ItemSpinnerBasicBinding((TextView) rootView, text1);
  }
}
