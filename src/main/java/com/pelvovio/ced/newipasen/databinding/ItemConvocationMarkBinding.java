/*
 * Inflates or wraps the item_convocation_mark layout and holds its mark and title texts under a
 * LinearLayout root. Both inflate overloads end in bind. bind finds tvMark and then tvTitle, and
 * throws with the resource name of whichever is missing first.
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

public final class ItemConvocationMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvTitle;

  private ItemConvocationMarkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMark,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvMark = tvMark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConvocationMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConvocationMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the parent's layout params apply. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_convocation_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConvocationMarkBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups run mark first, so a layout lacking both texts names tvMark in the error and never
    // searches for tvTitle.
    missingId: {
      id = R.id.tvMark;
      TextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout here; any other root type throws ClassCastException.
      return new ItemConvocationMarkBinding((LinearLayout) rootView, tvMark, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
