/*
 * Binds the views of the event_detail_bottom_sheet_fragment layout: a header with a close icon,
 * title, date, a labelled detail text and a send button. inflate creates the view tree and hands
 * its root to bind. bind resolves each child by id and builds the immutable binding only when all
 * seven are present. getRoot returns the same root that was passed to bind.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

/**
 * EventDetailBottomSheetFragmentBinding
 * Binding de las vistas del layout event_detail_bottom_sheet_fragment
 */
public final class EventDetailBottomSheetFragmentBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts the view it receives to ConstraintLayout, so the
     * layout root must be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSend;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvDetailLabel;

    @NonNull
    public final TextView tvTitle;

    private EventDetailBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull Button btnSend,
                                                  @NonNull ConstraintLayout clHeader,
                                                  @NonNull ImageView ivClose, @NonNull TextView tvDate,
                                                  @NonNull TextView tvDetail,
                                                  @NonNull TextView tvDetailLabel,
                                                  @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.clHeader = clHeader;
        this.ivClose = ivClose;
        this.tvDate = tvDate;
        this.tvDetail = tvDetail;
        this.tvDetailLabel = tvDetailLabel;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventDetailBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the root's layout params come only
        // from the layout itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventDetailBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, so root is always the layout's
        // root view and can be handed straight to bind.
        View root = inflater.inflate(R.layout.event_detail_bottom_sheet_fragment, parent, false);
        // Attachment happens only on request and needs a non-null parent; with a null parent and
        // true this call fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventDetailBottomSheetFragmentBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the error path can name it.
        int id;
        // A missing view breaks out of this block and skips the constructor call. Lookups run from
        // btnSend to tvTitle, so if several views are missing, the one listed first is reported.
        missingId: {
            id = R.id.btnSend;
            Button btnSend = (Button) rootView.findViewById(id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.clHeader;
            ConstraintLayout clHeader = (ConstraintLayout) rootView.findViewById(id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = (TextView) rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            TextView tvDetail = (TextView) rootView.findViewById(id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tvDetailLabel;
            TextView tvDetailLabel = (TextView) rootView.findViewById(id);
            if (tvDetailLabel == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null views, which keeps the
            // @NonNull fields valid.
            return new EventDetailBottomSheetFragmentBinding((ConstraintLayout) rootView, btnSend,
                    clHeader, ivClose, tvDate, tvDetail, tvDetailLabel, tvTitle);
        }
        // getResourceName converts the numeric id into a readable package:id/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
