/*
 * Wraps the item_home_messages_last_green_bottom layout. The code looks up none of its children,
 * so the holder carries only its ConstraintLayout root.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemHomeMessagesLastGreenBottomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Takes only the root; nothing else in the layout is checked or stored.
     */
    private ItemHomeMessagesLastGreenBottomBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeMessagesLastGreenBottomBinding inflate(@NonNull
                                                                 LayoutInflater inflater) {
        // Returns a detached root with no layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeMessagesLastGreenBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_messages_last_green_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeMessagesLastGreenBottomBinding bind(@NonNull View rootView) {
        // With no child ids to resolve there is no labelled block. The only checks are this null
        // test and the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than ConstraintLayout throws ClassCastException here.
        return new ItemHomeMessagesLastGreenBottomBinding((ConstraintLayout) rootView);
    }
}
