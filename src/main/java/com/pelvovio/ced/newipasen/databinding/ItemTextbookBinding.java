/*
 * Binds the item_textbook layout, whose root is a LinearLayout, to eleven public view fields. The
 * fields cover two buttons, a coloured FrameLayout, an icon, a missing-code group and five text
 * views. inflate creates the tree and passes its root to bind. bind resolves ten children by id in
 * a fixed order and takes clContainer as the root itself. An instance exists only once every
 * lookup succeeded and the root cast to LinearLayout worked, so code holding the binding can use
 * each field without null checks.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemTextbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCopyCode;

  @NonNull
  public final Button btnEditCode;

  /**
   * Aliases the root, not a separate child; changes to it affect the whole item.
   */
  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final FrameLayout frLateralColor;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llMissingCode;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvLicenseCode;

  @NonNull
  public final TextView tvMissingCode;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final TextView tvSubject;

  private ItemTextbookBinding(@NonNull LinearLayout rootView, @NonNull Button btnCopyCode,
      @NonNull Button btnEditCode, @NonNull LinearLayout clContainer,
      @NonNull FrameLayout frLateralColor, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llMissingCode, @NonNull TextView tvBookName,
      @NonNull TextView tvLicenseCode, @NonNull TextView tvMissingCode,
      @NonNull TextView tvPublisher, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.btnCopyCode = btnCopyCode;
    this.btnEditCode = btnEditCode;
    this.clContainer = clContainer;
    this.frLateralColor = frLateralColor;
    this.ivIcon = ivIcon;
    this.llMissingCode = llMissingCode;
    this.tvBookName = tvBookName;
    this.tvLicenseCode = tvLicenseCode;
    this.tvMissingCode = tvMissingCode;
    this.tvPublisher = tvPublisher;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextbookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root keeps only the layout params declared in the layout and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added manually afterwards when asked, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_textbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextbookBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in constructor-argument order, so the first absent id in this sequence is the
      // one reported.
      Button btnCopyCode = rootView.findViewById(R.id.btnCopyCode);
      if (btnCopyCode == null) {
        id = R.id.btnCopyCode;
        break missingId;
      }

      Button btnEditCode = rootView.findViewById(R.id.btnEditCode);
      if (btnEditCode == null) {
        id = R.id.btnEditCode;
        break missingId;
      }

      // Needs no lookup and so never breaks. A root other than a LinearLayout throws
      // ClassCastException here, before the remaining children are checked.
      LinearLayout clContainer = (LinearLayout) rootView;

      FrameLayout frLateralColor = rootView.findViewById(R.id.frLateralColor);
      if (frLateralColor == null) {
        id = R.id.frLateralColor;
        break missingId;
      }

      ImageView ivIcon = rootView.findViewById(R.id.ivIcon);
      if (ivIcon == null) {
        id = R.id.ivIcon;
        break missingId;
      }

      // llMissingCode and tvMissingCode are found separately; both must exist even if only one is
      // used at a time.
      LinearLayout llMissingCode = rootView.findViewById(R.id.llMissingCode);
      if (llMissingCode == null) {
        id = R.id.llMissingCode;
        break missingId;
      }

      TextView tvBookName = rootView.findViewById(R.id.tvBookName);
      if (tvBookName == null) {
        id = R.id.tvBookName;
        break missingId;
      }

      TextView tvLicenseCode = rootView.findViewById(R.id.tvLicenseCode);
      if (tvLicenseCode == null) {
        id = R.id.tvLicenseCode;
        break missingId;
      }

      TextView tvMissingCode = rootView.findViewById(R.id.tvMissingCode);
      if (tvMissingCode == null) {
        id = R.id.tvMissingCode;
        break missingId;
      }

      TextView tvPublisher = rootView.findViewById(R.id.tvPublisher);
      if (tvPublisher == null) {
        id = R.id.tvPublisher;
        break missingId;
      }

      // The last check; reaching the return below means all ten lookups returned non-null views.
      TextView tvSubject = rootView.findViewById(R.id.tvSubject);
      if (tvSubject == null) {
        id = R.id.tvSubject;
        break missingId;
      }

      // The root is passed twice, as rootView and again as clContainer, so both fields refer to
      // the same LinearLayout.
      return new ItemTextbookBinding((LinearLayout) rootView, btnCopyCode, btnEditCode,
          clContainer, frLateralColor, ivIcon, llMissingCode, tvBookName, tvLicenseCode,
          tvMissingCode, tvPublisher, tvSubject);
    }
    // Example: if btnCopyCode and btnEditCode are found but frLateralColor is not, id is
    // R.id.frLateralColor and later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
