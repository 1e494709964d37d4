/*
 * Binds choose_photo_fragment: a Button, an ImageView and an included toolbar layout under a
 * ConstraintLayout root. bind finds btnSave and ivPhoto, then finds the include's root as a plain
 * View and hands it to GenericToolbarViewBinding.bind, which checks the toolbar's own children. A
 * missing ID at this level ends in a NullPointerException that names it.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ChoosePhotoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * This is a nested binding rather than a view; the toolbar's children are reached through its
   * fields.
   */
  @NonNull
  public final GenericToolbarViewBinding toolbarView;

  private ChoosePhotoFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull ImageView ivPhoto, @NonNull GenericToolbarViewBinding toolbarView) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivPhoto = ivPhoto;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.choose_photo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePhotoFragmentBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      // The include root is found as a plain View, because its type belongs to the toolbar layout.
      // If it is absent, bind breaks out here with id naming toolbarView.
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      // A missing child inside the toolbar is reported by the nested bind, not by the error below.
      GenericToolbarViewBinding binding_toolbarView = GenericToolbarViewBinding.bind(toolbarView);

      // This runs only after all three lookups succeed, and only then is rootView cast to
      // ConstraintLayout.
      return new ChoosePhotoFragmentBinding((ConstraintLayout) rootView, btnSave, ivPhoto,
          binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
