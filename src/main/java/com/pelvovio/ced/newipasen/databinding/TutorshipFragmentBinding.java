/*
 * Binds the views of the tutorship_fragment layout, including an included toolbar, to typed
 * fields. inflate creates the layout and hands its root to bind, which checks each required ID in
 * turn and throws a NullPointerException naming the first one that is absent. The toolbar is found
 * as a plain View and then wrapped in its own GenericToolbarViewBinding, so this binding nests
 * that binding rather than exposing the toolbar's child views directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class TutorshipFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgenda;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final ConstraintLayout cLHeader;

  @NonNull
  public final LinearLayout clButtonsPTL;

  /**
   * Holds the nested binding, not a View; the toolbar's root and its child views are reached
   * through it.
   */
  @NonNull
  public final GenericToolbarViewBinding genericToolbar;

  @NonNull
  public final RecyclerView rVData;

  @NonNull
  public final TextView tVCurso;

  @NonNull
  public final TextView tVName;

  private TutorshipFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAgenda,
      @NonNull Button btnRequest, @NonNull ConstraintLayout cLHeader,
      @NonNull LinearLayout clButtonsPTL, @NonNull GenericToolbarViewBinding genericToolbar,
      @NonNull RecyclerView rVData, @NonNull TextView tVCurso, @NonNull TextView tVName) {
    this.rootView = rootView;
    this.btnAgenda = btnAgenda;
    this.btnRequest = btnRequest;
    this.cLHeader = cLHeader;
    this.clButtonsPTL = clButtonsPTL;
    this.genericToolbar = genericToolbar;
    this.rVData = rVData;
    this.tVCurso = tVCurso;
    this.tVName = tVName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorshipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorshipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind; attaching is done
    // by hand below when it is requested.
    View root = inflater.inflate(R.layout.tutorship_fragment, parent, false);
    // A non-null parent is required whenever attachToParent is true, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorshipFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAgenda;
      Button btnAgenda = rootView.findViewById(id);
      if (btnAgenda == null) {
        break missingId;
      }

      id = R.id.btnRequest;
      Button btnRequest = rootView.findViewById(id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.cLHeader;
      ConstraintLayout cLHeader = rootView.findViewById(id);
      if (cLHeader == null) {
        break missingId;
      }

      id = R.id.clButtonsPTL;
      LinearLayout clButtonsPTL = rootView.findViewById(id);
      if (clButtonsPTL == null) {
        break missingId;
      }

      id = R.id.genericToolbar;
      // Only the existence of the toolbar root is checked here, so it is fetched as a plain View;
      // its contents are resolved by GenericToolbarViewBinding.bind.
      View genericToolbar = rootView.findViewById(id);
      if (genericToolbar == null) {
        break missingId;
      }
      // Runs before rVData, tVCurso and tVName are checked, so any exception it throws surfaces
      // ahead of a missing view later in this sequence.
      GenericToolbarViewBinding binding_genericToolbar = GenericToolbarViewBinding.bind(genericToolbar);

      id = R.id.rVData;
      RecyclerView rVData = rootView.findViewById(id);
      if (rVData == null) {
        break missingId;
      }

      id = R.id.tVCurso;
      TextView tVCurso = rootView.findViewById(id);
      if (tVCurso == null) {
        break missingId;
      }

      id = R.id.tVName;
      TextView tVName = rootView.findViewById(id);
      if (tVName == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, otherwise this cast throws a
      // ClassCastException.
      return new TutorshipFragmentBinding((ConstraintLayout) rootView, btnAgenda, btnRequest,
          cLHeader, clButtonsPTL, binding_genericToolbar, rVData, tVCurso, tVName);
    }
    // For example, a layout lacking rVData produces "Missing required view with ID:
    // com.pelvovio.ced.newipasen:id/rVData".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
