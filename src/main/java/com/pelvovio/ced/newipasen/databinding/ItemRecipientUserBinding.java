/*
 * Wraps the item_recipient_user layout, whose root is itself the CheckBox, so bind does no id
 * lookup and cbSelectUser and getRoot refer to the same view.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemRecipientUserBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox cbSelectUser;

  private ItemRecipientUserBinding(@NonNull CheckBox rootView, @NonNull CheckBox cbSelectUser) {
    this.rootView = rootView;
    this.cbSelectUser = cbSelectUser;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipientUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipientUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so attachToParent true requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.item_recipient_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipientUserBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException naming rootView, since no findViewById
    // call here would fail on null first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    CheckBox cbSelectUser = (CheckBox) rootView;

    return new ItemRecipientUserBinding((CheckBox) rootView, cbSelectUser);
  }
}
