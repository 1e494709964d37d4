/*
 * Binds the pasen_lite_intro_fragment layout: a button, an image, two guidelines and four text
 * views under a ConstraintLayout root. The inflate overloads build the tree and delegate to bind.
 * bind checks the eight ids in declaration order and builds the binding only if all are present.
 * Fields are final, so a binding stays tied to the one view tree it was made from.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class PasenLiteIntroFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShowMarks;

  @NonNull
  public final ImageView icPasenLiteIntro;

  /**
   * Guidelines show nothing themselves but are still required: bind fails if the layout lacks
   * either one.
   */
  @NonNull
  public final Guideline leftMarginGuideline;

  @NonNull
  public final Guideline rightMarginGuideline;

  @NonNull
  public final TextView tvGoNormalMode;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind can create an instance, after every argument has passed its null check.
   */
  private PasenLiteIntroFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnShowMarks, @NonNull ImageView icPasenLiteIntro,
      @NonNull Guideline leftMarginGuideline, @NonNull Guideline rightMarginGuideline,
      @NonNull TextView tvGoNormalMode, @NonNull TextView tvIntro, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnShowMarks = btnShowMarks;
    this.icPasenLiteIntro = icPasenLiteIntro;
    this.leftMarginGuideline = leftMarginGuideline;
    this.rightMarginGuideline = rightMarginGuideline;
    this.tvGoNormalMode = tvGoNormalMode;
    this.tvIntro = tvIntro;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasenLiteIntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, adds the root to parent only on request, then binds.
   * attachToParent true with a null parent throws at addView before bind runs.
   */
  @NonNull
  public static PasenLiteIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pasen_lite_intro_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasenLiteIntroFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // Eight lookups in field order. Example: a layout that has btnShowMarks but no
    // ic_pasen_lite_intro breaks on the second lookup, with id equal to R.id.ic_pasen_lite_intro.
    missingId: {
      id = R.id.btnShowMarks;
      Button btnShowMarks = rootView.findViewById(id);
      if (btnShowMarks == null) {
        break missingId;
      }

      // The resource id is spelled ic_pasen_lite_intro, while the field is icPasenLiteIntro; the
      // lookup goes by the id, so a renamed id in the layout must be matched here.
      id = R.id.ic_pasen_lite_intro;
      ImageView icPasenLiteIntro = rootView.findViewById(id);
      if (icPasenLiteIntro == null) {
        break missingId;
      }

      id = R.id.leftMarginGuideline;
      Guideline leftMarginGuideline = rootView.findViewById(id);
      if (leftMarginGuideline == null) {
        break missingId;
      }

      id = R.id.rightMarginGuideline;
      Guideline rightMarginGuideline = rootView.findViewById(id);
      if (rightMarginGuideline == null) {
        break missingId;
      }

      id = R.id.tvGoNormalMode;
      TextView tvGoNormalMode = rootView.findViewById(id);
      if (tvGoNormalMode == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight views are found; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new PasenLiteIntroFragmentBinding((ConstraintLayout) rootView, btnShowMarks,
          icPasenLiteIntro, leftMarginGuideline, rightMarginGuideline, tvGoNormalMode, tvIntro,
          tvSubtitle, tvTitle);
    }
    // The resource name comes from the last id tried, which is the first one found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
