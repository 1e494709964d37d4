/*
 * Binds the item_home_messages_tutor layout, whose ConstraintLayout root holds three TextViews:
 * course, separator and tutor. The inflate overloads inflate the layout and may attach it to a
 * parent, then pass the new root to bind, which resolves every child by ID. The result is a fully
 * populated binding. bind throws NullPointerException if any child is absent, so callers never see
 * a half-filled instance.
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

public final class ItemHomeMessagesTutorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvSeparator;

  @NonNull
  public final TextView tvTutor;

  private ItemHomeMessagesTutorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCourse, @NonNull TextView tvSeparator, @NonNull TextView tvTutor) {
    this.rootView = rootView;
    this.tvCourse = tvCourse;
    this.tvSeparator = tvSeparator;
    this.tvTutor = tvTutor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMessagesTutorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root: there is no parent, so the inflater applies no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMessagesTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params suited to
    // that parent, and the explicit addView below then runs only on request; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_messages_tutor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMessagesTutorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to one shared error path.
    // id is updated before each search, so it names the view that was not found.
    missingId: {
      id = R.id.tvCourse;
      TextView tvCourse = rootView.findViewById(id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tvSeparator;
      TextView tvSeparator = rootView.findViewById(id);
      if (tvSeparator == null) {
        break missingId;
      }

      // Checked in course, separator, tutor order: if both the separator and the tutor are
      // missing, only the separator is reported.
      id = R.id.tvTutor;
      TextView tvTutor = rootView.findViewById(id);
      if (tvTutor == null) {
        break missingId;
      }

      return new ItemHomeMessagesTutorBinding((ConstraintLayout) rootView, tvCourse, tvSeparator,
          tvTutor);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message is
    // readable; an ID unknown to the resources would itself throw here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
