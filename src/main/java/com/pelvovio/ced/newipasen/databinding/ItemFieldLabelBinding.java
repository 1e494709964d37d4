/*
 * Binds the item_field_label layout, whose root is a LinearLayout holding one required text view,
 * tvLabel. inflate builds the tree and passes its root to bind, which returns the holder or throws
 * a NullPointerException naming the missing id.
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

public final class ItemFieldLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLabel;

    private ItemFieldLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFieldLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout params are taken from one and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFieldLabelBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_field_label, parent, false);
        // Skipped when false, so the caller adds getRoot to a parent itself. Passing true with a
        // null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFieldLabelBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its id.
        int id;
        missingId:
        {
            id = R.id.tvLabel;
            TextView tvLabel = rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root. Binding a view of another type throws
            // ClassCastException, and only after tvLabel was already found.
            return new ItemFieldLabelBinding((LinearLayout) rootView, tvLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
