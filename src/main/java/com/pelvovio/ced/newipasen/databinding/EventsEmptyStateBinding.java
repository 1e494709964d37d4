/*
 * Binds the four views of the events_empty_state layout: start and end vertical guidelines, an
 * image and a text. inflate creates the tree and delegates to bind. bind looks up each child and
 * builds the immutable binding only when all four exist; otherwise it throws, naming the missing
 * id.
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
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

/**
 * EventsEmptyStateBinding
 * Binding de las vistas del layout events_empty_state
 */
public final class EventsEmptyStateBinding implements ViewBinding {
    /**
     * Root passed to bind and returned by getRoot; it must be a ConstraintLayout, or the cast in
     * bind fails.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guidelineVerticalEnd;

    @NonNull
    public final Guideline guidelineVerticalStart;

    @NonNull
    public final ImageView ivEventsEmpty;

    @NonNull
    public final TextView tvEventsEmpty;

    private EventsEmptyStateBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull Guideline guidelineVerticalEnd,
                                    @NonNull Guideline guidelineVerticalStart,
                                    @NonNull ImageView ivEventsEmpty, @NonNull TextView tvEventsEmpty) {
        this.rootView = rootView;
        this.guidelineVerticalEnd = guidelineVerticalEnd;
        this.guidelineVerticalStart = guidelineVerticalStart;
        this.ivEventsEmpty = ivEventsEmpty;
        this.tvEventsEmpty = tvEventsEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventsEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventsEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching the view, so root is the inflated layout's root
        // view, ready for bind.
        View root = inflater.inflate(R.layout.events_empty_state, parent, false);
        // Attaching is explicit and needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventsEmptyStateBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block to the throw below. Lookups go end guideline,
        // start guideline, image, text, so the first missing view in that order is reported.
        missingId: {
            id = R.id.guidelineVerticalEnd;
            Guideline guidelineVerticalEnd = (Guideline) rootView.findViewById(id);
            if (guidelineVerticalEnd == null) {
                break missingId;
            }

            id = R.id.guidelineVerticalStart;
            Guideline guidelineVerticalStart = (Guideline) rootView.findViewById(id);
            if (guidelineVerticalStart == null) {
                break missingId;
            }

            id = R.id.ivEventsEmpty;
            ImageView ivEventsEmpty = (ImageView) rootView.findViewById(id);
            if (ivEventsEmpty == null) {
                break missingId;
            }

            id = R.id.tvEventsEmpty;
            TextView tvEventsEmpty = (TextView) rootView.findViewById(id);
            if (tvEventsEmpty == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded.
            return new EventsEmptyStateBinding((ConstraintLayout) rootView, guidelineVerticalEnd,
                    guidelineVerticalStart, ivEventsEmpty, tvEventsEmpty);
        }
        // Maps the last assigned id to its package:id/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
