/*
 * Holds typed references to the views of the dialog_month_year_picker layout: two buttons, a title
 * and two CustomNumberPickerView pickers. Callers get an instance from either inflate overload or
 * from bind on an existing view. bind checks each required child in a fixed order and either
 * returns a full binding or throws, naming the first missing ID. The root must be a
 * ConstraintLayout.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.CustomNumberPickerView;

/**
 * Class responsible of letting have all the elements we will use from the layout.
 */
public final class DialogMonthYearPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CustomNumberPickerView monthPicker;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomNumberPickerView yearPicker;

  private DialogMonthYearPickerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull CustomNumberPickerView monthPicker,
      @NonNull TextView tvTitle, @NonNull CustomNumberPickerView yearPicker) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.monthPicker = monthPicker;
    this.tvTitle = tvTitle;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonthYearPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is not in any hierarchy
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthYearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled manually after inflation. Asking the inflater to attach would make it
    // return parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.dialog_month_year_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMonthYearPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in declaration order. When several views are absent, only the first is
      // reported, btn_cancel before btn_ok and so on.
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.monthPicker;
      CustomNumberPickerView monthPicker = rootView.findViewById(id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yearPicker;
      CustomNumberPickerView yearPicker = rootView.findViewById(id);
      if (yearPicker == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException, after every child was found.
      return new DialogMonthYearPickerBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          monthPicker, tvTitle, yearPicker);
    }
    // Reached only through a break, with id set to the view for which findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
