package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvovio.ced.newipasen.R;

/**
 * A view binding class for the layout new_tag_fragment.xml.
 */
public final class NewTagFragmentBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so new_tag_fragment must keep a
   * ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The button parent clicks to save the tag
   */
  @NonNull
  public final Button btnSaveTag;

  /**
   * The view that represents an empty state of the screen
   */
  @NonNull
  public final ItemEmptyStateCommunicationsTagsBinding emptyStateTags;

  /**
   * The view that represents the area where the parent can type a new Tag.
   */
  @NonNull
  public final TextInputEditText etTag;

  /**
   * The toolbar of the screen
   */
  @NonNull
  public final GenericToolbarViewBinding newTagToolbar;

  /**
   * The colors available to tag the message
   */
  @NonNull
  public final RecyclerView rvTagsColors;

  /**
   * The view representing the container of the area where the parent can type a
   * tag
   */
  @NonNull
  public final TextInputLayout tilTag;

  /**
   * The view that represents the title of the tag preview component
   */
  @NonNull
  public final TextView tvPreviewTitle;

  /**
   * The view that represents the title of the tag color selection component
   */
  @NonNull
  public final TextView tvTagColorTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so all fields are
   * non-null.
   */
  private NewTagFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSaveTag,
      @NonNull ItemEmptyStateCommunicationsTagsBinding emptyStateTags,
      @NonNull TextInputEditText etTag, @NonNull GenericToolbarViewBinding newTagToolbar,
      @NonNull RecyclerView rvTagsColors, @NonNull TextInputLayout tilTag,
      @NonNull TextView tvPreviewTitle, @NonNull TextView tvTagColorTitle) {
    this.rootView = rootView;
    this.btnSaveTag = btnSaveTag;
    this.emptyStateTags = emptyStateTags;
    this.etTag = etTag;
    this.newTagToolbar = newTagToolbar;
    this.rvTagsColors = rvTagsColors;
    this.tilTag = tilTag;
    this.tvPreviewTitle = tvPreviewTitle;
    this.tvTagColorTitle = tvTagColorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTagFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTagFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind always receives the layout root. Attaching, when asked, is
    // done by hand below.
    View root = inflater.inflate(R.layout.new_tag_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. The first view not found stops the search and is the only one
   * named in the exception.
   */
  @NonNull
  public static NewTagFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.btnSaveTag;
      Button btnSaveTag = rootView.findViewById(id);
      if (btnSaveTag == null) {
        break missingId;
      }

      id = R.id.emptyStateTags;
      // This id marks an included layout, so it is fetched as a plain View and wrapped in its own
      // binding.
      View emptyStateTags = rootView.findViewById(id);
      if (emptyStateTags == null) {
        break missingId;
      }
      ItemEmptyStateCommunicationsTagsBinding binding_emptyStateTags = ItemEmptyStateCommunicationsTagsBinding.bind(emptyStateTags);

      id = R.id.etTag;
      TextInputEditText etTag = rootView.findViewById(id);
      if (etTag == null) {
        break missingId;
      }

      id = R.id.newTagToolbar;
      View newTagToolbar = rootView.findViewById(id);
      if (newTagToolbar == null) {
        break missingId;
      }
      // The toolbar's views are reached only through this nested binding.
      GenericToolbarViewBinding binding_newTagToolbar = GenericToolbarViewBinding.bind(newTagToolbar);

      id = R.id.rvTagsColors;
      RecyclerView rvTagsColors = rootView.findViewById(id);
      if (rvTagsColors == null) {
        break missingId;
      }

      id = R.id.tilTag;
      TextInputLayout tilTag = rootView.findViewById(id);
      if (tilTag == null) {
        break missingId;
      }

      id = R.id.tvPreviewTitle;
      TextView tvPreviewTitle = rootView.findViewById(id);
      if (tvPreviewTitle == null) {
        break missingId;
      }

      id = R.id.tvTagColorTitle;
      TextView tvTagColorTitle = rootView.findViewById(id);
      if (tvTagColorTitle == null) {
        break missingId;
      }

      return new NewTagFragmentBinding((ConstraintLayout) rootView, btnSaveTag,
          binding_emptyStateTags, etTag, binding_newTagToolbar, rvTagsColors, tilTag,
          tvPreviewTitle, tvTagColorTitle);
    }
    // Reports the missing view by resource name, for example
    // "com.pelvovio.ced.newipasen:id/etTag", rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
