/*
 * Binds the item_home_centers layout: a ConstraintLayout root with three image views, a
 * StudentColorMarkView and two text views, all required. inflate creates the tree detached,
 * attaches it only on request and calls bind. bind resolves ivImageCenter, ivMessage, ivWeb,
 * studentColorMarkView, tvCall and tvCenterName in that sequence. The first absent id stops it
 * with a NullPointerException naming that id; otherwise the holder stores all six views plus the
 * root.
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
import com.pelvovio.ced.newipasen.operations.home.centersSection.StudentColorMarkView;

public final class ItemHomeCentersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImageCenter;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final ImageView ivWeb;

    @NonNull
    public final StudentColorMarkView studentColorMarkView;

    @NonNull
    public final TextView tvCall;

    @NonNull
    public final TextView tvCenterName;

    /**
     * Parameter order follows the lookup order in bind, with the root first.
     */
    private ItemHomeCentersBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ImageView ivImageCenter, @NonNull ImageView ivMessage, @NonNull ImageView ivWeb,
                                   @NonNull StudentColorMarkView studentColorMarkView, @NonNull TextView tvCall,
                                   @NonNull TextView tvCenterName) {
        this.rootView = rootView;
        this.ivImageCenter = ivImageCenter;
        this.ivMessage = ivMessage;
        this.ivWeb = ivWeb;
        this.studentColorMarkView = studentColorMarkView;
        this.tvCall = tvCall;
        this.tvCenterName = tvCenterName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeCentersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeCentersBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the returned view the inflated root. If the parent came back
        // instead, bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.item_home_centers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeCentersBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its id.
        int id;
        missingId:
        {
            // For example, if ivImageCenter and tvCall are both absent, the block exits here and
            // only ivImageCenter is reported.
            id = R.id.ivImageCenter;
            ImageView ivImageCenter = rootView.findViewById(id);
            if (ivImageCenter == null) {
                break missingId;
            }

            id = R.id.ivMessage;
            ImageView ivMessage = rootView.findViewById(id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.ivWeb;
            ImageView ivWeb = rootView.findViewById(id);
            if (ivWeb == null) {
                break missingId;
            }

            id = R.id.studentColorMarkView;
            // The declared type of the local picks the cast, so a plain View under this id would
            // throw ClassCastException.
            StudentColorMarkView studentColorMarkView = rootView.findViewById(id);
            if (studentColorMarkView == null) {
                break missingId;
            }

            id = R.id.tvCall;
            TextView tvCall = rootView.findViewById(id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tvCenterName;
            TextView tvCenterName = rootView.findViewById(id);
            if (tvCenterName == null) {
                break missingId;
            }

            // Reached after six successful lookups. The root must still be a ConstraintLayout for
            // this cast to pass.
            return new ItemHomeCentersBinding((ConstraintLayout) rootView, ivImageCenter, ivMessage,
                    ivWeb, studentColorMarkView, tvCall, tvCenterName);
        }
        // The message carries the full resource name, so the failure points at the exact child id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
