/*
 * Holds typed references to the views of the conversation_list_fragment layout, so callers can
 * reach them without looking each one up. An instance comes either from inflate, which builds the
 * layout and passes its root to bind, or from bind on a view tree that already exists. bind looks
 * up each required child by ID in a fixed order and wraps the two nested layouts in their own
 * binding types. The first ID it cannot find stops the binding with an exception naming that ID,
 * so no partly filled instance is ever returned.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ConversationListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemEmptyStateComunicationsBinding errorState;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final RecyclerView rvConversation;

  @NonNull
  public final GenericToolbarViewBinding toolbarView;

  /**
   * Private because only bind calls it, and only after every lookup has succeeded, so each public
   * field is non-null once an instance exists.
   */
  private ConversationListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemEmptyStateComunicationsBinding errorState,
      @NonNull Guideline guidelineVerticalLeft, @NonNull Guideline guidelineVerticalRight,
      @NonNull RecyclerView rvConversation, @NonNull GenericToolbarViewBinding toolbarView) {
    this.rootView = rootView;
    this.errorState = errorState;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.rvConversation = rvConversation;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, so the parent can
    // still supply layout params, then attaches by hand below; attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.conversation_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found;
    // for example, if rvConversation is absent, id equals R.id.rvConversation when control reaches
    // the throw.
    missingId: {
      id = R.id.errorState;
      View errorState = rootView.findViewById(id);
      if (errorState == null) {
        break missingId;
      }
      // errorState is an included layout, so its root is handed to that layout's own binding,
      // which may throw in turn if its own children are missing.
      ItemEmptyStateComunicationsBinding binding_errorState = ItemEmptyStateComunicationsBinding.bind(errorState);

      id = R.id.guidelineVerticalLeft;
      Guideline guidelineVerticalLeft = (Guideline) rootView.findViewById(id);
      if (guidelineVerticalLeft == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalRight;
      Guideline guidelineVerticalRight = (Guideline) rootView.findViewById(id);
      if (guidelineVerticalRight == null) {
        break missingId;
      }

      id = R.id.rvConversation;
      RecyclerView rvConversation = (RecyclerView) rootView.findViewById(id);
      if (rvConversation == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      GenericToolbarViewBinding binding_toolbarView = GenericToolbarViewBinding.bind(toolbarView);

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException rather than through the missing-ID path.
      return new ConversationListFragmentBinding((ConstraintLayout) rootView, binding_errorState,
          guidelineVerticalLeft, guidelineVerticalRight, rvConversation, binding_toolbarView);
    }
    // Turns the numeric ID into its full resource name so the exception message says which view is
    // missing rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
