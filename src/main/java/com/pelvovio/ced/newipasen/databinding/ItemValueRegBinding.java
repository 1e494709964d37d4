/*
 * Binds the item_value_reg layout, which holds a comment label, a comment and a date TextView
 * under a LinearLayout root. Either inflate overload builds the tree and calls bind. bind looks up
 * the three ids in order and throws a NullPointerException naming the first one absent.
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

public final class ItemValueRegBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommentLabelReg;

  @NonNull
  public final TextView tvCommentReg;

  @NonNull
  public final TextView tvDateReg;

  private ItemValueRegBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCommentLabelReg,
      @NonNull TextView tvCommentReg, @NonNull TextView tvDateReg) {
    this.rootView = rootView;
    this.tvCommentLabelReg = tvCommentLabelReg;
    this.tvCommentReg = tvCommentReg;
    this.tvDateReg = tvDateReg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemValueRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemValueRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that container without adding it;
    // the addView below does the adding.
    View root = inflater.inflate(R.layout.item_value_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemValueRegBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // For example, when only tvDateReg is absent, the first two lookups pass, id is set to
    // tvDateReg, and the break lands on the throw with that id.
    missingId: {
      id = R.id.tvCommentLabelReg;
      TextView tvCommentLabelReg = rootView.findViewById(id);
      if (tvCommentLabelReg == null) {
        break missingId;
      }

      id = R.id.tvCommentReg;
      TextView tvCommentReg = rootView.findViewById(id);
      if (tvCommentReg == null) {
        break missingId;
      }

      id = R.id.tvDateReg;
      TextView tvDateReg = rootView.findViewById(id);
      if (tvDateReg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, matching the getRoot return type.
      return new ItemValueRegBinding((LinearLayout) rootView, tvCommentLabelReg, tvCommentReg,
          tvDateReg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
