/*
 * Holds typed references to the views of the item_auth_list layout so callers skip repeated
 * lookups. Either inflate overload builds the layout and hands the new root to bind, which finds
 * each required child by id and throws a NullPointerException naming the first one it cannot find.
 * The root ConstraintLayout doubles as clContentAuth, so getRoot and that field return the same
 * object. All references are final and are fixed once bind succeeds.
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
import com.pelvovio.ced.newipasen.operations.student.authorizations.authList.DateSquareView;
import com.pelvovio.ced.newipasen.operations.student.authorizations.authList.SignatureTagView;

public final class ItemAuthListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root itself into this field rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clContentAuth;

  @NonNull
  public final DateSquareView dateSquareView;

  @NonNull
  public final SignatureTagView signatureView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  private ItemAuthListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentAuth, @NonNull DateSquareView dateSquareView,
      @NonNull SignatureTagView signatureView, @NonNull TextView tvAmount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContentAuth = clContentAuth;
    this.dateSquareView = dateSquareView;
    this.signatureView = signatureView;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ItemAuthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without adding the view. The explicit addView below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_auth_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout clContentAuth = (ConstraintLayout) rootView;

      // Lookups run in field order, so only the first absent view is reported: with both tvAmount
      // and tvTitle missing, the message names tvAmount.
      id = R.id.dateSquareView;
      DateSquareView dateSquareView = rootView.findViewById(id);
      if (dateSquareView == null) {
        break missingId;
      }

      id = R.id.signatureView;
      SignatureTagView signatureView = rootView.findViewById(id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAuthListBinding((ConstraintLayout) rootView, clContentAuth, dateSquareView,
          signatureView, tvAmount, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the id that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
