/*
 * Binds the item_recipient_collective layout: a ConstraintLayout root holding a CheckBox, a header
 * ConstraintLayout, an ExpandableLayout, an ImageView, a LinearLayout, a TextView and a plain
 * View. inflate builds and optionally attaches the tree, and bind resolves all seven by id. bind
 * succeeds only when every one is present and throws with the first missing view's name otherwise.
 * The binding keeps direct references so callers can fill llRecipientList or toggle
 * elRecipientList without searching again.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.commons_android.view.ExpandableLayout;
import com.pelvovio.ced.newipasen.R;

public final class ItemRecipientCollectiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout clCollectiveHeader;

  @NonNull
  public final ExpandableLayout elRecipientList;

  @NonNull
  public final ImageView ivArrowIcon;

  @NonNull
  public final LinearLayout llRecipientList;

  @NonNull
  public final TextView tvCollectiveName;

  @NonNull
  public final View vSeparatorLine;

  /**
   * Reached only through bind, which passes every view non-null; the constructor itself stores
   * them without checking.
   */
  private ItemRecipientCollectiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull ConstraintLayout clCollectiveHeader,
      @NonNull ExpandableLayout elRecipientList, @NonNull ImageView ivArrowIcon,
      @NonNull LinearLayout llRecipientList, @NonNull TextView tvCollectiveName,
      @NonNull View vSeparatorLine) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.clCollectiveHeader = clCollectiveHeader;
    this.elRecipientList = elRecipientList;
    this.ivArrowIcon = ivArrowIcon;
    this.llRecipientList = llRecipientList;
    this.tvCollectiveName = tvCollectiveName;
    this.vSeparatorLine = vSeparatorLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipientCollectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipientCollectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the view is added to it below when requested, and
    // a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.item_recipient_collective, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups in a fixed order; a view with the right id but an incompatible class throws
   * ClassCastException at its assignment rather than the missing-view error.
   */
  @NonNull
  public static ItemRecipientCollectiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cbSelectAll;
      CheckBox cbSelectAll = rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.clCollectiveHeader;
      ConstraintLayout clCollectiveHeader = rootView.findViewById(id);
      if (clCollectiveHeader == null) {
        break missingId;
      }

      // ExpandableLayout comes from the commons_android view package, so the layout must use that
      // exact class under this id for the cast to succeed.
      id = R.id.elRecipientList;
      ExpandableLayout elRecipientList = rootView.findViewById(id);
      if (elRecipientList == null) {
        break missingId;
      }

      id = R.id.ivArrowIcon;
      ImageView ivArrowIcon = rootView.findViewById(id);
      if (ivArrowIcon == null) {
        break missingId;
      }

      // findViewById searches all descendants, so llRecipientList is found even if it sits inside
      // elRecipientList rather than directly under the root.
      id = R.id.llRecipientList;
      LinearLayout llRecipientList = rootView.findViewById(id);
      if (llRecipientList == null) {
        break missingId;
      }

      id = R.id.tvCollectiveName;
      TextView tvCollectiveName = rootView.findViewById(id);
      if (tvCollectiveName == null) {
        break missingId;
      }

      id = R.id.vSeparatorLine;
      // Typed as plain View, this lookup can fail only through absence, never through the view's
      // class.
      View vSeparatorLine = rootView.findViewById(id);
      if (vSeparatorLine == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemRecipientCollectiveBinding((ConstraintLayout) rootView, cbSelectAll,
          clCollectiveHeader, elRecipientList, ivArrowIcon, llRecipientList, tvCollectiveName,
          vSeparatorLine);
    }
    // Names the first missing id in full; if cbSelectAll is missing, the message names it and none
    // of the later six ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
