/*
 * Binds the item_event_list_title layout, keeping its ConstraintLayout root, the tvEventListHeader
 * text view and the vVisitTitleSeparator view. Both inflate overloads end in bind, which looks up
 * the two ids in that order. It then either builds the holder or throws, naming the first id it
 * could not find.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemEventListTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvEventListHeader;

    @NonNull
    public final View vVisitTitleSeparator;

    private ItemEventListTitleBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull TextView tvEventListHeader, @NonNull View vVisitTitleSeparator) {
        this.rootView = rootView;
        this.tvEventListHeader = tvEventListHeader;
        this.vVisitTitleSeparator = vVisitTitleSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEventListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static ItemEventListTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here means parent only supplies layout params. Attaching is left to the
        // flag below, so the returned view is always the inflated root and never the parent, and
        // bind depends on that.
        View root = inflater.inflate(R.layout.item_event_list_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEventListTitleBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its id.
        int id;
        missingId:
        {
            id = R.id.tvEventListHeader;
            // findViewById also matches the root itself. A view with this id but of another class
            // throws ClassCastException here instead of reaching the null check.
            TextView tvEventListHeader = rootView.findViewById(id);
            if (tvEventListHeader == null) {
                break missingId;
            }

            id = R.id.vVisitTitleSeparator;
            View vVisitTitleSeparator = rootView.findViewById(id);
            if (vVisitTitleSeparator == null) {
                break missingId;
            }

            return new ItemEventListTitleBinding((ConstraintLayout) rootView, tvEventListHeader,
                    vVisitTitleSeparator);
        }
        // If the header is found but the separator is not, id was last set to
        // R.id.vVisitTitleSeparator, so that resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
