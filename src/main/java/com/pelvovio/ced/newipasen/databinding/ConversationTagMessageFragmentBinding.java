/*
 * Gives typed access to the views of the conversation_tag_message_fragment layout: a close icon,
 * confirm and edit buttons, a nested empty-state layout, a tag list, a scroll container and a
 * title. inflate builds the layout and delegates to bind, while bind can also wrap a tree inflated
 * elsewhere. bind checks the seven required children one at a time, in the order the fields are
 * declared. If any one is absent it throws, naming the first missing ID, so later lookups are
 * never attempted. The instance never holds a null reference.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ConversationTagMessageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCloseTagMessage;

  @NonNull
  public final Button btnConfirmTag;

  @NonNull
  public final Button btnEditTag;

  @NonNull
  public final ItemEmptyStateCommunicationsTagsBinding emptyStateTags;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final ScrollView scrollName;

  @NonNull
  public final TextView tvTagMessageTitle;

  /**
   * Only bind reaches this constructor, after all seven lookups have succeeded; the order of its
   * arguments has to match the order bind passes them.
   */
  private ConversationTagMessageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseTagMessage, @NonNull Button btnConfirmTag,
      @NonNull Button btnEditTag, @NonNull ItemEmptyStateCommunicationsTagsBinding emptyStateTags,
      @NonNull RecyclerView rvTags, @NonNull ScrollView scrollName,
      @NonNull TextView tvTagMessageTitle) {
    this.rootView = rootView;
    this.btnCloseTagMessage = btnCloseTagMessage;
    this.btnConfirmTag = btnConfirmTag;
    this.btnEditTag = btnEditTag;
    this.emptyStateTags = emptyStateTags;
    this.rvTags = rvTags;
    this.scrollName = scrollName;
    this.tvTagMessageTitle = tvTagMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationTagMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for placing the returned root into a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationTagMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done
    // separately, and attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.conversation_tag_message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationTagMessageFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Uses a labeled block as a single exit for every failed lookup; id is updated before each
    // findViewById, so after a break it names exactly the view that was missing.
    missingId: {
      id = R.id.btnCloseTagMessage;
      ImageView btnCloseTagMessage = (ImageView) rootView.findViewById(id);
      if (btnCloseTagMessage == null) {
        break missingId;
      }

      id = R.id.btnConfirmTag;
      Button btnConfirmTag = (Button) rootView.findViewById(id);
      if (btnConfirmTag == null) {
        break missingId;
      }

      id = R.id.btnEditTag;
      Button btnEditTag = (Button) rootView.findViewById(id);
      if (btnEditTag == null) {
        break missingId;
      }

      id = R.id.emptyStateTags;
      View emptyStateTags = rootView.findViewById(id);
      if (emptyStateTags == null) {
        break missingId;
      }
      // emptyStateTags is an included layout, so its root is wrapped in that layout's binding,
      // which checks the included layout's own children and can throw on its own.
      ItemEmptyStateCommunicationsTagsBinding binding_emptyStateTags = ItemEmptyStateCommunicationsTagsBinding.bind(emptyStateTags);

      id = R.id.rvTags;
      RecyclerView rvTags = (RecyclerView) rootView.findViewById(id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.scrollName;
      ScrollView scrollName = (ScrollView) rootView.findViewById(id);
      if (scrollName == null) {
        break missingId;
      }

      id = R.id.tvTagMessageTitle;
      TextView tvTagMessageTitle = (TextView) rootView.findViewById(id);
      if (tvTagMessageTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root cast requires a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new ConversationTagMessageFragmentBinding((ConstraintLayout) rootView,
          btnCloseTagMessage, btnConfirmTag, btnEditTag, binding_emptyStateTags, rvTags, scrollName,
          tvTagMessageTitle);
    }
    // Converts the stored ID into its resource name for the message; for example, a missing rvTags
    // gives a message ending in the rvTags entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
