/*
 * Provides typed handles on one row of the custom_options_item layout: an inner container plus
 * title and subtitle texts. inflate builds the row and passes it to bind; bind checks that the
 * three children exist and throws, naming the first missing one, if any lookup fails.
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

public final class CustomOptionsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOption;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind constructs this, after every lookup has returned non-null.
   */
  private CustomOptionsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOption, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clOption = clOption;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off even when attachToParent is true, then attaches by hand; a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOptionsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order clOption, tvSubtitle, tvTitle; if tvSubtitle is missing, tvTitle is
    // never looked up and id names tvSubtitle.
    missingId: {
      id = R.id.clOption;
      ConstraintLayout clOption = (ConstraintLayout) rootView.findViewById(id);
      if (clOption == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown here.
      return new CustomOptionsItemBinding((ConstraintLayout) rootView, clOption, tvSubtitle,
          tvTitle);
    }
    // Resolves the ID of the first view not found into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
