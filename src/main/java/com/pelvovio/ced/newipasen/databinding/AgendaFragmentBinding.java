/*
 * Binds the agenda_fragment layout, exposing its tab strip, a button, a tab container, an
 * empty-state view, the toolbar's nested binding and a ViewPager2. Callers get an instance through
 * inflate, which inflates the layout resource and delegates to bind, or by calling bind directly
 * on an already inflated tree; both paths end in the same lookups. bind resolves six children in a
 * fixed order, wraps the included toolbar in its own binding, and builds the instance only when
 * none is missing.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.CustomTabLayoutView;
import com.pelvovio.ced.newipasen.views.GenericEmptyStateView;

public final class AgendaFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTabLayoutView agendaTabLayout;

  @NonNull
  public final Button btnNewTutorship;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final GenericEmptyStateView emptyStateAgendaGeneral;

  @NonNull
  public final GenericToolbarViewBinding toolbarView;

  @NonNull
  public final ViewPager2 vpAgenda;

  private AgendaFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTabLayoutView agendaTabLayout, @NonNull Button btnNewTutorship,
      @NonNull ConstraintLayout clTab, @NonNull GenericEmptyStateView emptyStateAgendaGeneral,
      @NonNull GenericToolbarViewBinding toolbarView, @NonNull ViewPager2 vpAgenda) {
    this.rootView = rootView;
    this.agendaTabLayout = agendaTabLayout;
    this.btnNewTutorship = btnNewTutorship;
    this.clTab = clTab;
    this.emptyStateAgendaGeneral = emptyStateAgendaGeneral;
    this.toolbarView = toolbarView;
    this.vpAgenda = vpAgenda;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgendaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgendaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // explicit addView then attaches it and dereferences parent, so a null parent requires
    // attachToParent false.
    View root = inflater.inflate(R.layout.agenda_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgendaFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.agendaTabLayout;
      CustomTabLayoutView agendaTabLayout = rootView.findViewById(id);
      if (agendaTabLayout == null) {
        break missingId;
      }

      id = R.id.btnNewTutorship;
      Button btnNewTutorship = rootView.findViewById(id);
      if (btnNewTutorship == null) {
        break missingId;
      }

      id = R.id.clTab;
      ConstraintLayout clTab = rootView.findViewById(id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.emptyStateAgendaGeneral;
      GenericEmptyStateView emptyStateAgendaGeneral = rootView.findViewById(id);
      if (emptyStateAgendaGeneral == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      // The toolbar is looked up as a plain View because the nested GenericToolbarViewBinding, not
      // this class, exposes the views inside it. Its bind is called only after this null check
      // passes.
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      GenericToolbarViewBinding binding_toolbarView = GenericToolbarViewBinding.bind(toolbarView);

      id = R.id.vpAgenda;
      ViewPager2 vpAgenda = rootView.findViewById(id);
      if (vpAgenda == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match the field type; a layout with another root
      // class fails here with a ClassCastException.
      return new AgendaFragmentBinding((ConstraintLayout) rootView, agendaTabLayout, btnNewTutorship,
          clTab, emptyStateAgendaGeneral, binding_toolbarView, vpAgenda);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
