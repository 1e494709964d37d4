/*
 * Gives typed access to the document_attachment_item layout, whose root view is itself the button.
 * Both inflate overloads end in bind, and bind builds an object that holds one MaterialButton as
 * both its root and btnAttach.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pelvovio.ced.newipasen.R;

public final class DocumentAttachmentItemBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton btnAttach;

  private DocumentAttachmentItemBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton btnAttach) {
    this.rootView = rootView;
    this.btnAttach = btnAttach;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and addView does the attaching, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.document_attachment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentAttachmentItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made. The root is cast, so a root of any other type throws
    // ClassCastException.
    MaterialButton btnAttach = (MaterialButton) rootView;

    return new DocumentAttachmentItemBinding((MaterialButton) rootView, btnAttach);
  }
}
