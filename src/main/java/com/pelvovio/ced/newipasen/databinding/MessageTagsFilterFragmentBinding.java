/*
 * Wraps the message tag filter layout, rooted in a LinearLayout, in an object that holds one typed
 * reference for each required child view plus a nested binding for an included empty-state block.
 * Callers either inflate the layout through an inflate method or pass an already inflated view to
 * bind. Both paths end in bind, which looks up every child by ID and stops at the first one that
 * is absent. Only when all are found does it call the private constructor. The fields are final,
 * so each reference is captured once and never re-resolved.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.MessagesFilterTagView;

public final class MessageTagsFilterFragmentBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot, which returns it as the concrete
   * LinearLayout type rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCloseTagsFilter;

  /**
   * This field is not a view but the binding of the included empty-state layout. Bind builds it
   * from the view found under the include's ID, so that block's children are reached through this
   * object.
   */
  @NonNull
  public final ItemEmptyStateCommunicationsTagsBinding emptyStateTags;

  @NonNull
  public final LinearLayout llAttachments;

  @NonNull
  public final LinearLayout llFavorites;

  @NonNull
  public final LinearLayout llRelationTo;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final NestedScrollView nsFilter;

  @NonNull
  public final RecyclerView rvRelatingTo;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTagsFilterTitle;

  @NonNull
  public final MessagesFilterTagView vAllState;

  @NonNull
  public final MessagesFilterTagView vAttachmentsTag;

  @NonNull
  public final MessagesFilterTagView vFavoriteTag;

  @NonNull
  public final MessagesFilterTagView vNotReadState;

  @NonNull
  public final MessagesFilterTagView vReadState;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found; the constructor itself only stores them.
   */
  private MessageTagsFilterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCloseTagsFilter,
      @NonNull ItemEmptyStateCommunicationsTagsBinding emptyStateTags,
      @NonNull LinearLayout llAttachments, @NonNull LinearLayout llFavorites,
      @NonNull LinearLayout llRelationTo, @NonNull LinearLayout llState, @NonNull LinearLayout llTags,
      @NonNull NestedScrollView nsFilter, @NonNull RecyclerView rvRelatingTo,
      @NonNull RecyclerView rvTags, @NonNull TextView tvState, @NonNull TextView tvTags,
      @NonNull TextView tvTagsFilterTitle, @NonNull MessagesFilterTagView vAllState,
      @NonNull MessagesFilterTagView vAttachmentsTag, @NonNull MessagesFilterTagView vFavoriteTag,
      @NonNull MessagesFilterTagView vNotReadState,
      @NonNull MessagesFilterTagView vReadState) {
    this.rootView = rootView;
    this.btnCloseTagsFilter = btnCloseTagsFilter;
    this.emptyStateTags = emptyStateTags;
    this.llAttachments = llAttachments;
    this.llFavorites = llFavorites;
    this.llRelationTo = llRelationTo;
    this.llState = llState;
    this.llTags = llTags;
    this.nsFilter = nsFilter;
    this.rvRelatingTo = rvRelatingTo;
    this.rvTags = rvTags;
    this.tvState = tvState;
    this.tvTags = tvTags;
    this.tvTagsFilterTitle = tvTagsFilterTitle;
    this.vAllState = vAllState;
    this.vAttachmentsTag = vAttachmentsTag;
    this.vFavoriteTag = vFavoriteTag;
    this.vNotReadState = vNotReadState;
    this.vReadState = vReadState;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into layout parameters, and
   * the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static MessageTagsFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToParent false, so the parent only supplies the root's layout
   * parameters; the view is then added by hand when asked. With true, LayoutInflater would return
   * the parent, and bind would then search and cast the wrong view. Passing true with a null
   * parent throws NullPointerException at addView.
   */
  @NonNull
  public static MessageTagsFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_tags_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order, writing its ID to id before each lookup.
   * findViewById searches rootView and its descendants. If several views are absent, only the
   * first in this order is reported. The cast to LinearLayout happens only after every lookup
   * succeeds, and it throws ClassCastException if the root is another type.
   */
  @NonNull
  public static MessageTagsFilterFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return, which is the only way control reaches
    // the exception below. At that point id still holds the ID that failed.
    missingId: {
      id = R.id.btnCloseTagsFilter;
      ImageView btnCloseTagsFilter = rootView.findViewById(id);
      if (btnCloseTagsFilter == null) {
        break missingId;
      }

      id = R.id.emptyStateTags;
      View emptyStateTags = rootView.findViewById(id);
      if (emptyStateTags == null) {
        break missingId;
      }
      // The included block is found as a plain View and handed to the nested binding's bind. This
      // happens before llAttachments is looked up, so a failure there surfaces first.
      ItemEmptyStateCommunicationsTagsBinding binding_emptyStateTags = ItemEmptyStateCommunicationsTagsBinding.bind(emptyStateTags);

      id = R.id.llAttachments;
      LinearLayout llAttachments = rootView.findViewById(id);
      if (llAttachments == null) {
        break missingId;
      }

      id = R.id.llFavorites;
      LinearLayout llFavorites = rootView.findViewById(id);
      if (llFavorites == null) {
        break missingId;
      }

      id = R.id.llRelationTo;
      LinearLayout llRelationTo = rootView.findViewById(id);
      if (llRelationTo == null) {
        break missingId;
      }

      id = R.id.llState;
      LinearLayout llState = rootView.findViewById(id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.llTags;
      LinearLayout llTags = rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.nsFilter;
      NestedScrollView nsFilter = rootView.findViewById(id);
      if (nsFilter == null) {
        break missingId;
      }

      id = R.id.rvRelatingTo;
      RecyclerView rvRelatingTo = rootView.findViewById(id);
      if (rvRelatingTo == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = rootView.findViewById(id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTags;
      TextView tvTags = rootView.findViewById(id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tvTagsFilterTitle;
      TextView tvTagsFilterTitle = rootView.findViewById(id);
      if (tvTagsFilterTitle == null) {
        break missingId;
      }

      id = R.id.vAllState;
      MessagesFilterTagView vAllState = rootView.findViewById(id);
      if (vAllState == null) {
        break missingId;
      }

      id = R.id.vAttachmentsTag;
      MessagesFilterTagView vAttachmentsTag = rootView.findViewById(id);
      if (vAttachmentsTag == null) {
        break missingId;
      }

      id = R.id.vFavoriteTag;
      MessagesFilterTagView vFavoriteTag = rootView.findViewById(id);
      if (vFavoriteTag == null) {
        break missingId;
      }

      id = R.id.vNotReadState;
      MessagesFilterTagView vNotReadState = rootView.findViewById(id);
      if (vNotReadState == null) {
        break missingId;
      }

      id = R.id.vReadState;
      MessagesFilterTagView vReadState = rootView.findViewById(id);
      if (vReadState == null) {
        break missingId;
      }

      return new MessageTagsFilterFragmentBinding((LinearLayout) rootView, btnCloseTagsFilter,
          binding_emptyStateTags, llAttachments, llFavorites, llRelationTo, llState, llTags,
          nsFilter, rvRelatingTo, rvTags, tvState, tvTags, tvTagsFilterTitle, vAllState,
          vAttachmentsTag, vFavoriteTag, vNotReadState, vReadState);
    }
    // Converts the numeric ID back into its full package:type/entry resource name. For example, if
    // llFavorites were the first absent view, the message would end with that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
