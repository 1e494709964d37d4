/*
 * Binds the views of the event_list_fragment layout: a date selector bar with previous and next
 * images and a date text, an event RecyclerView, a top view and the toolbar. inflate builds the
 * tree and passes its root to bind. bind checks each child by id in a fixed order and wraps the
 * toolbar view in a nested GenericToolbarViewBinding before continuing. If any view is missing, no
 * binding is returned and an exception names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

/**
 * EventListFragmentBinding
 * Binding de las vistas del layout event_list_fragment
 */
public final class EventListFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clDateSelector;

    @NonNull
    public final ConstraintLayout clDateSelectorBar;

    @NonNull
    public final ImageView ivNextDate;

    @NonNull
    public final ImageView ivPreviousDate;

    @NonNull
    public final RecyclerView rvEvents;

    /**
     * Nested binding for the toolbar subtree; the toolbar's children are reached through this
     * field, not through findViewById on this root.
     */
    @NonNull
    public final GenericToolbarViewBinding toolbarView;

    @NonNull
    public final TextView tvDateSelector;

    /**
     * Typed as plain View, so bind applies no cast and any widget type under this id is accepted.
     */
    @NonNull
    public final View viewTop;

    private EventListFragmentBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout clDateSelector,
                                     @NonNull ConstraintLayout clDateSelectorBar,
                                     @NonNull ImageView ivNextDate, @NonNull ImageView ivPreviousDate,
                                     @NonNull RecyclerView rvEvents,
                                     @NonNull GenericToolbarViewBinding toolbarView,
                                     @NonNull TextView tvDateSelector, @NonNull View viewTop) {
        this.rootView = rootView;
        this.clDateSelector = clDateSelector;
        this.clDateSelectorBar = clDateSelectorBar;
        this.ivNextDate = ivNextDate;
        this.ivPreviousDate = ivPreviousDate;
        this.rvEvents = rvEvents;
        this.toolbarView = toolbarView;
        this.tvDateSelector = tvDateSelector;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventListFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned root is the layout itself and not the parent
        // group.
        View root = inflater.inflate(R.layout.event_list_fragment, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventListFragmentBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so that after a break it names the missing view.
        int id;
        // Any null lookup breaks out of this block to the exception below. Reaching the return
        // means all eight lookups found their views.
        missingId: {
            id = R.id.clDateSelector;
            ConstraintLayout clDateSelector = (ConstraintLayout) rootView.findViewById(id);
            if (clDateSelector == null) {
                break missingId;
            }

            id = R.id.clDateSelectorBar;
            ConstraintLayout clDateSelectorBar = (ConstraintLayout) rootView.findViewById(id);
            if (clDateSelectorBar == null) {
                break missingId;
            }

            id = R.id.ivNextDate;
            ImageView ivNextDate = (ImageView) rootView.findViewById(id);
            if (ivNextDate == null) {
                break missingId;
            }

            id = R.id.ivPreviousDate;
            ImageView ivPreviousDate = (ImageView) rootView.findViewById(id);
            if (ivPreviousDate == null) {
                break missingId;
            }

            id = R.id.rvEvents;
            RecyclerView rvEvents = (RecyclerView) rootView.findViewById(id);
            if (rvEvents == null) {
                break missingId;
            }

            id = R.id.toolbarView;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            // The toolbar view is wrapped in its own binding here; if that bind throws, the
            // exception propagates before tvDateSelector and viewTop are looked up.
            GenericToolbarViewBinding binding_toolbarView = GenericToolbarViewBinding.bind(toolbarView);

            id = R.id.tvDateSelector;
            TextView tvDateSelector = (TextView) rootView.findViewById(id);
            if (tvDateSelector == null) {
                break missingId;
            }

            id = R.id.viewTop;
            // Assigned without a cast, unlike the other lookups, because the field is declared as
            // View.
            View viewTop = rootView.findViewById(id);
            if (viewTop == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only now, after all child lookups have passed.
            return new EventListFragmentBinding((ConstraintLayout) rootView, clDateSelector,
                    clDateSelectorBar, ivNextDate, ivPreviousDate, rvEvents, binding_toolbarView,
                    tvDateSelector, viewTop);
        }
        // Converts the failing id into its package:id/entry resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
