/*
 * Binds item_empty_state_comunications: a ConstraintLayout root with a TextView btnAction, a
 * LottieAnimationView and a TextView for text. Both inflate overloads route to bind, which
 * resolves btnAction, ivErrorStateIcon and tvErrorStateText in that order. It either returns a
 * binding holding all three or throws. Its fields and lookup order match ItemErrorStateBinding's;
 * only the layout differs.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvovio.ced.newipasen.R;

public final class ItemEmptyStateComunicationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final LottieAnimationView ivErrorStateIcon;

  @NonNull
  public final TextView tvErrorStateText;

  private ItemEmptyStateComunicationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAction, @NonNull LottieAnimationView ivErrorStateIcon,
      @NonNull TextView tvErrorStateText) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivErrorStateIcon = ivErrorStateIcon;
    this.tvErrorStateText = tvErrorStateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyStateComunicationsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent-specific layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyStateComunicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_state_comunications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyStateComunicationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id tracks the lookup in progress; the labeled break skips the constructor and leaves id on
      // the view that came back null, for example R.id.ivErrorStateIcon when only btnAction was
      // found.
      id = R.id.btnAction;
      TextView btnAction = rootView.findViewById(R.id.btnAction);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivErrorStateIcon;
      LottieAnimationView ivErrorStateIcon = rootView.findViewById(R.id.ivErrorStateIcon);
      if (ivErrorStateIcon == null) {
        break missingId;
      }

      id = R.id.tvErrorStateText;
      TextView tvErrorStateText = rootView.findViewById(R.id.tvErrorStateText);
      if (tvErrorStateText == null) {
        break missingId;
      }

      return new ItemEmptyStateComunicationsBinding((ConstraintLayout) rootView, btnAction,
          ivErrorStateIcon, tvErrorStateText);
    }
    // This point is reached only through a break, so id has been assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
