/*
 * Binds the item_event_list_day_title layout, a ConstraintLayout root with one TextView,
 * tvEventListHeader. The inflate overloads create the view and hand it to bind, which checks that
 * the TextView exists and stores it for callers.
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

public final class ItemEventListDayTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEventListHeader;

  private ItemEventListDayTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEventListHeader) {
    this.rootView = rootView;
    this.tvEventListHeader = tvEventListHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventListDayTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventListDayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the addView below attaches the view. A caller asking to attach must pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_event_list_day_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventListDayTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // One lookup only. If tvEventListHeader is absent, id holds R.id.tvEventListHeader, and
    // getResourceName turns it into the package:type/entry text in the message.
    missingId: {
      id = R.id.tvEventListHeader;
      TextView tvEventListHeader = rootView.findViewById(id);
      if (tvEventListHeader == null) {
        break missingId;
      }

      // The cast makes a non-ConstraintLayout root throw ClassCastException, even though the
      // header was found.
      return new ItemEventListDayTitleBinding((ConstraintLayout) rootView, tvEventListHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
