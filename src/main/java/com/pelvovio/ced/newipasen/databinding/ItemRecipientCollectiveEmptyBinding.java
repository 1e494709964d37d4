/*
 * Holds typed references to the views of the item_recipient_collective_empty layout. inflate
 * builds the view tree and hands its root to bind, which looks up each child by id and returns a
 * holder whose fields never change afterwards. The root itself serves as clCollectiveHeader, so
 * that field and getRoot return the same ConstraintLayout.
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

public final class ItemRecipientCollectiveEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCollectiveHeader;

  @NonNull
  public final TextView tvCollectiveName;

  @NonNull
  public final View vSeparatorLine;

  private ItemRecipientCollectiveEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCollectiveHeader, @NonNull TextView tvCollectiveName,
      @NonNull View vSeparatorLine) {
    this.rootView = rootView;
    this.clCollectiveHeader = clCollectiveHeader;
    this.tvCollectiveName = tvCollectiveName;
    this.vSeparatorLine = vSeparatorLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipientCollectiveEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipientCollectiveEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root with the parent's layout
    // params without adding it. The add happens just below and only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recipient_collective_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipientCollectiveEmptyBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than with the missing-view error.
    ConstraintLayout clCollectiveHeader = (ConstraintLayout) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvCollectiveName;
      TextView tvCollectiveName = rootView.findViewById(id);
      if (tvCollectiveName == null) {
        break missingId;
      }

      id = R.id.vSeparatorLine;
      View vSeparatorLine = rootView.findViewById(id);
      if (vSeparatorLine == null) {
        break missingId;
      }

      return new ItemRecipientCollectiveEmptyBinding((ConstraintLayout) rootView,
          clCollectiveHeader, tvCollectiveName, vSeparatorLine);
    }
    // id still holds the last id tried, so the message names the first child not found; e.g.
    // tvCollectiveName when neither child exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
