/*
 * Binds the item_home_pending_actions layout, whose root is a CardView holding an icon, header and
 * body LinearLayouts and four TextViews. The root also appears as clItemContainer, so the same
 * CardView is reachable through both getRoot and that field. Both inflate overloads inflate the
 * layout, attach it to a parent on request, and pass the root to bind. bind resolves seven
 * children by ID, one after another, and throws NullPointerException for the first one missing, so
 * a returned binding always has every view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemHomePendingActionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView clItemContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvTitleHomePendingActions;

  private ItemHomePendingActionsBinding(@NonNull CardView rootView,
      @NonNull CardView clItemContainer, @NonNull ImageView ivIcon, @NonNull LinearLayout llBody,
      @NonNull LinearLayout llHeader, @NonNull TextView tvFirst, @NonNull TextView tvSecond,
      @NonNull TextView tvStudent, @NonNull TextView tvTitleHomePendingActions) {
    this.rootView = rootView;
    this.clItemContainer = clItemContainer;
    this.ivIcon = ivIcon;
    this.llBody = llBody;
    this.llHeader = llHeader;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvStudent = tvStudent;
    this.tvTitleHomePendingActions = tvTitleHomePendingActions;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePendingActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the card is inflated detached and carries no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePendingActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for it, and attachToRoot stays
    // false so the addView below is the only attach; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_pending_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePendingActionsBinding bind(@NonNull View rootView) {
    // The root serves as its own container field, so this cast comes before any lookup: a root
    // that is not a CardView throws ClassCastException here, before any missing-ID check runs.
    CardView clItemContainer = (CardView) rootView;

    int id;
    // Each lookup stores its ID in id before searching, so a break carries the first missing ID
    // out of the block: with llBody and tvStudent both absent, only llBody is reported, because it
    // is checked first.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llBody;
      LinearLayout llBody = rootView.findViewById(id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvStudent;
      TextView tvStudent = rootView.findViewById(id);
      if (tvStudent == null) {
        break missingId;
      }

      id = R.id.tvTitleHomePendingActions;
      TextView tvTitleHomePendingActions = rootView.findViewById(id);
      if (tvTitleHomePendingActions == null) {
        break missingId;
      }

      // rootView and clItemContainer are the same view here, passed twice so that the root field
      // and the public container field refer to one CardView.
      return new ItemHomePendingActionsBinding((CardView) rootView, clItemContainer, ivIcon, llBody,
          llHeader, tvFirst, tvSecond, tvStudent, tvTitleHomePendingActions);
    }
    // The numeric ID becomes its full resource name, so the exception names the layout entry the
    // lookups failed to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
