/*
 * Binds the item_home_messages_date layout: a ConstraintLayout root holding one required text
 * view, tvDate. A holder exists only after bind has found tvDate, so callers can use that field
 * without a null check.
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

public final class ItemHomeMessagesDateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Non-null for the life of the holder, because bind will not build one without it.
     */
    @NonNull
    public final TextView tvDate;

    private ItemHomeMessagesDateBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeMessagesDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so getRoot is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeMessagesDateBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value, so bind below receives it rather than
        // parent.
        View root = inflater.inflate(R.layout.item_home_messages_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeMessagesDateBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its id.
        int id;
        missingId:
        {
            id = R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise ClassCastException is thrown here
            // after tvDate was found.
            return new ItemHomeMessagesDateBinding((ConstraintLayout) rootView, tvDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
