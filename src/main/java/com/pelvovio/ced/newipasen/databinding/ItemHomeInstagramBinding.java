/*
 * Binds the item_home_instagram layout: a ConstraintLayout root with a CardView, an image view and
 * a username text view. inflate creates the views without attaching, adds them to parent if asked,
 * then hands the root to bind. bind resolves cvHomeInstagram, ivInstagram and tvUsername in that
 * order and throws on the first id it cannot find.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemHomeInstagramBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvHomeInstagram;

    @NonNull
    public final ImageView ivInstagram;

    @NonNull
    public final TextView tvUsername;

    /**
     * Only bind calls this, after checking that each argument is non-null.
     */
    private ItemHomeInstagramBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull CardView cvHomeInstagram, @NonNull ImageView ivInstagram,
                                     @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.cvHomeInstagram = cvHomeInstagram;
        this.ivInstagram = ivInstagram;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeInstagramBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the caller must attach getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeInstagramBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_instagram, parent, false);
        // Callers passing true must give a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeInstagramBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its id.
        int id;
        missingId:
        {
            id = R.id.cvHomeInstagram;
            CardView cvHomeInstagram = rootView.findViewById(id);
            if (cvHomeInstagram == null) {
                break missingId;
            }

            id = R.id.ivInstagram;
            ImageView ivInstagram = rootView.findViewById(id);
            if (ivInstagram == null) {
                break missingId;
            }

            // Checked last; reaching it means the card and the image were both present.
            id = R.id.tvUsername;
            TextView tvUsername = rootView.findViewById(id);
            if (tvUsername == null) {
                break missingId;
            }

            return new ItemHomeInstagramBinding((ConstraintLayout) rootView, cvHomeInstagram,
                    ivInstagram, tvUsername);
        }
        // For example, a layout without ivInstagram leaves id equal to R.id.ivInstagram here, and
        // that resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
