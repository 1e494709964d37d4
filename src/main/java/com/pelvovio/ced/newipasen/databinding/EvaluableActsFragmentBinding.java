/*
 * Holds typed references to the views of the evaluable_acts_fragment layout, so a screen can reach
 * its tab bar, pager, empty state and toolbar without repeated lookups. Both inflate overloads end
 * in bind. bind looks up each required child by id, wraps the toolbar view in its own
 * GenericToolbarViewBinding, and throws if any child is absent. All fields are final and are set
 * once by the private constructor, so bind is the only way to obtain an instance.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.CustomTabLayoutView;
import com.pelvovio.ced.newipasen.views.GenericEmptyStateView;

/**
 * EvaluableActsFragmentBinding
 * Binding de las vistas del layout evaluable_acts_fragment
 */
public final class EvaluableActsFragmentBinding implements ViewBinding {
    /**
     * Layout root passed to bind and returned by getRoot; bind casts it to ConstraintLayout, so a
     * root of any other type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTab;

    @NonNull
    public final GenericEmptyStateView emptyStateEvalsGeneral;

    @NonNull
    public final Guideline guidelineVerticalLeft;

    @NonNull
    public final Guideline guidelineVerticalRight;

    @NonNull
    public final CustomTabLayoutView tabViewActivityList;

    /**
     * Not a raw view: the view found under R.id.toolbarView is wrapped in
     * GenericToolbarViewBinding, and its own children are reached through that nested binding.
     */
    @NonNull
    public final GenericToolbarViewBinding toolbarView;

    @NonNull
    public final ViewPager2 vpEvaluableActs;

    private EvaluableActsFragmentBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout clTab,
                                         @NonNull GenericEmptyStateView emptyStateEvalsGeneral,
                                         @NonNull Guideline guidelineVerticalLeft,
                                         @NonNull Guideline guidelineVerticalRight,
                                         @NonNull CustomTabLayoutView tabViewActivityList,
                                         @NonNull GenericToolbarViewBinding toolbarView,
                                         @NonNull ViewPager2 vpEvaluableActs) {
        this.rootView = rootView;
        this.clTab = clTab;
        this.emptyStateEvalsGeneral = emptyStateEvalsGeneral;
        this.guidelineVerticalLeft = guidelineVerticalLeft;
        this.guidelineVerticalRight = guidelineVerticalRight;
        this.tabViewActivityList = tabViewActivityList;
        this.toolbarView = toolbarView;
        this.vpEvaluableActs = vpEvaluableActs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EvaluableActsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root receives no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EvaluableActsFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the layout's own root rather than
        // the parent; a given parent only supplies layout params, and attaching is done explicitly
        // below.
        View root = inflater.inflate(R.layout.evaluable_acts_fragment, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EvaluableActsFragmentBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it holds the id of the view that was not
        // found.
        int id;
        // Any missing view breaks out of this labeled block to the error path below; reaching the
        // return inside means every lookup succeeded. Views are checked in this order, so when
        // several are absent only the first one is reported.
        missingId: {
            id = R.id.clTab;
            ConstraintLayout clTab = (ConstraintLayout) rootView.findViewById(id);
            if (clTab == null) {
                break missingId;
            }

            id = R.id.emptyStateEvalsGeneral;
            GenericEmptyStateView emptyStateEvalsGeneral = (GenericEmptyStateView) rootView.findViewById(id);
            if (emptyStateEvalsGeneral == null) {
                break missingId;
            }

            id = R.id.guidelineVerticalLeft;
            Guideline guidelineVerticalLeft = (Guideline) rootView.findViewById(id);
            if (guidelineVerticalLeft == null) {
                break missingId;
            }

            id = R.id.guidelineVerticalRight;
            Guideline guidelineVerticalRight = (Guideline) rootView.findViewById(id);
            if (guidelineVerticalRight == null) {
                break missingId;
            }

            id = R.id.tabViewActivityList;
            CustomTabLayoutView tabViewActivityList = (CustomTabLayoutView) rootView.findViewById(id);
            if (tabViewActivityList == null) {
                break missingId;
            }

            id = R.id.toolbarView;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            // If GenericToolbarViewBinding.bind throws, the exception propagates from here before
            // the pager lookup runs.
            GenericToolbarViewBinding binding_toolbarView = GenericToolbarViewBinding.bind(toolbarView);

            id = R.id.vpEvaluableActs;
            ViewPager2 vpEvaluableActs = (ViewPager2) rootView.findViewById(id);
            if (vpEvaluableActs == null) {
                break missingId;
            }

            return new EvaluableActsFragmentBinding((ConstraintLayout) rootView, clTab,
                    emptyStateEvalsGeneral, guidelineVerticalLeft, guidelineVerticalRight,
                    tabViewActivityList, binding_toolbarView, vpEvaluableActs);
        }
        // Turns the failing integer id into its resource name, of the form package:id/entry, so
        // the message names the view instead of showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
