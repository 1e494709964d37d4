/*
 * Binds the views of the event_list_filter_fragment layout: a header with a close image, title and
 * subtitle text, two vertical guidelines and a RecyclerView. Callers use inflate, which builds the
 * tree and delegates to bind, or call bind directly on a tree that already exists. bind finds
 * every child by id and throws, naming the first one it can't find. Once built, the binding's
 * references are final and point into the view tree passed to bind.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

/**
 * EventListFilterFragmentBinding
 * Binding de las vistas del layout event_list_filter_fragment
 */
public final class EventListFilterFragmentBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout; it is what getRoot returns and what a
     * caller adds to its hierarchy.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnCloseEvalActsFilter;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final Guideline guidelineVerticalLeft;

    @NonNull
    public final Guideline guidelineVerticalRight;

    /**
     * Held and cast as a TextView, so the layout must declare a text view under this id or bind
     * throws ClassCastException.
     */
    @NonNull
    public final TextView ivEvalActsFilterSubtitle;

    @NonNull
    public final RecyclerView rvEvalActsFilter;

    @NonNull
    public final TextView tvEvalActsFilterTitle;

    /**
     * Private, so instances come only from bind, after every reference has been checked for null.
     */
    private EventListFilterFragmentBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ImageView btnCloseEvalActsFilter,
                                           @NonNull ConstraintLayout clHeader,
                                           @NonNull Guideline guidelineVerticalLeft,
                                           @NonNull Guideline guidelineVerticalRight,
                                           @NonNull TextView ivEvalActsFilterSubtitle,
                                           @NonNull RecyclerView rvEvalActsFilter,
                                           @NonNull TextView tvEvalActsFilterTitle) {
        this.rootView = rootView;
        this.btnCloseEvalActsFilter = btnCloseEvalActsFilter;
        this.clHeader = clHeader;
        this.guidelineVerticalLeft = guidelineVerticalLeft;
        this.guidelineVerticalRight = guidelineVerticalRight;
        this.ivEvalActsFilterSubtitle = ivEvalActsFilterSubtitle;
        this.rvEvalActsFilter = rvEvalActsFilter;
        this.tvEvalActsFilterTitle = tvEvalActsFilterTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventListFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventListFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The parent, when given, only shapes layout params; false keeps root as the inflated
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.event_list_filter_fragment, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventListFilterFragmentBinding bind(@NonNull View rootView) {
        // Updated before each findViewById so the error path reports the right view.
        int id;
        // Each check breaks out of this labeled block on null and skips the return. The order of
        // checks decides which view is named when more than one is missing: btnCloseEvalActsFilter
        // is checked first, tvEvalActsFilterTitle last.
        missingId: {
            id = R.id.btnCloseEvalActsFilter;
            ImageView btnCloseEvalActsFilter = (ImageView) rootView.findViewById(id);
            if (btnCloseEvalActsFilter == null) {
                break missingId;
            }

            id = R.id.clHeader;
            ConstraintLayout clHeader = (ConstraintLayout) rootView.findViewById(id);
            if (clHeader == null) {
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

            id = R.id.ivEvalActsFilterSubtitle;
            TextView ivEvalActsFilterSubtitle = (TextView) rootView.findViewById(id);
            if (ivEvalActsFilterSubtitle == null) {
                break missingId;
            }

            id = R.id.rvEvalActsFilter;
            RecyclerView rvEvalActsFilter = (RecyclerView) rootView.findViewById(id);
            if (rvEvalActsFilter == null) {
                break missingId;
            }

            id = R.id.tvEvalActsFilterTitle;
            TextView tvEvalActsFilterTitle = (TextView) rootView.findViewById(id);
            if (tvEvalActsFilterTitle == null) {
                break missingId;
            }

            // Built only after all seven lookups returned non-null, so every @NonNull field holds
            // a real view.
            return new EventListFilterFragmentBinding((ConstraintLayout) rootView,
                    btnCloseEvalActsFilter, clHeader, guidelineVerticalLeft, guidelineVerticalRight,
                    ivEvalActsFilterSubtitle, rvEvalActsFilter, tvEvalActsFilterTitle);
        }
        // Resolves the numeric id to its package:id/entry resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
