/*
 * Gives typed access to the test_msg_fragment layout: a ConstraintLayout root holding one
 * MsgGrayView and one MsgGreenView. inflate creates the tree and calls bind. bind looks up msgGray
 * first, then msgGreen, and returns an instance only when both resolve.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.widget.MsgGrayView;
import com.pelvovio.ced.newipasen.views.widget.MsgGreenView;

public final class TestMsgFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MsgGrayView msgGray;

  @NonNull
  public final MsgGreenView msgGreen;

  private TestMsgFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MsgGrayView msgGray,
      @NonNull MsgGreenView msgGreen) {
    this.rootView = rootView;
    this.msgGray = msgGray;
    this.msgGreen = msgGreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestMsgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestMsgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.test_msg_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestMsgFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.msgGray;
      // The assignment casts to the custom MsgGrayView. A view of another class under this id
      // throws ClassCastException.
      MsgGrayView msgGray = rootView.findViewById(id);
      if (msgGray == null) {
        break missingId;
      }

      id = R.id.msgGreen;
      MsgGreenView msgGreen = rootView.findViewById(id);
      if (msgGreen == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. Both message views must already have been found
      // by this point.
      return new TestMsgFragmentBinding((ConstraintLayout) rootView, msgGray, msgGreen);
    }
    // If both views are missing, only msgGray is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
