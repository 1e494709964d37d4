/*
 * Binds wall_gallery_item, a LinearLayout whose one required child is an ImageView. inflate builds
 * the tree and calls bind, which finds ivGalleryImage and returns the binding, or throws naming
 * that id when it is absent.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class WallGalleryItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child exposed; findViewById lets it sit at any depth under the root.
     */
    @NonNull
    public final ImageView ivGalleryImage;

    private WallGalleryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGalleryImage) {
        this.rootView = rootView;
        this.ivGalleryImage = ivGalleryImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's XML layout params go unresolved and the root is not attached.
     */
    @NonNull
    public static WallGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static WallGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps root as the item's top view; inflating with attach would return parent
        // instead.
        View root = inflater.inflate(R.layout.wall_gallery_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WallGalleryItemBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        // With a single lookup, any break here reports ivGalleryImage.
        missingId: {
            id = R.id.ivGalleryImage;
            ImageView ivGalleryImage = rootView.findViewById(id);
            if (ivGalleryImage == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a different top view throws ClassCastException.
            return new WallGalleryItemBinding((LinearLayout) rootView, ivGalleryImage);
        }
        // Example message: "Missing required view with ID:
        // com.pelvovio.ced.newipasen:id/ivGalleryImage".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
