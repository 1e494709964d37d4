/*
 * Wraps the absences_fragment layout so callers get typed references to its tab strip, its tab
 * container, its pager and the toolbar's own binding without calling findViewById themselves.
 * Either inflate path creates the view tree and then hands it to bind, which resolves each
 * required view once and either returns a populated instance or throws. The fields are final, so
 * the references stay fixed for the life of the instance.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.CustomTabLayoutView;

public final class AbsencesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTabLayoutView absencesTabLayout;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final GenericToolbarViewBinding toolbarView;

  @NonNull
  public final ViewPager2 vpAbsences;

  private AbsencesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTabLayoutView absencesTabLayout, @NonNull ConstraintLayout clTab,
      @NonNull GenericToolbarViewBinding toolbarView, @NonNull ViewPager2 vpAbsences) {
    this.rootView = rootView;
    this.absencesTabLayout = absencesTabLayout;
    this.clTab = clTab;
    this.toolbarView = toolbarView;
    this.vpAbsences = vpAbsences;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbsencesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbsencesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent without adding the view. The add happens separately below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.absences_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbsencesFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.absencesTabLayout;
      CustomTabLayoutView absencesTabLayout = rootView.findViewById(id);
      if (absencesTabLayout == null) {
        break missingId;
      }

      id = R.id.clTab;
      ConstraintLayout clTab = rootView.findViewById(id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar is an included layout, so it is found as a plain View and wrapped in its own
      // binding, which is exposed through toolbarView instead of a raw view.
      GenericToolbarViewBinding binding_toolbarView = GenericToolbarViewBinding.bind(toolbarView);

      id = R.id.vpAbsences;
      ViewPager2 vpAbsences = rootView.findViewById(id);
      if (vpAbsences == null) {
        break missingId;
      }

      return new AbsencesFragmentBinding((ConstraintLayout) rootView, absencesTabLayout, clTab,
          binding_toolbarView, vpAbsences);
    }
    // Example: if vpAbsences is missing, id still holds R.id.vpAbsences, and the message ends with
    // its full resource name in package:id/vpAbsences form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
