/*
 * Binds the item_super_tutor_header layout to its ConstraintLayout root and one required TextView,
 * tvStudentTutorshipTitle. The inflate overloads create the views and delegate to bind, which
 * resolves the child by id or throws with its resource name. Each instance holds final references,
 * so the bound views cannot be swapped afterwards.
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

public final class ItemSuperTutorHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStudentTutorshipTitle;

  private ItemSuperTutorHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvStudentTutorshipTitle) {
    this.rootView = rootView;
    this.tvStudentTutorshipTitle = tvStudentTutorshipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperTutorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root is returned detached inside the binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperTutorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added afterwards when attachToParent is true;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_super_tutor_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperTutorHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Searches the root and its descendants for the title view; a null result means the layout
      // lacks it.
      TextView tvStudentTutorshipTitle = rootView.findViewById(R.id.tvStudentTutorshipTitle);
      if (tvStudentTutorshipTitle == null) {
        id = R.id.tvStudentTutorshipTitle;
        break missingId;
      }
      // The root cast comes last, so a missing child is reported before any root-type mismatch.
      return new ItemSuperTutorHeaderBinding((ConstraintLayout) rootView, tvStudentTutorshipTitle);
    }
    // Reached only through the break, which has just set id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
