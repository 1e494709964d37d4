/*
 * Binds the my_data_fragment layout, with a ConstraintLayout root, to sixteen of its child views.
 * These include a button, two guidelines, two TextInputLayout and two TextInputEditText views,
 * several text views, and a subtree wrapped in a GenericToolbarViewBinding. Both inflate methods
 * funnel into bind, which resolves each child by ID in a fixed order and builds the object only
 * after all are found. A missing child raises a NullPointerException naming the first absent ID.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvovio.ced.newipasen.R;

public final class MyDataFragmentBinding implements ViewBinding {
  /**
   * The same view that was given to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveMyData;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final TextInputEditText tieEmail;

  @NonNull
  public final TextInputEditText tiePhone;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPhone;

  /**
   * Holds a nested binding built from the view with ID toolbarView, not that view itself.
   */
  @NonNull
  public final GenericToolbarViewBinding toolbarView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDocumentation;

  @NonNull
  public final TextView tvDocumentationLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final View vInvisibleScroll;

  /**
   * Private, so only bind creates instances, and only after each argument has passed its null
   * check.
   */
  private MyDataFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSaveMyData,
      @NonNull Guideline guidelineVerticalLeft, @NonNull Guideline guidelineVerticalRight,
      @NonNull TextInputEditText tieEmail, @NonNull TextInputEditText tiePhone,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilPhone,
      @NonNull GenericToolbarViewBinding toolbarView, @NonNull TextView tvDate,
      @NonNull TextView tvDateLabel, @NonNull TextView tvDocumentation,
      @NonNull TextView tvDocumentationLabel, @NonNull TextView tvName, @NonNull TextView tvUser,
      @NonNull TextView tvUserLabel, @NonNull View vInvisibleScroll) {
    this.rootView = rootView;
    this.btnSaveMyData = btnSaveMyData;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.tieEmail = tieEmail;
    this.tiePhone = tiePhone;
    this.tilEmail = tilEmail;
    this.tilPhone = tilPhone;
    this.toolbarView = toolbarView;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvDocumentation = tvDocumentation;
    this.tvDocumentationLabel = tvDocumentationLabel;
    this.tvName = tvName;
    this.tvUser = tvUser;
    this.tvUserLabel = tvUserLabel;
    this.vInvisibleScroll = vInvisibleScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller is responsible for placing getRoot
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching stays under the flag below. The parent,
    // when present, only shapes the root's layout parameters. A true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.my_data_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDataFragmentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so that after a break the error can name exactly the child
    // that was missing.
    int id;
    missingId: {
      id = R.id.btnSaveMyData;
      Button btnSaveMyData = rootView.findViewById(id);
      if (btnSaveMyData == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalLeft;
      Guideline guidelineVerticalLeft = rootView.findViewById(id);
      if (guidelineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalRight;
      Guideline guidelineVerticalRight = rootView.findViewById(id);
      if (guidelineVerticalRight == null) {
        break missingId;
      }

      id = R.id.tieEmail;
      TextInputEditText tieEmail = rootView.findViewById(id);
      if (tieEmail == null) {
        break missingId;
      }

      id = R.id.tiePhone;
      TextInputEditText tiePhone = rootView.findViewById(id);
      if (tiePhone == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = rootView.findViewById(id);
      if (tilPhone == null) {
        break missingId;
      }

      // Unlike the other entries, this view is checked for null and then passed to
      // GenericToolbarViewBinding.bind. Anything that call throws leaves this method before tvDate
      // is looked up.
      id = R.id.toolbarView;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      GenericToolbarViewBinding binding_toolbarView = GenericToolbarViewBinding.bind(toolbarView);

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      TextView tvDateLabel = rootView.findViewById(id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvDocumentation;
      TextView tvDocumentation = rootView.findViewById(id);
      if (tvDocumentation == null) {
        break missingId;
      }

      id = R.id.tvDocumentationLabel;
      TextView tvDocumentationLabel = rootView.findViewById(id);
      if (tvDocumentationLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tvUserLabel;
      TextView tvUserLabel = rootView.findViewById(id);
      if (tvUserLabel == null) {
        break missingId;
      }

      id = R.id.vInvisibleScroll;
      View vInvisibleScroll = rootView.findViewById(id);
      if (vInvisibleScroll == null) {
        break missingId;
      }

      // The nested binding_toolbarView, not the raw toolbar view, fills the toolbarView field. The
      // unchecked root cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new MyDataFragmentBinding((ConstraintLayout) rootView, btnSaveMyData,
          guidelineVerticalLeft, guidelineVerticalRight, tieEmail, tiePhone, tilEmail, tilPhone,
          binding_toolbarView, tvDate, tvDateLabel, tvDocumentation, tvDocumentationLabel, tvName,
          tvUser, tvUserLabel, vInvisibleScroll);
    }
    // Example: if only tilPhone is absent, the six lookups before it succeed and id still holds
    // R.id.tilPhone at the break. The message then ends with the full resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
