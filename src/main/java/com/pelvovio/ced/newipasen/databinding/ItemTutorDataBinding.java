/*
 * Binds the views of the item_tutor_data layout to typed fields, so callers reach its three title
 * and content text pairs and its separator view without repeated lookups. Both inflate overloads
 * build the view tree and hand it to bind. bind checks every required id and either returns a
 * binding holding the root and the seven child views or throws. The fields are final, so a binding
 * stays tied to the one view tree it was built from.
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

public final class ItemTutorDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTutorCenterContent;

  @NonNull
  public final TextView tvTutorCenterTitle;

  @NonNull
  public final TextView tvTutorDelegateContent;

  @NonNull
  public final TextView tvTutorDelegateTitle;

  @NonNull
  public final TextView tvTutorUnityContent;

  @NonNull
  public final TextView tvTutorUnityTitle;

  @NonNull
  public final View vVisitTitleSeparator;

  /**
   * Private so instances come only through bind, which has already checked every argument for
   * null.
   */
  private ItemTutorDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTutorCenterContent, @NonNull TextView tvTutorCenterTitle,
      @NonNull TextView tvTutorDelegateContent, @NonNull TextView tvTutorDelegateTitle,
      @NonNull TextView tvTutorUnityContent, @NonNull TextView tvTutorUnityTitle,
      @NonNull View vVisitTitleSeparator) {
    this.rootView = rootView;
    this.tvTutorCenterContent = tvTutorCenterContent;
    this.tvTutorCenterTitle = tvTutorCenterTitle;
    this.tvTutorDelegateContent = tvTutorDelegateContent;
    this.tvTutorDelegateTitle = tvTutorDelegateTitle;
    this.tvTutorUnityContent = tvTutorUnityContent;
    this.tvTutorUnityTitle = tvTutorUnityTitle;
    this.vVisitTitleSeparator = vVisitTitleSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to that container, while false
    // keeps the view unattached; the attaching happens explicitly just below when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_tutor_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the first missing view is
    // reported. For example, if tvTutorDelegateContent and tvTutorUnityTitle were both absent, the
    // break leaves id at tvTutorDelegateContent and the later views are never searched.
    missingId: {
      id = R.id.tvTutorCenterContent;
      TextView tvTutorCenterContent = rootView.findViewById(id);
      if (tvTutorCenterContent == null) {
        break missingId;
      }

      id = R.id.tvTutorCenterTitle;
      TextView tvTutorCenterTitle = rootView.findViewById(id);
      if (tvTutorCenterTitle == null) {
        break missingId;
      }

      id = R.id.tvTutorDelegateContent;
      TextView tvTutorDelegateContent = rootView.findViewById(id);
      if (tvTutorDelegateContent == null) {
        break missingId;
      }

      id = R.id.tvTutorDelegateTitle;
      TextView tvTutorDelegateTitle = rootView.findViewById(id);
      if (tvTutorDelegateTitle == null) {
        break missingId;
      }

      id = R.id.tvTutorUnityContent;
      TextView tvTutorUnityContent = rootView.findViewById(id);
      if (tvTutorUnityContent == null) {
        break missingId;
      }

      id = R.id.tvTutorUnityTitle;
      TextView tvTutorUnityTitle = rootView.findViewById(id);
      if (tvTutorUnityTitle == null) {
        break missingId;
      }

      id = R.id.vVisitTitleSeparator;
      View vVisitTitleSeparator = rootView.findViewById(id);
      if (vVisitTitleSeparator == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException even when all children are present.
      return new ItemTutorDataBinding((ConstraintLayout) rootView, tvTutorCenterContent,
          tvTutorCenterTitle, tvTutorDelegateContent, tvTutorDelegateTitle, tvTutorUnityContent,
          tvTutorUnityTitle, vVisitTitleSeparator);
    }
    // Reached only by a break, so id names the first absent view. getResourceName turns the int
    // back into a readable name, such as one ending in id/tvTutorDelegateContent, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
