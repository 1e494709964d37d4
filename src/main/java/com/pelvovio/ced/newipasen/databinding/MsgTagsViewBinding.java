/*
 * Binds the msg_tags_view layout, whose root must be a ConstraintLayout, to its single
 * RecyclerView child. The inflate methods inflate the layout and delegate to bind, which throws a
 * NullPointerException naming rvTags when that child is absent.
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

import com.pelvovio.ced.newipasen.R;

public final class MsgTagsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTags;

  private MsgTagsViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvTags) {
    this.rootView = rootView;
    this.rvTags = rvTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgTagsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgTagsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here, and attaching happens in the
    // next step. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.msg_tags_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgTagsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvTags;
      RecyclerView rvTags = rootView.findViewById(id);
      if (rvTags == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is some other view type.
      return new MsgTagsViewBinding((ConstraintLayout) rootView, rvTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
