/*
 * Binds the item_recipient layout, whose ConstraintLayout root also serves as the clBg field, plus
 * three TextViews found by id. inflate builds and optionally attaches the tree; bind casts the
 * root first and then requires each TextView. It throws with the first missing view's name rather
 * than returning a partial binding.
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

public final class ItemRecipientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final TextView tvLetters;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSonName;

  private ItemRecipientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull TextView tvLetters, @NonNull TextView tvName,
      @NonNull TextView tvSonName) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.tvLetters = tvLetters;
    this.tvName = tvName;
    this.tvSonName = tvSonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so no container shapes the layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate step after inflation, and requesting it with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipientBinding bind(@NonNull View rootView) {
    // clBg is the root itself, so it needs no lookup; a non-ConstraintLayout root throws
    // ClassCastException here, before any id is checked. A null rootView passes this cast and then
    // fails at the first findViewById.
    ConstraintLayout clBg = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvLetters;
      TextView tvLetters = rootView.findViewById(id);
      if (tvLetters == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSonName;
      TextView tvSonName = rootView.findViewById(id);
      if (tvSonName == null) {
        break missingId;
      }

      // rootView and clBg are the same object, so getRoot and clBg can be used interchangeably.
      return new ItemRecipientBinding((ConstraintLayout) rootView, clBg, tvLetters, tvName,
          tvSonName);
    }
    // Reports the full resource name of whichever TextView id broke out first; for example, if
    // tvName is missing, tvSonName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
