/*
 * Binds the create-file screen layout to typed fields: a button, a ConstraintLayout, an ImageView,
 * a Material text field (its TextInputLayout and inner TextInputEditText), a TextView, and an
 * included toolbar held as a nested binding. The inflate overloads inflate the layout and always
 * end in bind. bind finds the seven ids under the root in declaration order and wraps the toolbar
 * view with GenericToolbarViewBinding.bind. It constructs the binding only when every lookup
 * succeeded; otherwise a NullPointerException reports the first missing id by name.
 */
package com.pelvovio.ced.feature_media_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvovio.ced.commons_ui.databinding.GenericToolbarViewBinding;
import com.pelvovio.ced.feature_media_manager.R;

public final class ScannerFragmentCreateFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnScannerArrangeCreateDocument;

  @NonNull
  public final ConstraintLayout clScannerCreateFileNameLabel;

  @NonNull
  public final ImageView ivScannerCreateFileIcon;

  /**
   * The edit text and its TextInputLayout are bound as separate fields with their own ids, so
   * callers reach the text directly without going through the layout.
   */
  @NonNull
  public final TextInputEditText tieScannerFileName;

  @NonNull
  public final TextInputLayout tilScannerCreateFileTitle;

  @NonNull
  public final GenericToolbarViewBinding toolbarViewScannerCreateFile;

  @NonNull
  public final TextView tvScannerCreateFileLabel;

  private ScannerFragmentCreateFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnScannerArrangeCreateDocument,
      @NonNull ConstraintLayout clScannerCreateFileNameLabel,
      @NonNull ImageView ivScannerCreateFileIcon, @NonNull TextInputEditText tieScannerFileName,
      @NonNull TextInputLayout tilScannerCreateFileTitle,
      @NonNull GenericToolbarViewBinding toolbarViewScannerCreateFile,
      @NonNull TextView tvScannerCreateFileLabel) {
    this.rootView = rootView;
    this.btnScannerArrangeCreateDocument = btnScannerArrangeCreateDocument;
    this.clScannerCreateFileNameLabel = clScannerCreateFileNameLabel;
    this.ivScannerCreateFileIcon = ivScannerCreateFileIcon;
    this.tieScannerFileName = tieScannerFileName;
    this.tilScannerCreateFileTitle = tilScannerCreateFileTitle;
    this.toolbarViewScannerCreateFile = toolbarViewScannerCreateFile;
    this.tvScannerCreateFileLabel = tvScannerCreateFileLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerFragmentCreateFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerFragmentCreateFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root itself comes back for bind; attachToParent true
    // does the attaching below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.scanner_fragment_create_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerFragmentCreateFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The arrange-pages layout shares this button id, but the lookup is confined to this
      // rootView's subtree, so it finds this layout's button.
      id = R.id.btn_scanner_arrange_create_document;
      Button btnScannerArrangeCreateDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnScannerArrangeCreateDocument == null) {
        break missingId;
      }

      id = R.id.cl_scanner_create_file_name_label;
      ConstraintLayout clScannerCreateFileNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (clScannerCreateFileNameLabel == null) {
        break missingId;
      }

      id = R.id.iv_scanner_create_file_icon;
      ImageView ivScannerCreateFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivScannerCreateFileIcon == null) {
        break missingId;
      }

      id = R.id.tie_scanner_file_name;
      // Found directly under the root rather than through the TextInputLayout, since
      // findChildViewById searches the whole subtree below rootView.
      TextInputEditText tieScannerFileName = ViewBindings.findChildViewById(rootView, id);
      if (tieScannerFileName == null) {
        break missingId;
      }

      id = R.id.til_scanner_create_file_title;
      TextInputLayout tilScannerCreateFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilScannerCreateFileTitle == null) {
        break missingId;
      }

      id = R.id.toolbarView_scanner_create_file;
      // Only a plain View is needed, because the id marks the included toolbar layout; its typed
      // wrapper is built next.
      View toolbarViewScannerCreateFile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarViewScannerCreateFile == null) {
        break missingId;
      }
      // Wrapping happens before the TextView lookup below, so anything it throws comes ahead of a
      // missing label.
      GenericToolbarViewBinding binding_toolbarViewScannerCreateFile = GenericToolbarViewBinding.bind(toolbarViewScannerCreateFile);

      id = R.id.tv_scanner_create_file_label;
      TextView tvScannerCreateFileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvScannerCreateFileLabel == null) {
        break missingId;
      }

      // Every lookup has succeeded and the toolbar is passed as its nested binding; the cast
      // throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ScannerFragmentCreateFileBinding((ConstraintLayout) rootView,
          btnScannerArrangeCreateDocument, clScannerCreateFileNameLabel, ivScannerCreateFileIcon,
          tieScannerFileName, tilScannerCreateFileTitle, binding_toolbarViewScannerCreateFile,
          tvScannerCreateFileLabel);
    }
    // For example, a layout without the TextInputEditText stops at that lookup, and the message
    // ends with the package:id/tie_scanner_file_name name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
