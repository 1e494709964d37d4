/*
 * Binds the item_home_calendar layout and resolves five required children under its
 * ConstraintLayout root: a background layout, a CircularIconView, a LettersNameView and two text
 * views. bind checks them in a fixed order (clItemBg, ivIcon, lettersNameView, tvDate, tvTitle)
 * and stops at the first one absent. So an error reports one id even when several are missing.
 * Both inflate overloads go through bind, so the same checks apply to freshly inflated views and
 * to existing ones.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.operations.home.calendarSection.LettersNameView;
import com.pelvovio.ced.newipasen.views.widget.CircularIconView;

public final class ItemHomeCalendarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clItemBg;

    /**
     * Typed as CircularIconView, so the view with this id must be that class or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CircularIconView ivIcon;

    @NonNull
    public final LettersNameView lettersNameView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTitle;

    /**
     * All five children must be non-null. bind is the only caller in the class and guarantees
     * this.
     */
    private ItemHomeCalendarBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout clItemBg, @NonNull CircularIconView ivIcon,
                                    @NonNull LettersNameView lettersNameView, @NonNull TextView tvDate,
                                    @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clItemBg = clItemBg;
        this.ivIcon = ivIcon;
        this.lettersNameView = lettersNameView;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the root gets no parent-derived layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeCalendarBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeCalendarBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its id.
        int id;
        missingId:
        {
            id = R.id.clItemBg;
            ConstraintLayout clItemBg = rootView.findViewById(id);
            if (clItemBg == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            CircularIconView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.lettersNameView;
            // A view with this id that is not a LettersNameView fails the cast here with
            // ClassCastException, not with a NullPointerException.
            LettersNameView lettersNameView = rootView.findViewById(id);
            if (lettersNameView == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // No lookup depends on another's result, so their order only decides which missing id
            // is reported first.
            return new ItemHomeCalendarBinding((ConstraintLayout) rootView, clItemBg, ivIcon,
                    lettersNameView, tvDate, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
