/*
 * Binds the sent_message_detail_fragment layout, a ConstraintLayout root with these children: a
 * message container, a gallery frame, two guidelines, a speak icon, a custom message view, a
 * translate text and an included toolbar. bind looks up each child in a fixed order. For the
 * toolbar it calls GenericToolbarViewBinding.bind, so the nested layout gets its own typed holder.
 * Any failed lookup ends in a NullPointerException that names the missing id. inflate only builds
 * the tree and feeds its root to bind.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.widget.MsgGreenDetailView;

public final class SentMessageDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final FrameLayout galleryContent;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final MsgGreenDetailView mgvMessage;

  @NonNull
  public final GenericToolbarViewBinding toolbarView;

  @NonNull
  public final TextView tvTranslate;

  private SentMessageDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMessage, @NonNull FrameLayout galleryContent,
      @NonNull Guideline guidelineVerticalLeft, @NonNull Guideline guidelineVerticalRight,
      @NonNull ImageView ivSpeak, @NonNull MsgGreenDetailView mgvMessage,
      @NonNull GenericToolbarViewBinding toolbarView, @NonNull TextView tvTranslate) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.galleryContent = galleryContent;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.ivSpeak = ivSpeak;
    this.mgvMessage = mgvMessage;
    this.toolbarView = toolbarView;
    this.tvTranslate = tvTranslate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SentMessageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentMessageDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; addView below does, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.sent_message_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentMessageDetailFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Lookups run in field order, so the reported id is the first missing one in that order.
    missingId: {
      id = R.id.clMessage;
      ConstraintLayout clMessage = rootView.findViewById(id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.galleryContent;
      FrameLayout galleryContent = rootView.findViewById(id);
      if (galleryContent == null) {
        break missingId;
      }

      // Guidelines sit in the view tree like any other child and are checked the same way, so a
      // layout without them cannot be bound.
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

      id = R.id.ivSpeak;
      ImageView ivSpeak = rootView.findViewById(id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.mgvMessage;
      MsgGreenDetailView mgvMessage = rootView.findViewById(id);
      if (mgvMessage == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      // The toolbar is found as a plain View because only its nested binding is stored, not the
      // view itself.
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before tvTranslate is ever looked
      // up.
      GenericToolbarViewBinding binding_toolbarView = GenericToolbarViewBinding.bind(toolbarView);

      id = R.id.tvTranslate;
      TextView tvTranslate = rootView.findViewById(id);
      if (tvTranslate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and any other root type throws ClassCastException
      // here.
      return new SentMessageDetailFragmentBinding((ConstraintLayout) rootView, clMessage,
          galleryContent, guidelineVerticalLeft, guidelineVerticalRight, ivSpeak, mgvMessage,
          binding_toolbarView, tvTranslate);
    }
    // If id is toolbarView here, the include itself was not found in this tree; the failure is not
    // a view inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
