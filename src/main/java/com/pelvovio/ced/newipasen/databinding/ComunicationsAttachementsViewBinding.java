/*
 * Binds the comunications_attachements_view layout: the root itself, plus an ExpandableLayout and
 * a RecyclerView found below it. inflate produces the tree and defers to bind, which throws a
 * NullPointerException naming the first child ID it cannot find.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.commons_android.view.ExpandableLayout;
import com.pelvovio.ced.newipasen.R;

public final class ComunicationsAttachementsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an ID lookup, so it
   * can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout clComAttachParentContainer;

  @NonNull
  public final ExpandableLayout elAttachements;

  @NonNull
  public final RecyclerView rvAttachements;

  private ComunicationsAttachementsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComAttachParentContainer,
      @NonNull ExpandableLayout elAttachements, @NonNull RecyclerView rvAttachements) {
    this.rootView = rootView;
    this.clComAttachParentContainer = clComAttachParentContainer;
    this.elAttachements = elAttachements;
    this.rvAttachements = rvAttachements;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComunicationsAttachementsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComunicationsAttachementsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false only for layout params; the addView below attaches
    // when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.comunications_attachements_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComunicationsAttachementsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before missing children are checked.
      ConstraintLayout clComAttachParentContainer = (ConstraintLayout) rootView;

      id = R.id.elAttachements;
      ExpandableLayout elAttachements = rootView.findViewById(id);
      if (elAttachements == null) {
        break missingId;
      }

      id = R.id.rvAttachements;
      RecyclerView rvAttachements = rootView.findViewById(id);
      if (rvAttachements == null) {
        break missingId;
      }

      return new ComunicationsAttachementsViewBinding((ConstraintLayout) rootView,
          clComAttachParentContainer, elAttachements, rvAttachements);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
