/*
 * Binds wall_tab_item_view: a RelativeLayout root that also serves as centerWallTabItem, plus one
 * TextView. inflate builds the tree and calls bind. bind needs only one lookup, because the root
 * is cast rather than searched for.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class WallTabItemViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView; both come from casting the root.
     */
    @NonNull
    public final RelativeLayout centerWallTabItem;

    @NonNull
    public final TextView tvLabel;

    private WallTabItemViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout centerWallTabItem,
            @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.centerWallTabItem = centerWallTabItem;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's XML layout params are not resolved and the root is not attached.
     */
    @NonNull
    public static WallTabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static WallTabItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps root as the item's own view, not parent.
        View root = inflater.inflate(R.layout.wall_tab_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WallTabItemViewBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // There is no lookup or null check here. The root is cast to RelativeLayout, so a
            // different root throws ClassCastException before tvLabel is checked. id is set below,
            // before the only break, so it is always assigned when the throw is reached.
            RelativeLayout centerWallTabItem = (RelativeLayout) rootView;

            id = R.id.tvLabel;
            TextView tvLabel = rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            // The root object is passed twice, once as rootView and once as centerWallTabItem.
            return new WallTabItemViewBinding((RelativeLayout) rootView, centerWallTabItem, tvLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
