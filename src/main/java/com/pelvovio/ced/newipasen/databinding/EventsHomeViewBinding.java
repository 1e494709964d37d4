/*
 * Binds the two children of the events_home_view layout: a ConstraintLayout that holds the events
 * data and a RecyclerView. inflate builds the tree and hands its root to bind. bind checks both
 * children by id and throws, naming the missing id, if either is absent.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

/**
 * EventsHomeViewBinding
 * Binding de las vistas del layout events_home_view
 */
public final class EventsHomeViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clEventsData;

    @NonNull
    public final RecyclerView rvEventsHome;

    /**
     * Private, so bind is the only way to build an instance, and it does so only after checking
     * both children.
     */
    private EventsHomeViewBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout clEventsData,
                                  @NonNull RecyclerView rvEventsHome) {
        this.rootView = rootView;
        this.clEventsData = clEventsData;
        this.rvEventsHome = rvEventsHome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventsHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventsHomeViewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view; attachment, if asked for, happens
        // below on a parent that must not be null.
        View root = inflater.inflate(R.layout.events_home_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventsHomeViewBinding bind(@NonNull View rootView) {
        int id;
        // clEventsData is checked before rvEventsHome, so if both are missing the error names
        // clEventsData.
        missingId: {
            id = R.id.clEventsData;
            ConstraintLayout clEventsData = (ConstraintLayout) rootView.findViewById(id);
            if (clEventsData == null) {
                break missingId;
            }

            id = R.id.rvEventsHome;
            RecyclerView rvEventsHome = (RecyclerView) rootView.findViewById(id);
            if (rvEventsHome == null) {
                break missingId;
            }

            // The cast of rootView requires the layout root to be a ConstraintLayout.
            return new EventsHomeViewBinding((ConstraintLayout) rootView, clEventsData, rvEventsHome);
        }
        // Turns the failing id into its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
