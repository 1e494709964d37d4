/*
 * Binds the filter_badge_view layout, whose root is a LinearLayout that holds a single TextView.
 * inflate builds the view and passes it to bind. bind finds the text view by id and throws, naming
 * the id, if it is missing.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

/**
 * FilterBadgeViewBinding
 * Binding de las vistas del layout filter_badge_view
 */
public final class FilterBadgeViewBinding implements ViewBinding {
    /**
     * Unlike the other bindings in this package, the root is a LinearLayout, so bind fails with
     * ClassCastException on any other root type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    private FilterBadgeViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterBadgeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterBadgeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so root is the badge itself; a true attachToParent then
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.filter_badge_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterBadgeViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only required child; if it is absent, the break leads to the exception below.
            id = R.id.tvText;
            TextView tvText = (TextView) rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // Built only once tvText is found, so the field is never null.
            return new FilterBadgeViewBinding((LinearLayout) rootView, tvText);
        }
        // getResourceName gives the package:id/entry name of tvText for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
