/*
 * Binds wall_full_list_fragment: a sections container, a CustomTabLayoutView, two guidelines, a
 * ViewPager2 and a toolbar. inflate creates the tree and passes its root to bind. bind finds six
 * ids in a fixed order, wraps the toolbar view in GenericToolbarViewBinding and calls the private
 * constructor, or throws naming the first missing id. Guidelines are looked up like any other
 * view, so a layout that drops either one fails to bind.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.CustomTabLayoutView;

/**
 * Fields are final and set once, by the constructor that only bind calls.
 */
public final class WallFullListFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clWallSections;

    @NonNull
    public final CustomTabLayoutView gWall;

    @NonNull
    public final Guideline guidelineVerticalLeft;

    @NonNull
    public final Guideline guidelineVerticalRight;

    @NonNull
    public final ViewPager2 vPWall;

    /**
     * The toolbar is exposed as a binding, not as a view; its inner views are reached through that
     * object.
     */
    @NonNull
    public final GenericToolbarViewBinding wallToolbar;

    private WallFullListFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clWallSections, @NonNull CustomTabLayoutView gWall,
            @NonNull Guideline guidelineVerticalLeft, @NonNull Guideline guidelineVerticalRight,
            @NonNull ViewPager2 vPWall, @NonNull GenericToolbarViewBinding wallToolbar) {
        this.rootView = rootView;
        this.clWallSections = clWallSections;
        this.gWall = gWall;
        this.guidelineVerticalLeft = guidelineVerticalLeft;
        this.guidelineVerticalRight = guidelineVerticalRight;
        this.vPWall = vPWall;
        this.wallToolbar = wallToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's XML layout params are not resolved and the root stays
     * detached.
     */
    @NonNull
    public static WallFullListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static WallFullListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps root as the layout's own top view; with true, LayoutInflater would return
        // parent instead.
        View root = inflater.inflate(R.layout.wall_full_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WallFullListFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        // Each failed check breaks here with id still set to the id just tried. For example, if
        // only vPWall is absent, the block exits with id = R.id.vPWall and wallToolbar is never
        // looked up.
        missingId: {
            id = R.id.clWallSections;
            ConstraintLayout clWallSections = rootView.findViewById(id);
            if (clWallSections == null) {
                break missingId;
            }

            id = R.id.gWall;
            CustomTabLayoutView gWall = rootView.findViewById(id);
            if (gWall == null) {
                break missingId;
            }

            id = R.id.guidelineVerticalLeft;
            // The generic result is cast to Guideline on assignment, so a view with this id but a
            // different class throws ClassCastException instead.
            Guideline guidelineVerticalLeft = rootView.findViewById(id);
            if (guidelineVerticalLeft == null) {
                break missingId;
            }

            id = R.id.guidelineVerticalRight;
            Guideline guidelineVerticalRight = rootView.findViewById(id);
            if (guidelineVerticalRight == null) {
                break missingId;
            }

            id = R.id.vPWall;
            ViewPager2 vPWall = rootView.findViewById(id);
            if (vPWall == null) {
                break missingId;
            }

            id = R.id.wallToolbar;
            View wallToolbar = rootView.findViewById(id);
            if (wallToolbar == null) {
                break missingId;
            }
            // The toolbar is wrapped only after its view is found. An exception from
            // GenericToolbarViewBinding.bind propagates out directly and skips the message below.
            GenericToolbarViewBinding bindwallToolbar = GenericToolbarViewBinding.bind(wallToolbar);

            // The two Guideline arguments share a type, so swapping left and right would compile;
            // the order must match the constructor's parameters.
            return new WallFullListFragmentBinding((ConstraintLayout) rootView, clWallSections, gWall,
                    guidelineVerticalLeft, guidelineVerticalRight, vPWall, bindwallToolbar);
        }
        // Resources are consulted only on this failure path; a successful bind returns above
        // without touching them.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
