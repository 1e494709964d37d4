/*
 * Binds the management_fragment layout, giving typed access to three rows of container, icon,
 * arrow and label views, a scroll view, a language label and a nested toolbar binding. inflate
 * builds the tree from R.layout.management_fragment and passes the root to bind. bind looks up
 * each required id in turn, delegates the toolbar subtree to GenericToolbarViewBinding.bind, and
 * throws on the first missing view. The surviving references are passed to the private constructor
 * and never change afterwards.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.widget.CircularIconView;

public final class ManagementFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cLDocuments;

  @NonNull
  public final ConstraintLayout cLScholarships;

  @NonNull
  public final ConstraintLayout cLSecretary;

  @NonNull
  public final ImageView iVArrowDocuments;

  @NonNull
  public final ImageView iVArrowScholarships;

  /**
   * Named iVArrowSecurity while the other rows use Secretary; bind looks it up under
   * R.id.iVArrowSecurity, so any rename must change the layout id and this lookup together.
   */
  @NonNull
  public final ImageView iVArrowSecurity;

  /**
   * CircularIconView comes from the app's own widget package; bind treats it only as a view found
   * by id.
   */
  @NonNull
  public final CircularIconView iVDocuments;

  @NonNull
  public final CircularIconView iVScholarships;

  @NonNull
  public final CircularIconView iVSecretary;

  /**
   * A nested binding rather than a raw view: bind finds the view with id managementToolbar and
   * wraps it with GenericToolbarViewBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final GenericToolbarViewBinding managementToolbar;

  @NonNull
  public final ScrollView svManagement;

  @NonNull
  public final TextView tVDocuments;

  @NonNull
  public final TextView tVScholarships;

  @NonNull
  public final TextView tVSecretary;

  @NonNull
  public final TextView tVTSelectedLanguage;

  /**
   * Private; bind is the only caller, and its argument order must match this parameter list
   * exactly, with the toolbar passed as a binding, not a view.
   */
  private ManagementFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLDocuments, @NonNull ConstraintLayout cLScholarships,
      @NonNull ConstraintLayout cLSecretary, @NonNull ImageView iVArrowDocuments,
      @NonNull ImageView iVArrowScholarships, @NonNull ImageView iVArrowSecurity,
      @NonNull CircularIconView iVDocuments, @NonNull CircularIconView iVScholarships,
      @NonNull CircularIconView iVSecretary, @NonNull GenericToolbarViewBinding managementToolbar,
      @NonNull ScrollView svManagement, @NonNull TextView tVDocuments,
      @NonNull TextView tVScholarships, @NonNull TextView tVSecretary,
      @NonNull TextView tVTSelectedLanguage) {
    this.rootView = rootView;
    this.cLDocuments = cLDocuments;
    this.cLScholarships = cLScholarships;
    this.cLSecretary = cLSecretary;
    this.iVArrowDocuments = iVArrowDocuments;
    this.iVArrowScholarships = iVArrowScholarships;
    this.iVArrowSecurity = iVArrowSecurity;
    this.iVDocuments = iVDocuments;
    this.iVScholarships = iVScholarships;
    this.iVSecretary = iVSecretary;
    this.managementToolbar = managementToolbar;
    this.svManagement = svManagement;
    this.tVDocuments = tVDocuments;
    this.tVScholarships = tVScholarships;
    this.tVSecretary = tVSecretary;
    this.tVTSelectedLanguage = tVTSelectedLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it directly
   * otherwise.
   */
  @NonNull
  public static ManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater create layout parameters for the root
    // from that container.
    View root = inflater.inflate(R.layout.management_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose subtree holds every id below; otherwise this throws,
   * either the NullPointerException at the end or a ClassCastException at construction.
   */
  @NonNull
  public static ManagementFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Reaching the code after this block is only possible through a break, so id there always
    // holds the first id that came back null.
    missingId: {
      id = R.id.cLDocuments;
      ConstraintLayout cLDocuments = rootView.findViewById(id);
      if (cLDocuments == null) {
        break missingId;
      }

      id = R.id.cLScholarships;
      ConstraintLayout cLScholarships = rootView.findViewById(id);
      if (cLScholarships == null) {
        break missingId;
      }

      id = R.id.cLSecretary;
      ConstraintLayout cLSecretary = rootView.findViewById(id);
      if (cLSecretary == null) {
        break missingId;
      }

      id = R.id.iVArrowDocuments;
      ImageView iVArrowDocuments = rootView.findViewById(id);
      if (iVArrowDocuments == null) {
        break missingId;
      }

      id = R.id.iVArrowScholarships;
      ImageView iVArrowScholarships = rootView.findViewById(id);
      if (iVArrowScholarships == null) {
        break missingId;
      }

      id = R.id.iVArrowSecurity;
      ImageView iVArrowSecurity = rootView.findViewById(id);
      if (iVArrowSecurity == null) {
        break missingId;
      }

      id = R.id.iVDocuments;
      CircularIconView iVDocuments = rootView.findViewById(id);
      if (iVDocuments == null) {
        break missingId;
      }

      id = R.id.iVScholarships;
      CircularIconView iVScholarships = rootView.findViewById(id);
      if (iVScholarships == null) {
        break missingId;
      }

      id = R.id.iVSecretary;
      CircularIconView iVSecretary = rootView.findViewById(id);
      if (iVSecretary == null) {
        break missingId;
      }

      id = R.id.managementToolbar;
      // Typed as plain View because the included layout is handed on whole to the nested binding
      // instead of being used directly.
      View managementToolbar = rootView.findViewById(id);
      if (managementToolbar == null) {
        break missingId;
      }
      // Runs the toolbar's own lookups immediately; anything GenericToolbarViewBinding.bind throws
      // escapes from here directly, before svManagement and the later ids are checked.
      GenericToolbarViewBinding binding_managementToolbar = GenericToolbarViewBinding.bind(managementToolbar);

      id = R.id.svManagement;
      ScrollView svManagement = rootView.findViewById(id);
      if (svManagement == null) {
        break missingId;
      }

      id = R.id.tVDocuments;
      TextView tVDocuments = rootView.findViewById(id);
      if (tVDocuments == null) {
        break missingId;
      }

      id = R.id.tVScholarships;
      TextView tVScholarships = rootView.findViewById(id);
      if (tVScholarships == null) {
        break missingId;
      }

      id = R.id.tVSecretary;
      TextView tVSecretary = rootView.findViewById(id);
      if (tVSecretary == null) {
        break missingId;
      }

      id = R.id.tVTSelectedLanguage;
      TextView tVTSelectedLanguage = rootView.findViewById(id);
      if (tVTSelectedLanguage == null) {
        break missingId;
      }

      // Every local is non-null at this point; the root is cast rather than looked up because it
      // is the view bind received.
      return new ManagementFragmentBinding((ConstraintLayout) rootView, cLDocuments,
          cLScholarships, cLSecretary, iVArrowDocuments, iVArrowScholarships, iVArrowSecurity,
          iVDocuments, iVScholarships, iVSecretary, binding_managementToolbar, svManagement,
          tVDocuments, tVScholarships, tVSecretary, tVTSelectedLanguage);
    }
    // The message carries the resource name, for example the name of tVSecretary if that id is
    // missing, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
