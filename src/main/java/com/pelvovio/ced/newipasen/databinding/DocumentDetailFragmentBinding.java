/*
 * Binds the document_detail_fragment layout to typed final fields: a ConstraintLayout root holding
 * a no-signable-state group (layout, image and text), an attachment RecyclerView, a
 * NestedScrollView, and a toolbar wrapped in its own GenericToolbarViewBinding. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up each child by id in a
 * fixed order, then either builds the binding or throws, naming the first id it could not find.
 * The constructor is private and is called only from bind, so every instance has all six children
 * set.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvovio.ced.newipasen.R;

public final class DocumentDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoSignableState;

  /**
   * Holds the nested binding that GenericToolbarViewBinding.bind builds from the documentToolbar
   * child view, not the view itself.
   */
  @NonNull
  public final GenericToolbarViewBinding documentToolbar;

  @NonNull
  public final ImageView ivNoSignableState;

  @NonNull
  public final RecyclerView rvAttachmentList;

  @NonNull
  public final NestedScrollView svAttachment;

  @NonNull
  public final TextView tvNoSignableState;

  private DocumentDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoSignableState,
      @NonNull GenericToolbarViewBinding documentToolbar, @NonNull ImageView ivNoSignableState,
      @NonNull RecyclerView rvAttachmentList, @NonNull NestedScrollView svAttachment,
      @NonNull TextView tvNoSignableState) {
    this.rootView = rootView;
    this.clNoSignableState = clNoSignableState;
    this.documentToolbar = documentToolbar;
    this.ivNoSignableState = ivNoSignableState;
    this.rvAttachmentList = rvAttachmentList;
    this.svAttachment = svAttachment;
    this.tvNoSignableState = tvNoSignableState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. A non-null parent only lends its layout
    // parameters, and the addView below needs that parent to be present.
    View root = inflater.inflate(R.layout.document_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentDetailFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing
    int id;
    // A successful run reaches the return inside the block. A break skips that return and reaches
    // the throw with id still holding the failed id. For example, if rvAttachmentList is absent,
    // the three earlier lookups pass, id equals R.id.rvAttachmentList, and svAttachment and
    // tvNoSignableState are never checked.
    missingId: {
      id = R.id.clNoSignableState;
      ConstraintLayout clNoSignableState = ViewBindings.findChildViewById(rootView, id);
      if (clNoSignableState == null) {
        break missingId;
      }

      id = R.id.documentToolbar;
      // The view is kept as a plain View because it is handed to the toolbar's own bind next, not
      // cast to a widget type.
      View documentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (documentToolbar == null) {
        break missingId;
      }
      GenericToolbarViewBinding binding_documentToolbar = GenericToolbarViewBinding.bind(documentToolbar);

      id = R.id.ivNoSignableState;
      ImageView ivNoSignableState = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSignableState == null) {
        break missingId;
      }

      id = R.id.rvAttachmentList;
      RecyclerView rvAttachmentList = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachmentList == null) {
        break missingId;
      }

      id = R.id.svAttachment;
      NestedScrollView svAttachment = ViewBindings.findChildViewById(rootView, id);
      if (svAttachment == null) {
        break missingId;
      }

      id = R.id.tvNoSignableState;
      TextView tvNoSignableState = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSignableState == null) {
        break missingId;
      }

      // The root is cast unchecked. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all children were found.
      return new DocumentDetailFragmentBinding((ConstraintLayout) rootView, clNoSignableState,
          binding_documentToolbar, ivNoSignableState, rvAttachmentList, svAttachment,
          tvNoSignableState);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
