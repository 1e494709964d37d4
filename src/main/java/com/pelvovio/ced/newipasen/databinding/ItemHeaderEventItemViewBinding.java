/*
 * Wraps the item_header_event_item_view layout: a ConstraintLayout root with one required text
 * view, tvEventHeaderTittle. Callers get a holder from inflate, which inflates without attaching
 * and then calls bind, or from bind called directly on an existing view. Either way the text view
 * is resolved once and stored.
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

public final class ItemHeaderEventItemViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Resolved once in bind and kept for the life of the holder, so callers need no further
     * lookups.
     */
    @NonNull
    public final TextView tvEventHeaderTittle;

    private ItemHeaderEventItemViewBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull TextView tvEventHeaderTittle) {
        this.rootView = rootView;
        this.tvEventHeaderTittle = tvEventHeaderTittle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeaderEventItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false.
     */
    @NonNull
    public static ItemHeaderEventItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_header_event_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeaderEventItemViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its id.
        int id;
        missingId:
        {
            id = R.id.tvEventHeaderTittle;
            TextView tvEventHeaderTittle = rootView.findViewById(id);
            if (tvEventHeaderTittle == null) {
                break missingId;
            }

            // Reaching this line means the lookup succeeded. A root that is not a ConstraintLayout
            // still throws ClassCastException here.
            return new ItemHeaderEventItemViewBinding((ConstraintLayout) rootView,
                    tvEventHeaderTittle);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
