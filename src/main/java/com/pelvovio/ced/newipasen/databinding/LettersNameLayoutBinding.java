/*
 * Wraps the letters_name_layout root, which is exposed twice: as the private rootView and as the
 * public lettersNameView. inflate builds the layout and calls bind. bind looks up tvLetter and
 * then vBg by id and throws on the first one that is missing.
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

import com.pelvovio.ced.newipasen.R;

public final class LettersNameLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so callers can reach the root view directly by this name.
   */
  @NonNull
  public final ConstraintLayout lettersNameView;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final View vBg;

  private LettersNameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lettersNameView, @NonNull TextView tvLetter, @NonNull View vBg) {
    this.rootView = rootView;
    this.lettersNameView = lettersNameView;
    this.tvLetter = tvLetter;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LettersNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LettersNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned detached so that bind receives the layout's own root; parent, if given,
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.letters_name_layout, parent, false);
    // A null parent with attachToParent true fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LettersNameLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lettersNameView is the root itself, not a lookup, so it needs no id check. The cast throws
      // ClassCastException before any id is assigned if the root is not a ConstraintLayout.
      ConstraintLayout lettersNameView = (ConstraintLayout) rootView;
      id = R.id.tvLetter;
      TextView tvLetter = rootView.findViewById(id);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      return new LettersNameLayoutBinding((ConstraintLayout) rootView, lettersNameView, tvLetter,
          vBg);
    }
    // id is set whenever this line runs, because the only breaks follow the tvLetter and vBg
    // assignments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
