/*
 * Wraps an inflated personalization screen layout so callers reach its fourteen required child
 * views, plus the root ConstraintLayout, through typed final fields instead of repeated lookups.
 * Both inflate overloads end in bind. bind resolves each id below the root in a fixed order, then
 * either builds the instance through the private constructor or throws an exception naming the
 * first id it could not find. The toolbar is the one child held as a nested binding rather than a
 * view, so its own children are reached through that object. All fields are final, so each one
 * points at the same view for the binding's lifetime.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

/**
 * The constructor is private, so instances come only from bind. A caller holding one can rely on
 * every field having passed a non-null check.
 */
public final class ApplicationPersonalizationFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * This is a ConstraintLayout Group, so setting its visibility changes the visibility of every
   * view it references with a single call.
   */
  @NonNull
  public final Group enrollmentGroup;

  @NonNull
  public final LinearLayout llEnrollmentInstructions;

  @NonNull
  public final LinearLayout llHomeInstructions;

  @NonNull
  public final LinearLayout llSectionsInstructions;

  /**
   * Holds a binding for the included toolbar, not the toolbar view itself. The toolbar's own views
   * are reached through GenericToolbarViewBinding.
   */
  @NonNull
  public final GenericToolbarViewBinding personalizationToolbar;

  @NonNull
  public final RecyclerView rvEnrollmentPersonalization;

  @NonNull
  public final RecyclerView rvHomePersonalization;

  @NonNull
  public final RecyclerView rvSectionsPersonalization;

  @NonNull
  public final TextView tvEnrollmentTitle;

  @NonNull
  public final TextView tvHomeParagraph;

  @NonNull
  public final TextView tvHomeTitle;

  @NonNull
  public final TextView tvSectionsParagraph;

  @NonNull
  public final TextView tvSectionsTitle;

  private ApplicationPersonalizationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull Group enrollmentGroup,
      @NonNull LinearLayout llEnrollmentInstructions, @NonNull LinearLayout llHomeInstructions,
      @NonNull LinearLayout llSectionsInstructions,
      @NonNull GenericToolbarViewBinding personalizationToolbar,
      @NonNull RecyclerView rvEnrollmentPersonalization,
      @NonNull RecyclerView rvHomePersonalization,
      @NonNull RecyclerView rvSectionsPersonalization, @NonNull TextView tvEnrollmentTitle,
      @NonNull TextView tvHomeParagraph, @NonNull TextView tvHomeTitle,
      @NonNull TextView tvSectionsParagraph, @NonNull TextView tvSectionsTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.enrollmentGroup = enrollmentGroup;
    this.llEnrollmentInstructions = llEnrollmentInstructions;
    this.llHomeInstructions = llHomeInstructions;
    this.llSectionsInstructions = llSectionsInstructions;
    this.personalizationToolbar = personalizationToolbar;
    this.rvEnrollmentPersonalization = rvEnrollmentPersonalization;
    this.rvHomePersonalization = rvHomePersonalization;
    this.rvSectionsPersonalization = rvSectionsPersonalization;
    this.tvEnrollmentTitle = tvEnrollmentTitle;
    this.tvHomeParagraph = tvHomeParagraph;
    this.tvHomeTitle = tvHomeTitle;
    this.tvSectionsParagraph = tvSectionsParagraph;
    this.tvSectionsTitle = tvSectionsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationPersonalizationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationPersonalizationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params. Attachment, when
    // requested, happens below. With attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.application_personalization_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens whether or not the root was attached, so a missing view fails the call in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static ApplicationPersonalizationFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order. If btnSave and tvHomeTitle are both absent, only btnSave is
    // reported, because the block exits at the first failed check.
    missingId: {
      id = R.id.btnSave;
      // findViewById searches rootView and its descendants. Its return type is inferred from this
      // variable, so a view with this id but of another type throws ClassCastException here
      // instead of taking the missing-id path.
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.enrollmentGroup;
      Group enrollmentGroup = rootView.findViewById(id);
      if (enrollmentGroup == null) {
        break missingId;
      }

      id = R.id.llEnrollmentInstructions;
      LinearLayout llEnrollmentInstructions = rootView.findViewById(id);
      if (llEnrollmentInstructions == null) {
        break missingId;
      }

      id = R.id.llHomeInstructions;
      LinearLayout llHomeInstructions = rootView.findViewById(id);
      if (llHomeInstructions == null) {
        break missingId;
      }

      id = R.id.llSectionsInstructions;
      LinearLayout llSectionsInstructions = rootView.findViewById(id);
      if (llSectionsInstructions == null) {
        break missingId;
      }

      id = R.id.personalizationToolbar;
      View personalizationToolbar = rootView.findViewById(id);
      if (personalizationToolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and wrapped by GenericToolbarViewBinding.bind. Any
      // failure inside that call comes from that class, after the ids above have already passed.
      GenericToolbarViewBinding binding_personalizationToolbar = GenericToolbarViewBinding.bind(personalizationToolbar);

      id = R.id.rvEnrollmentPersonalization;
      RecyclerView rvEnrollmentPersonalization = rootView.findViewById(id);
      if (rvEnrollmentPersonalization == null) {
        break missingId;
      }

      id = R.id.rvHomePersonalization;
      RecyclerView rvHomePersonalization = rootView.findViewById(id);
      if (rvHomePersonalization == null) {
        break missingId;
      }

      id = R.id.rvSectionsPersonalization;
      RecyclerView rvSectionsPersonalization = rootView.findViewById(id);
      if (rvSectionsPersonalization == null) {
        break missingId;
      }

      id = R.id.tvEnrollmentTitle;
      TextView tvEnrollmentTitle = rootView.findViewById(id);
      if (tvEnrollmentTitle == null) {
        break missingId;
      }

      id = R.id.tvHomeParagraph;
      TextView tvHomeParagraph = rootView.findViewById(id);
      if (tvHomeParagraph == null) {
        break missingId;
      }

      id = R.id.tvHomeTitle;
      TextView tvHomeTitle = rootView.findViewById(id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      id = R.id.tvSectionsParagraph;
      TextView tvSectionsParagraph = rootView.findViewById(id);
      if (tvSectionsParagraph == null) {
        break missingId;
      }

      id = R.id.tvSectionsTitle;
      TextView tvSectionsTitle = rootView.findViewById(id);
      if (tvSectionsTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout root. A different root type
      // throws ClassCastException.
      return new ApplicationPersonalizationFragmentBinding((ConstraintLayout) rootView, btnSave,
          enrollmentGroup, llEnrollmentInstructions, llHomeInstructions, llSectionsInstructions,
          binding_personalizationToolbar, rvEnrollmentPersonalization, rvHomePersonalization,
          rvSectionsPersonalization, tvEnrollmentTitle, tvHomeParagraph, tvHomeTitle,
          tvSectionsParagraph, tvSectionsTitle);
    }
    // getResourceName turns the int id into its full package:id/name form, so the message shows
    // the readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
