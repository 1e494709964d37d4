/*
 * Gives typed access to the succes_dialog layout: one action button, an icon and two text views
 * under a ConstraintLayout root. inflate creates the tree and delegates to bind. bind fetches each
 * child by id in a fixed order and returns an instance only when all four are present.
 */
package com.pelvovio.ced.newipasen.databinding;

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

import com.pelvovio.ced.newipasen.R;

public final class SuccesDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction2;

  @NonNull
  public final ImageView ivIconDialog;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private SuccesDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction2,
      @NonNull ImageView ivIconDialog, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction2 = btnAction2;
    this.ivIconDialog = ivIconDialog;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes layout params here. Attaching is done by the addView below, so
    // a null parent with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.succes_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccesDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.btnAction2;
      // The assignment casts the found view to Button. A view with this id of an unrelated class
      // throws ClassCastException rather than breaking to the missing-id path.
      Button btnAction2 = rootView.findViewById(id);
      if (btnAction2 == null) {
        break missingId;
      }

      id = R.id.ivIconDialog;
      ImageView ivIconDialog = rootView.findViewById(id);
      if (ivIconDialog == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor receives the views in the same order they were checked. The root cast
      // fails for any layout whose root is not a ConstraintLayout.
      return new SuccesDialogBinding((ConstraintLayout) rootView, btnAction2, ivIconDialog,
          tvMessage, tvTitle);
    }
    // id holds whichever lookup failed first. For example, if btnAction2 and ivIconDialog exist
    // but tvMessage does not, only tvMessage is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
