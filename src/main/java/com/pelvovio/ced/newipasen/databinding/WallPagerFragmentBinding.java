/*
 * Binds wall_pager_fragment, a ConstraintLayout holding one required RecyclerView. inflate builds
 * the tree and calls bind, which finds rvCenterWall and wraps it with the root, or throws naming
 * that id.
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

public final class WallPagerFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The single required child; it is found anywhere under the root.
     */
    @NonNull
    public final RecyclerView rvCenterWall;

    private WallPagerFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvCenterWall) {
        this.rootView = rootView;
        this.rvCenterWall = rvCenterWall;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's XML layout params are not resolved and the root stays detached.
     */
    @NonNull
    public static WallPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static WallPagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps root as the layout's top view instead of parent.
        View root = inflater.inflate(R.layout.wall_pager_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WallPagerFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        // Only one id is checked, so the message below can only name rvCenterWall.
        missingId: {
            id = R.id.rvCenterWall;
            RecyclerView rvCenterWall = rootView.findViewById(id);
            if (rvCenterWall == null) {
                break missingId;
            }

            // Throws ClassCastException if the top view is not a ConstraintLayout.
            return new WallPagerFragmentBinding((ConstraintLayout) rootView, rvCenterWall);
        }
        // Converts the numeric id to its resource name only when the view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
