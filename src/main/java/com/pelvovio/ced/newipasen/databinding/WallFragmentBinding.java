/*
 * Binds the wall_fragment layout's root, two ConstraintLayout sections, a CustomTabLayoutView, a
 * toolbar and a ViewPager2 to typed fields. inflate builds the tree and hands its root to bind.
 * bind looks up five ids in order and either builds the binding or throws on the first one
 * missing. The toolbar view is passed to GenericToolbarViewBinding.bind, so callers reach it
 * through that binding rather than as a plain view.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.CustomTabLayoutView;

public final class WallFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clWallHeader;

    @NonNull
    public final ConstraintLayout clWallSections;

    @NonNull
    public final CustomTabLayoutView gWall;

    /**
     * Holds the toolbar's binding, made from the view found under id toolbarShowAllPubli.
     */
    @NonNull
    public final GenericToolbarViewBinding toolbarShowAllPubli;

    @NonNull
    public final ViewPager2 vpShowAllPublications;

    private WallFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clWallHeader,
            @NonNull ConstraintLayout clWallSections, @NonNull CustomTabLayoutView gWall,
            @NonNull GenericToolbarViewBinding toolbarShowAllPubli, @NonNull ViewPager2 vpShowAllPublications) {
        this.rootView = rootView;
        this.clWallHeader = clWallHeader;
        this.clWallSections = clWallSections;
        this.gWall = gWall;
        this.toolbarShowAllPubli = toolbarShowAllPubli;
        this.vpShowAllPublications = vpShowAllPublications;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's XML layout params are not resolved and the root is left
     * detached.
     */
    @NonNull
    public static WallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static WallFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps root as the layout's top view; letting the inflater attach would return
        // parent, which bind would then cast.
        View root = inflater.inflate(R.layout.wall_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WallFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        // id is set just before each lookup, so at the break it names the view that was not found.
        // For example, a layout without gWall stops with id = R.id.gWall, and the toolbar and
        // pager are never looked up.
        missingId: {
            id = R.id.clWallHeader;
            ConstraintLayout clWallHeader = rootView.findViewById(id);
            if (clWallHeader == null) {
                break missingId;
            }

            id = R.id.clWallSections;
            ConstraintLayout clWallSections = rootView.findViewById(id);
            if (clWallSections == null) {
                break missingId;
            }

            id = R.id.gWall;
            // The assignment casts to CustomTabLayoutView, so a view with this id but another
            // class throws ClassCastException, not the missing-view error.
            CustomTabLayoutView gWall = rootView.findViewById(id);
            if (gWall == null) {
                break missingId;
            }

            id = R.id.toolbarShowAllPubli;
            View toolbarShowAllPubli = rootView.findViewById(id);
            if (toolbarShowAllPubli == null) {
                break missingId;
            }
            // Any exception from GenericToolbarViewBinding.bind passes straight out, skipping the
            // message below.
            GenericToolbarViewBinding bindtoolbarShowAllPubli = GenericToolbarViewBinding.bind(toolbarShowAllPubli);

            id = R.id.vpShowAllPublications;
            ViewPager2 vpShowAllPublications = rootView.findViewById(id);
            if (vpShowAllPublications == null) {
                break missingId;
            }

            // The root cast runs only after all lookups succeed; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new WallFragmentBinding((ConstraintLayout) rootView, clWallHeader, clWallSections, gWall,
                    bindtoolbarShowAllPubli, vpShowAllPublications);
        }
        // Produces a name such as "com.pelvovio.ced.newipasen:id/gWall" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is looked up only on failure, so a successful bind never calls
        // getResources.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
