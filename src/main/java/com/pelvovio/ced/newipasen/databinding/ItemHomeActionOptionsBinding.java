/*
 * Binds the item_home_action_options layout, whose ConstraintLayout root doubles as the clItem
 * field, and checks for its icon image and text view. bind casts the root first, then looks up
 * ivIcon and textView in order. The holder is built only when both exist; otherwise a
 * NullPointerException names the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemHomeActionOptionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object that getRoot returns, because bind passes the root in for both.
     */
    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView textView;

    private ItemHomeActionOptionsBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout clItem, @NonNull ImageView ivIcon, @NonNull TextView textView) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.ivIcon = ivIcon;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeActionOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeActionOptionsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached here even when requested; the addView below does that after inflation.
        View root = inflater.inflate(R.layout.item_home_action_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeActionOptionsBinding bind(@NonNull View rootView) {
        // The root view itself is the clItem layout.
        ConstraintLayout clItem = (ConstraintLayout) rootView;

        // A missing view breaks out of the block and is reported by its id.
        int id;
        // The root is cast above before any lookup, so a root of another type throws
        // ClassCastException before ivIcon or textView is searched.
        missingId:
        {
            id = R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            // Reached only when ivIcon was found. If this lookup fails, id now names textView in
            // the exception.
            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            return new ItemHomeActionOptionsBinding((ConstraintLayout) rootView, clItem, ivIcon,
                    textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
