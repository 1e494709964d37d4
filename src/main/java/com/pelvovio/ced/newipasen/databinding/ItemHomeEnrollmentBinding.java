/*
 * Binds the item_home_enrollment layout, whose root is a MaterialCardView that also serves as the
 * clEnrollmentChild field. bind first finds clEnrollment, then casts the root, then looks up
 * imageCard, ivImage, tvCenter, tvCourse and tvName. Every lookup must succeed, or a
 * NullPointerException names the id that failed. The cast comes after the first lookup, so a root
 * of the wrong type is only detected once clEnrollment has been found.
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

import com.google.android.material.card.MaterialCardView;
import com.pelvovio.ced.newipasen.R;

public final class ItemHomeEnrollmentBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ConstraintLayout clEnrollment;

    /**
     * The same instance that getRoot returns; the constructor receives it twice.
     */
    @NonNull
    public final MaterialCardView clEnrollmentChild;

    /**
     * A plain CardView, separate from the MaterialCardView root. The local's type in bind decides
     * which class the id must resolve to.
     */
    @NonNull
    public final CardView imageCard;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvCenter;

    @NonNull
    public final TextView tvCourse;

    @NonNull
    public final TextView tvName;

    /**
     * Eight view references, two of them the root under different names. All are set once here and
     * never reassigned.
     */
    private ItemHomeEnrollmentBinding(@NonNull MaterialCardView rootView,
                                      @NonNull ConstraintLayout clEnrollment, @NonNull MaterialCardView clEnrollmentChild,
                                      @NonNull CardView imageCard, @NonNull ImageView ivImage, @NonNull TextView tvCenter,
                                      @NonNull TextView tvCourse, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.clEnrollment = clEnrollment;
        this.clEnrollmentChild = clEnrollmentChild;
        this.imageCard = imageCard;
        this.ivImage = ivImage;
        this.tvCenter = tvCenter;
        this.tvCourse = tvCourse;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_enrollment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeEnrollmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its id.
        int id;
        missingId:
        {
            // Searched first, so a layout lacking both clEnrollment and tvName reports
            // clEnrollment.
            id = R.id.clEnrollment;
            ConstraintLayout clEnrollment = rootView.findViewById(id);
            if (clEnrollment == null) {
                break missingId;
            }

            // The root view itself is the clEnrollmentChild card.
            MaterialCardView clEnrollmentChild = (MaterialCardView) rootView;

            // Lookups from here on run only if the root cast above passed.
            id = R.id.imageCard;
            CardView imageCard = rootView.findViewById(id);
            if (imageCard == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tvCenter;
            TextView tvCenter = rootView.findViewById(id);
            if (tvCenter == null) {
                break missingId;
            }

            id = R.id.tvCourse;
            TextView tvCourse = rootView.findViewById(id);
            if (tvCourse == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Casts the root to MaterialCardView again. It is the same object already cast above,
            // so this cannot fail once that cast has passed.
            return new ItemHomeEnrollmentBinding((MaterialCardView) rootView, clEnrollment,
                    clEnrollmentChild, imageCard, ivImage, tvCenter, tvCourse, tvName);
        }
        // On failure, id holds the last id assigned. For example, it is R.id.tvCourse when
        // clEnrollment through tvCenter were found but tvCourse was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
