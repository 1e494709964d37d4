/*
 * Inflates or wraps the item_contrary_row layout and holds its DateRectView and its title and
 * description texts. Both inflate overloads end in bind. bind resolves clContraryDate, then
 * tvContraryDescription, then tvContraryTitle. It returns the holder once all three are found, and
 * throws otherwise, with the first missing id's resource name.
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
import com.pelvovio.ced.newipasen.views.widget.DateRectView;

public final class ItemContraryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DateRectView clContraryDate;

  @NonNull
  public final TextView tvContraryDescription;

  @NonNull
  public final TextView tvContraryTitle;

  private ItemContraryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull DateRectView clContraryDate, @NonNull TextView tvContraryDescription,
      @NonNull TextView tvContraryTitle) {
    this.rootView = rootView;
    this.clContraryDate = clContraryDate;
    this.tvContraryDescription = tvContraryDescription;
    this.tvContraryTitle = tvContraryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContraryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContraryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params and leaves attaching to
    // the check below, which dereferences parent.
    View root = inflater.inflate(R.layout.item_contrary_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContraryRowBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // The description is checked before the title. A row missing both therefore reports
    // tvContraryDescription.
    missingId: {
      id = R.id.clContraryDate;
      // The date view must be a DateRectView; a different view type with this id fails with
      // ClassCastException at this assignment.
      DateRectView clContraryDate = rootView.findViewById(id);
      if (clContraryDate == null) {
        break missingId;
      }

      id = R.id.tvContraryDescription;
      TextView tvContraryDescription = rootView.findViewById(id);
      if (tvContraryDescription == null) {
        break missingId;
      }

      id = R.id.tvContraryTitle;
      TextView tvContraryTitle = rootView.findViewById(id);
      if (tvContraryTitle == null) {
        break missingId;
      }

      // Only a fully resolved layout reaches this line, and its root must be a ConstraintLayout
      // for the cast.
      return new ItemContraryRowBinding((ConstraintLayout) rootView, clContraryDate,
          tvContraryDescription, tvContraryTitle);
    }
    // The resource name makes the message readable, for example
    // "com.pelvovio.ced.newipasen:id/clContraryDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
