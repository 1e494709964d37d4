/*
 * Gives typed access to the views of the message_fagment layout under a ConstraintLayout root: a
 * floating create button, a tab container with a GreenRoundedTabView, a ViewPager2 and an included
 * toolbar. inflate creates the tree and passes it to bind, which checks five ids in order and
 * throws on the first missing one. The toolbar is wrapped in its own GenericToolbarViewBinding, so
 * its children are reached through toolbarView instead of through this class.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.widget.GreenRoundedTabView;

public final class MessageFagmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnCreateMessage;

  @NonNull
  public final LinearLayout llTabContainer;

  @NonNull
  public final GreenRoundedTabView messagesTabLayout;

  @NonNull
  public final ViewPager2 tabsViewpager;

  /**
   * A nested binding over the included toolbar, not a View.
   */
  @NonNull
  public final GenericToolbarViewBinding toolbarView;

  private MessageFagmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnCreateMessage, @NonNull LinearLayout llTabContainer,
      @NonNull GreenRoundedTabView messagesTabLayout, @NonNull ViewPager2 tabsViewpager,
      @NonNull GenericToolbarViewBinding toolbarView) {
    this.rootView = rootView;
    this.btnCreateMessage = btnCreateMessage;
    this.llTabContainer = llTabContainer;
    this.messagesTabLayout = messagesTabLayout;
    this.tabsViewpager = tabsViewpager;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFagmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params. Attaching is done by addView below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.message_fagment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFagmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btnCreateMessage;
      FloatingActionButton btnCreateMessage = (FloatingActionButton) rootView.findViewById(id);
      if (btnCreateMessage == null) {
        break missingId;
      }

      id = R.id.llTabContainer;
      LinearLayout llTabContainer = (LinearLayout) rootView.findViewById(id);
      if (llTabContainer == null) {
        break missingId;
      }

      id = R.id.messagesTabLayout;
      GreenRoundedTabView messagesTabLayout = (GreenRoundedTabView) rootView.findViewById(id);
      if (messagesTabLayout == null) {
        break missingId;
      }

      // The layout id is tabs_viewpager, so a layout that renames it makes this lookup return null
      // and bind throw.
      id = R.id.tabs_viewpager;
      ViewPager2 tabsViewpager = (ViewPager2) rootView.findViewById(id);
      if (tabsViewpager == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      // This is the last step before construction; the toolbar view is wrapped here, after all
      // other views have been found.
      GenericToolbarViewBinding binding_toolbarView = GenericToolbarViewBinding.bind(toolbarView);

      // Casting the root throws ClassCastException unless it is a ConstraintLayout.
      return new MessageFagmentBinding((ConstraintLayout) rootView, btnCreateMessage,
          llTabContainer, messagesTabLayout, tabsViewpager, binding_toolbarView);
    }
    // id still holds the id that failed; getResourceName gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
