/*
 * Binds the signature_tag_view layout, whose root ConstraintLayout holds one required text view,
 * reached through tvSigned. inflate builds the layout and passes its root to bind, which looks up
 * that text view and throws if it is absent, so an instance never holds a null field.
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

public final class SignatureTagViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSigned;

  private SignatureTagViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSigned) {
    this.rootView = rootView;
    this.tvSigned = tvSigned;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params still come from parent. The manual addView
    // below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.signature_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureTagViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.tvSigned;
      TextView tvSigned = rootView.findViewById(id);
      if (tvSigned == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; otherwise this line throws
      // ClassCastException instead of the missing-view error.
      return new SignatureTagViewBinding((ConstraintLayout) rootView, tvSigned);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
