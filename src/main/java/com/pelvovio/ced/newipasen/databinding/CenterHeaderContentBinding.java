/*
 * Binds the center_header_content layout. inflate creates the tree, and bind looks up its two
 * required views, a StudentColorMarkView and a TextView, before the private constructor stores
 * them. The first lookup that returns null ends bind with a NullPointerException naming that ID,
 * so a constructed binding always holds both views.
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
import com.pelvovio.ced.newipasen.operations.home.centersSection.StudentColorMarkView;

public final class CenterHeaderContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StudentColorMarkView studentColorMarkView;

  @NonNull
  public final TextView tvCenterName;

  private CenterHeaderContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull StudentColorMarkView studentColorMarkView, @NonNull TextView tvCenterName) {
    this.rootView = rootView;
    this.studentColorMarkView = studentColorMarkView;
    this.tvCenterName = tvCenterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true. A null
    // parent with that flag set therefore fails at addView.
    View root = inflater.inflate(R.layout.center_header_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterHeaderContentBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    // studentColorMarkView is looked up first, so when both views are missing the message names
    // studentColorMarkView.
    missingId: {
      id = R.id.studentColorMarkView;
      StudentColorMarkView studentColorMarkView = rootView.findViewById(id);
      if (studentColorMarkView == null) {
        break missingId;
      }

      id = R.id.tvCenterName;
      TextView tvCenterName = rootView.findViewById(id);
      if (tvCenterName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, and it runs only after both
      // lookups succeed.
      return new CenterHeaderContentBinding((ConstraintLayout) rootView, studentColorMarkView,
          tvCenterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
