/*
 * Binds the documents_fragment layout: a ConstraintLayout root with a tab container, a
 * CustomTabLayoutView, a ViewPager2 and a toolbar held as a nested GenericToolbarViewBinding. Both
 * inflate overloads end in bind. bind looks up the four children by id in order and stops at the
 * first absent one. It either returns a binding whose final fields stay fixed, or throws a
 * NullPointerException naming the missing id.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.CustomTabLayoutView;

public final class DocumentsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTab;

  /**
   * Typed as the project's own CustomTabLayoutView, so the lookup result is returned as that
   * class, not as a platform tab widget.
   */
  @NonNull
  public final CustomTabLayoutView documentsTabLayout;

  @NonNull
  public final GenericToolbarViewBinding documentsToolbar;

  @NonNull
  public final ViewPager2 vpDocuments;

  private DocumentsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTab, @NonNull CustomTabLayoutView documentsTabLayout,
      @NonNull GenericToolbarViewBinding documentsToolbar, @NonNull ViewPager2 vpDocuments) {
    this.rootView = rootView;
    this.clTab = clTab;
    this.documentsTabLayout = documentsTabLayout;
    this.documentsToolbar = documentsToolbar;
    this.vpDocuments = vpDocuments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. Attaching happens only through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.documents_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing
    int id;
    missingId: {
      id = R.id.clTab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.documentsTabLayout;
      CustomTabLayoutView documentsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentsTabLayout == null) {
        break missingId;
      }

      id = R.id.documentsToolbar;
      // The toolbar child is taken as a plain View and wrapped by GenericToolbarViewBinding.bind.
      // Any failure inside that nested bind is thrown from there, before vpDocuments is checked.
      View documentsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (documentsToolbar == null) {
        break missingId;
      }
      GenericToolbarViewBinding binding_documentsToolbar = GenericToolbarViewBinding.bind(documentsToolbar);

      id = R.id.vpDocuments;
      ViewPager2 vpDocuments = ViewBindings.findChildViewById(rootView, id);
      if (vpDocuments == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The unchecked cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new DocumentsFragmentBinding((ConstraintLayout) rootView, clTab, documentsTabLayout,
          binding_documentsToolbar, vpDocuments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
