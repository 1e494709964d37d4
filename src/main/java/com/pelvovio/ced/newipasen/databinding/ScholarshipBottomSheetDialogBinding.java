/*
 * Exposes the views of the scholarship_bottom_sheet_dialog layout, whose root is a LinearLayout,
 * as typed final fields. inflate creates the view tree and delegates to bind. bind resolves each
 * child by id in a fixed order and calls the private constructor only when all of them are
 * present. Most fields are label and value TextView pairs; the application status value is a
 * TextChip instead. A missing id throws a NullPointerException that names the resource.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.TextChip;

/**
 * Every public field is non-null once built, since the private constructor is only called from
 * bind after all lookups succeed.
 */
public final class ScholarshipBottomSheetDialogBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind; getRoot returns it with the same type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGenerateLetter;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clBottomsheetHeader;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Declared as the project's TextChip, so the view under this id must be that class; a plain
   * TextView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextChip tcApplicationStatusValue;

  @NonNull
  public final TextView tvApplicationDescLabel;

  @NonNull
  public final TextView tvApplicationDescValue;

  @NonNull
  public final TextView tvApplicationNumberLabel;

  @NonNull
  public final TextView tvApplicationNumberValue;

  @NonNull
  public final TextView tvApplicationStatusLabel;

  @NonNull
  public final TextView tvApplicationTypeLabel;

  @NonNull
  public final TextView tvApplicationTypeValue;

  @NonNull
  public final TextView tvDniLabel;

  @NonNull
  public final TextView tvDniValue;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final TextView tvStatusValue;

  /**
   * Stores each view exactly as bind found it; no argument is checked here because bind has
   * already rejected nulls.
   */
  private ScholarshipBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnGenerateLetter, @NonNull ConstraintLayout clBody,
      @NonNull ConstraintLayout clBottomsheetHeader, @NonNull ImageView ivClose,
      @NonNull NestedScrollView scrollView, @NonNull TextChip tcApplicationStatusValue,
      @NonNull TextView tvApplicationDescLabel, @NonNull TextView tvApplicationDescValue,
      @NonNull TextView tvApplicationNumberLabel, @NonNull TextView tvApplicationNumberValue,
      @NonNull TextView tvApplicationStatusLabel, @NonNull TextView tvApplicationTypeLabel,
      @NonNull TextView tvApplicationTypeValue, @NonNull TextView tvDniLabel,
      @NonNull TextView tvDniValue, @NonNull TextView tvHeader, @NonNull TextView tvStatusLabel,
      @NonNull TextView tvStatusValue) {
    this.rootView = rootView;
    this.btnGenerateLetter = btnGenerateLetter;
    this.clBody = clBody;
    this.clBottomsheetHeader = clBottomsheetHeader;
    this.ivClose = ivClose;
    this.scrollView = scrollView;
    this.tcApplicationStatusValue = tcApplicationStatusValue;
    this.tvApplicationDescLabel = tvApplicationDescLabel;
    this.tvApplicationDescValue = tvApplicationDescValue;
    this.tvApplicationNumberLabel = tvApplicationNumberLabel;
    this.tvApplicationNumberValue = tvApplicationNumberValue;
    this.tvApplicationStatusLabel = tvApplicationStatusLabel;
    this.tvApplicationTypeLabel = tvApplicationTypeLabel;
    this.tvApplicationTypeValue = tvApplicationTypeValue;
    this.tvDniLabel = tvDniLabel;
    this.tvDniValue = tvDniValue;
    this.tvHeader = tvHeader;
    this.tvStatusLabel = tvStatusLabel;
    this.tvStatusValue = tvStatusValue;
  }

  /**
   * Returns the LinearLayout root, so callers get the concrete type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container and the view is
   * left unattached for the caller to place.
   */
  @NonNull
  public static ScholarshipBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, is used by the inflater only to build layout params; the root is attached
   * afterwards by addView if attachToParent is true.
   */
  @NonNull
  public static ScholarshipBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scholarship_bottom_sheet_dialog, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException. The
    // add happens before bind, so a missing id fails after the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child of rootView or its descendants by id, and returns a binding only when
   * every lookup is non-null.
   */
  @NonNull
  public static ScholarshipBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup leaves it pointing at the failing view on break. For
      // example, if only tvDniValue is absent, lookups from btnGenerateLetter through tvDniLabel
      // succeed, id stays at R.id.tvDniValue, and tvHeader onward are never searched.
      id = R.id.btnGenerateLetter;
      MaterialButton btnGenerateLetter = rootView.findViewById(id);
      if (btnGenerateLetter == null) {
        break missingId;
      }

      id = R.id.clBody;
      ConstraintLayout clBody = rootView.findViewById(id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.clBottomsheetHeader;
      ConstraintLayout clBottomsheetHeader = rootView.findViewById(id);
      if (clBottomsheetHeader == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tcApplicationStatusValue;
      // A view of a different class under this id fails here with ClassCastException rather than
      // reaching the null check.
      TextChip tcApplicationStatusValue = rootView.findViewById(id);
      if (tcApplicationStatusValue == null) {
        break missingId;
      }

      id = R.id.tvApplicationDescLabel;
      TextView tvApplicationDescLabel = rootView.findViewById(id);
      if (tvApplicationDescLabel == null) {
        break missingId;
      }

      id = R.id.tvApplicationDescValue;
      TextView tvApplicationDescValue = rootView.findViewById(id);
      if (tvApplicationDescValue == null) {
        break missingId;
      }

      id = R.id.tvApplicationNumberLabel;
      TextView tvApplicationNumberLabel = rootView.findViewById(id);
      if (tvApplicationNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvApplicationNumberValue;
      TextView tvApplicationNumberValue = rootView.findViewById(id);
      if (tvApplicationNumberValue == null) {
        break missingId;
      }

      id = R.id.tvApplicationStatusLabel;
      TextView tvApplicationStatusLabel = rootView.findViewById(id);
      if (tvApplicationStatusLabel == null) {
        break missingId;
      }

      id = R.id.tvApplicationTypeLabel;
      TextView tvApplicationTypeLabel = rootView.findViewById(id);
      if (tvApplicationTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvApplicationTypeValue;
      TextView tvApplicationTypeValue = rootView.findViewById(id);
      if (tvApplicationTypeValue == null) {
        break missingId;
      }

      id = R.id.tvDniLabel;
      TextView tvDniLabel = rootView.findViewById(id);
      if (tvDniLabel == null) {
        break missingId;
      }

      id = R.id.tvDniValue;
      TextView tvDniValue = rootView.findViewById(id);
      if (tvDniValue == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvStatusLabel;
      TextView tvStatusLabel = rootView.findViewById(id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = R.id.tvStatusValue;
      TextView tvStatusValue = rootView.findViewById(id);
      if (tvStatusValue == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the root to be a LinearLayout,
      // otherwise ClassCastException is thrown instead of the NullPointerException below.
      return new ScholarshipBottomSheetDialogBinding((LinearLayout) rootView, btnGenerateLetter,
          clBody, clBottomsheetHeader, ivClose, scrollView, tcApplicationStatusValue,
          tvApplicationDescLabel, tvApplicationDescValue, tvApplicationNumberLabel,
          tvApplicationNumberValue, tvApplicationStatusLabel, tvApplicationTypeLabel,
          tvApplicationTypeValue, tvDniLabel, tvDniValue, tvHeader, tvStatusLabel, tvStatusValue);
    }
    // Maps the int id to its package:type/entry resource name, so the message identifies the
    // absent view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing id only; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
