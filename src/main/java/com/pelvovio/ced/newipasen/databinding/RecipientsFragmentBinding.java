/*
 * Inflates the recipients_fragment layout and resolves its ten child views into final fields, so
 * callers reach them without their own lookups. Both inflate overloads end in bind, and bind is
 * the only place the private constructor is called. bind checks each required ID in a fixed order
 * and stops at the first one that is absent. The toolbar child is wrapped in its own
 * TransparentToolbarViewBinding rather than stored as a plain view.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.CustomTabLayoutView;
import com.pelvovio.ced.newipasen.views.GenericEmptyStateView;

public final class RecipientsFragmentBinding implements ViewBinding {
  /**
   * The root passed to bind. getRoot returns this same object, so the caller attaches or returns
   * it as the fragment's view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRecipients;

  @NonNull
  public final GenericEmptyStateView emptyState;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final LinearLayout llButtonsContainer;

  @NonNull
  public final CustomTabLayoutView tabRecipients;

  /**
   * Holds a nested binding rather than a View, so the included toolbar's own children are reached
   * through this object's fields.
   */
  @NonNull
  public final TransparentToolbarViewBinding toolbar;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final ViewPager2 vpRecipients;

  private RecipientsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecipients, @NonNull GenericEmptyStateView emptyState,
      @NonNull Guideline guidelineVerticalLeft, @NonNull Guideline guidelineVerticalRight,
      @NonNull LinearLayout llButtonsContainer, @NonNull CustomTabLayoutView tabRecipients,
      @NonNull TransparentToolbarViewBinding toolbar, @NonNull TextView tvAccept,
      @NonNull TextView tvSelectAll, @NonNull ViewPager2 vpRecipients) {
    this.rootView = rootView;
    this.clRecipients = clRecipients;
    this.emptyState = emptyState;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.llButtonsContainer = llButtonsContainer;
    this.tabRecipients = tabRecipients;
    this.toolbar = toolbar;
    this.tvAccept = tvAccept;
    this.tvSelectAll = tvSelectAll;
    this.vpRecipients = vpRecipients;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipientsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container and is
    // not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipientsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater never attaches the root. A non-null parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.recipients_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads funnel into bind, so the same missing-view check applies to freshly inflated
    // and existing views alike.
    return bind(root);
  }

  @NonNull
  public static RecipientsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below. The return at the
    // block's end is reached only when every view was found.
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the ID that was not
      // found.
      id = R.id.clRecipients;
      ConstraintLayout clRecipients = rootView.findViewById(id);
      if (clRecipients == null) {
        break missingId;
      }

      id = R.id.emptyState;
      GenericEmptyStateView emptyState = rootView.findViewById(id);
      if (emptyState == null) {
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

      id = R.id.llButtonsContainer;
      LinearLayout llButtonsContainer = rootView.findViewById(id);
      if (llButtonsContainer == null) {
        break missingId;
      }

      id = R.id.tabRecipients;
      CustomTabLayoutView tabRecipients = rootView.findViewById(id);
      if (tabRecipients == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its ID matters here. Its children are resolved by
      // the nested bind call below.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      TransparentToolbarViewBinding binding_toolbar = TransparentToolbarViewBinding.bind(toolbar);

      id = R.id.tvAccept;
      TextView tvAccept = rootView.findViewById(id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.vpRecipients;
      ViewPager2 vpRecipients = rootView.findViewById(id);
      if (vpRecipients == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when all child IDs were found.
      return new RecipientsFragmentBinding((ConstraintLayout) rootView, clRecipients, emptyState,
          guidelineVerticalLeft, guidelineVerticalRight, llButtonsContainer, tabRecipients,
          binding_toolbar, tvAccept, tvSelectAll, vpRecipients);
    }
    // For example, if clRecipients is found but emptyState is not, id equals R.id.emptyState and
    // its resource name, in the form package:id/emptyState, is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
