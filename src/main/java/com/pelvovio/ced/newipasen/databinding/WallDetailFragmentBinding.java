/*
 * Binds the wall_detail_fragment layout to typed, non-null fields, so callers reach its views
 * without doing their own lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds seventeen views by id in a fixed order and passes them, with the root, to the
 * private constructor. Two of the found views, the attachment item and the toolbar, are wrapped in
 * other binding classes, so callers reach them through those objects. If any required id is
 * absent, bind throws instead of returning a partial binding.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

/**
 * Instances come only from bind, either directly or through inflate, so every field is set once
 * and is non-null from then on.
 */
public final class WallDetailFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnDownloadGallery;

    @NonNull
    public final CardView cvDetailAuthor;

    @NonNull
    public final Guideline guidelineVerticalLeft;

    @NonNull
    public final Guideline guidelineVerticalRight;

    @NonNull
    public final ItemWallDetailAttachBinding itemWallFileAttached;

    @NonNull
    public final ImageView ivDetailAuthor;

    @NonNull
    public final ImageView ivDetailImage;

    @NonNull
    public final NestedScrollView nsvDetail;

    @NonNull
    public final RecyclerView rvGallery;

    @NonNull
    public final RecyclerView rvTags;

    @NonNull
    public final GenericToolbarViewBinding toolbarContainerWall;

    @NonNull
    public final TextView tvDetailAuthor;

    @NonNull
    public final TextView tvDetailAuthorDescription;

    @NonNull
    public final TextView tvGalleryTitle;

    @NonNull
    public final TextView tvWallDetailDate;

    @NonNull
    public final TextView tvWallDetailTitle;

    @NonNull
    public final WebView wvWall;

    /**
     * Only stores its arguments; bind has already null-checked each one, so no check is repeated
     * here.
     */
    private WallDetailFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDownloadGallery,
            @NonNull CardView cvDetailAuthor, @NonNull Guideline guidelineVerticalLeft,
            @NonNull Guideline guidelineVerticalRight, @NonNull ItemWallDetailAttachBinding itemWallFileAttached,
            @NonNull ImageView ivDetailAuthor, @NonNull ImageView ivDetailImage, @NonNull NestedScrollView nsvDetail,
            @NonNull RecyclerView rvGallery, @NonNull RecyclerView rvTags,
            @NonNull GenericToolbarViewBinding toolbarContainerWall, @NonNull TextView tvDetailAuthor,
            @NonNull TextView tvDetailAuthorDescription, @NonNull TextView tvGalleryTitle,
            @NonNull TextView tvWallDetailDate, @NonNull TextView tvWallDetailTitle, @NonNull WebView wvWall) {
        this.rootView = rootView;
        this.btnDownloadGallery = btnDownloadGallery;
        this.cvDetailAuthor = cvDetailAuthor;
        this.guidelineVerticalLeft = guidelineVerticalLeft;
        this.guidelineVerticalRight = guidelineVerticalRight;
        this.itemWallFileAttached = itemWallFileAttached;
        this.ivDetailAuthor = ivDetailAuthor;
        this.ivDetailImage = ivDetailImage;
        this.nsvDetail = nsvDetail;
        this.rvGallery = rvGallery;
        this.rvTags = rvTags;
        this.toolbarContainerWall = toolbarContainerWall;
        this.tvDetailAuthor = tvDetailAuthor;
        this.tvDetailAuthorDescription = tvDetailAuthorDescription;
        this.tvGalleryTitle = tvGalleryTitle;
        this.tvWallDetailDate = tvWallDetailDate;
        this.tvWallDetailTitle = tvWallDetailTitle;
        this.wvWall = wvWall;
    }

    /**
     * Returns the layout's own top view, not any parent it was added to by inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater cannot turn the root's XML layout_ attributes into layout
     * params, and the root stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static WallDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. A
     * non-null parent also lets LayoutInflater build layout params for the root even though it
     * does not attach it.
     */
    @NonNull
    public static WallDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false and attaching by hand keeps root as the inflated layout; with true,
        // LayoutInflater would return parent instead, and bind would cast and search the wrong
        // view.
        View root = inflater.inflate(R.layout.wall_detail_fragment, parent, false);
        if (attachToParent) {
            // Attachment happens before bind, so if bind then throws, the root is already in
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WallDetailFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        // A failed lookup breaks out of this block past the return to the single throw below. id
        // always holds the id tried last, so it names the missing view. For example, if
        // btnDownloadGallery and cvDetailAuthor exist but guidelineVerticalLeft does not, the
        // block exits with id = R.id.guidelineVerticalLeft and no later id is looked up. The label
        // and the later String missingId do not clash, because Java keeps labels in a separate
        // namespace.
        missingId: {
            id = R.id.btnDownloadGallery;
            // findViewById checks the root itself and then its descendants, so a match anywhere in
            // the tree counts. The generic result is cast on assignment, so a view with this id
            // but a different class throws ClassCastException rather than the missing-view error.
            TextView btnDownloadGallery = rootView.findViewById(id);
            if (btnDownloadGallery == null) {
                break missingId;
            }

            id = R.id.cvDetailAuthor;
            CardView cvDetailAuthor = rootView.findViewById(id);
            if (cvDetailAuthor == null) {
                break missingId;
            }

            id = R.id.guidelineVerticalLeft;
            Guideline guidelineVerticalLeft = rootView.findViewById(id);
            if (guidelineVerticalLeft == null) {
                break missingId;
            }

            id = R.id.guidelineVerticalRight;
            Guideline guidelineVerticalRight = rootView.findViewById(id);
            if (guidelineVerticalRight == null) {
                break missingId;
            }

            id = R.id.itemWallFileAttached;
            // Kept as a plain View, so no cast is applied before it is wrapped.
            View itemWallFileAttached = rootView.findViewById(id);
            if (itemWallFileAttached == null) {
                break missingId;
            }
            // Nothing here catches exceptions, so any exception from
            // ItemWallDetailAttachBinding.bind leaves this method directly and skips the
            // missing-id message below.
            ItemWallDetailAttachBinding binditemWallFileAttached = ItemWallDetailAttachBinding.bind(itemWallFileAttached);

            id = R.id.ivDetailAuthor;
            ImageView ivDetailAuthor = rootView.findViewById(id);
            if (ivDetailAuthor == null) {
                break missingId;
            }

            id = R.id.ivDetailImage;
            ImageView ivDetailImage = rootView.findViewById(id);
            if (ivDetailImage == null) {
                break missingId;
            }

            id = R.id.nsvDetail;
            NestedScrollView nsvDetail = rootView.findViewById(id);
            if (nsvDetail == null) {
                break missingId;
            }

            id = R.id.rvGallery;
            RecyclerView rvGallery = rootView.findViewById(id);
            if (rvGallery == null) {
                break missingId;
            }

            id = R.id.rvTags;
            RecyclerView rvTags = rootView.findViewById(id);
            if (rvTags == null) {
                break missingId;
            }

            id = R.id.toolbarContainerWall;
            View toolbarContainerWall = rootView.findViewById(id);
            if (toolbarContainerWall == null) {
                break missingId;
            }
            // Same as the attachment item: exceptions from GenericToolbarViewBinding.bind bypass
            // the throw below.
            GenericToolbarViewBinding bindtoolbarContainerWall = GenericToolbarViewBinding.bind(toolbarContainerWall);

            id = R.id.tvDetailAuthor;
            TextView tvDetailAuthor = rootView.findViewById(id);
            if (tvDetailAuthor == null) {
                break missingId;
            }

            id = R.id.tvDetailAuthorDescription;
            TextView tvDetailAuthorDescription = rootView.findViewById(id);
            if (tvDetailAuthorDescription == null) {
                break missingId;
            }

            id = R.id.tvGalleryTitle;
            TextView tvGalleryTitle = rootView.findViewById(id);
            if (tvGalleryTitle == null) {
                break missingId;
            }

            id = R.id.tvWallDetailDate;
            TextView tvWallDetailDate = rootView.findViewById(id);
            if (tvWallDetailDate == null) {
                break missingId;
            }

            id = R.id.tvWallDetailTitle;
            TextView tvWallDetailTitle = rootView.findViewById(id);
            if (tvWallDetailTitle == null) {
                break missingId;
            }

            id = R.id.wvWall;
            WebView wvWall = rootView.findViewById(id);
            if (wvWall == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed. Arguments must follow the
            // constructor's parameter order, because neighbours share types (five TextViews follow
            // the toolbar) and a swap would still compile. The root cast throws ClassCastException
            // if the layout's top view is not a ConstraintLayout.
            return new WallDetailFragmentBinding((ConstraintLayout) rootView, btnDownloadGallery, cvDetailAuthor,
                    guidelineVerticalLeft, guidelineVerticalRight, binditemWallFileAttached, ivDetailAuthor,
                    ivDetailImage, nsvDetail, rvGallery, rvTags, bindtoolbarContainerWall, tvDetailAuthor,
                    tvDetailAuthorDescription, tvGalleryTitle, tvWallDetailDate, tvWallDetailTitle, wvWall);
        }
        // Reached only through a break. getResourceName returns the full form, e.g.
        // "com.pelvovio.ced.newipasen:id/wvWall".
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a view is reported as NullPointerException, with the fixed prefix
        // joined to the resource name by String.concat.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
