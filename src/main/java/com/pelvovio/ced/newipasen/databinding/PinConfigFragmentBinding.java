/*
 * Binds the children of the pin_config_fragment layout to seventeen typed fields, one of which is
 * itself a binding for an included toolbar. inflate creates the root and passes it to bind. bind
 * finds each required view in a fixed order, binds the included toolbar through
 * GenericToolbarViewBinding, and passes everything to the private constructor. A missing view ends
 * bind with an exception naming its id, so a returned binding has every field set.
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

public final class PinConfigFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSavePinTimeConfig;

  @NonNull
  public final ConstraintLayout cLAfter15min;

  @NonNull
  public final ConstraintLayout cLAfter1min;

  @NonNull
  public final ConstraintLayout cLAfter5min;

  @NonNull
  public final ConstraintLayout cLImmediatly;

  /**
   * Typed as a binding rather than a View, so callers reach the toolbar's children through its
   * fields instead of looking them up.
   */
  @NonNull
  public final GenericToolbarViewBinding genericToolbarPin;

  /**
   * The guidelines are required like any other child, so removing either from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final ImageView iVic15min;

  @NonNull
  public final ImageView iVic1min;

  @NonNull
  public final ImageView iVic5min;

  @NonNull
  public final ImageView iVicNow;

  @NonNull
  public final TextView tV15min;

  @NonNull
  public final TextView tV1min;

  @NonNull
  public final TextView tV5min;

  @NonNull
  public final TextView tVNow;

  @NonNull
  public final TextView tVTitleMessage;

  /**
   * Eighteen parameters, many of the same type: four ConstraintLayouts, four ImageViews and five
   * TextViews. The order in bind's call must match this list, because swapping two of the same
   * type still compiles.
   */
  private PinConfigFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSavePinTimeConfig, @NonNull ConstraintLayout cLAfter15min,
      @NonNull ConstraintLayout cLAfter1min, @NonNull ConstraintLayout cLAfter5min,
      @NonNull ConstraintLayout cLImmediatly, @NonNull GenericToolbarViewBinding genericToolbarPin,
      @NonNull Guideline guidelineVerticalLeft, @NonNull Guideline guidelineVerticalRight,
      @NonNull ImageView iVic15min, @NonNull ImageView iVic1min, @NonNull ImageView iVic5min,
      @NonNull ImageView iVicNow, @NonNull TextView tV15min, @NonNull TextView tV1min,
      @NonNull TextView tV5min, @NonNull TextView tVNow, @NonNull TextView tVTitleMessage) {
    this.rootView = rootView;
    this.btnSavePinTimeConfig = btnSavePinTimeConfig;
    this.cLAfter15min = cLAfter15min;
    this.cLAfter1min = cLAfter1min;
    this.cLAfter5min = cLAfter5min;
    this.cLImmediatly = cLImmediatly;
    this.genericToolbarPin = genericToolbarPin;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.iVic15min = iVic15min;
    this.iVic1min = iVic1min;
    this.iVic5min = iVic5min;
    this.iVicNow = iVicNow;
    this.tV15min = tV15min;
    this.tV1min = tV1min;
    this.tV5min = tV5min;
    this.tVNow = tVNow;
    this.tVTitleMessage = tVTitleMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinConfigFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinConfigFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the view is added below, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.pin_config_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinConfigFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labeled block to the throw after it, with id holding
    // the id of the view that was not found.
    missingId: {
      id = R.id.btnSavePinTimeConfig;
      Button btnSavePinTimeConfig = rootView.findViewById(id);
      if (btnSavePinTimeConfig == null) {
        break missingId;
      }

      id = R.id.cLAfter15min;
      ConstraintLayout cLAfter15min = rootView.findViewById(id);
      if (cLAfter15min == null) {
        break missingId;
      }

      id = R.id.cLAfter1min;
      ConstraintLayout cLAfter1min = rootView.findViewById(id);
      if (cLAfter1min == null) {
        break missingId;
      }

      id = R.id.cLAfter5min;
      ConstraintLayout cLAfter5min = rootView.findViewById(id);
      if (cLAfter5min == null) {
        break missingId;
      }

      id = R.id.cLImmediatly;
      ConstraintLayout cLImmediatly = rootView.findViewById(id);
      if (cLImmediatly == null) {
        break missingId;
      }

      // Found as a plain View because its binding class, not a view type, is what the field holds.
      id = R.id.genericToolbarPin;
      View genericToolbarPin = rootView.findViewById(id);
      if (genericToolbarPin == null) {
        break missingId;
      }
      // GenericToolbarViewBinding.bind checks the toolbar's own children and may throw before the
      // remaining lookups here run.
      GenericToolbarViewBinding binding_genericToolbarPin = GenericToolbarViewBinding.bind(genericToolbarPin);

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

      // Lookups stop at the first missing view: if iVic15min and tVNow are both absent, only
      // iVic15min appears in the message.
      id = R.id.iVic15min;
      ImageView iVic15min = rootView.findViewById(id);
      if (iVic15min == null) {
        break missingId;
      }

      id = R.id.iVic1min;
      ImageView iVic1min = rootView.findViewById(id);
      if (iVic1min == null) {
        break missingId;
      }

      id = R.id.iVic5min;
      ImageView iVic5min = rootView.findViewById(id);
      if (iVic5min == null) {
        break missingId;
      }

      id = R.id.iVicNow;
      ImageView iVicNow = rootView.findViewById(id);
      if (iVicNow == null) {
        break missingId;
      }

      id = R.id.tV15min;
      TextView tV15min = rootView.findViewById(id);
      if (tV15min == null) {
        break missingId;
      }

      id = R.id.tV1min;
      TextView tV1min = rootView.findViewById(id);
      if (tV1min == null) {
        break missingId;
      }

      id = R.id.tV5min;
      TextView tV5min = rootView.findViewById(id);
      if (tV5min == null) {
        break missingId;
      }

      id = R.id.tVNow;
      TextView tVNow = rootView.findViewById(id);
      if (tVNow == null) {
        break missingId;
      }

      id = R.id.tVTitleMessage;
      TextView tVTitleMessage = rootView.findViewById(id);
      if (tVTitleMessage == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // after every lookup has passed.
      return new PinConfigFragmentBinding((ConstraintLayout) rootView, btnSavePinTimeConfig,
          cLAfter15min, cLAfter1min, cLAfter5min, cLImmediatly, binding_genericToolbarPin,
          guidelineVerticalLeft, guidelineVerticalRight, iVic15min, iVic1min, iVic5min, iVicNow,
          tV15min, tV1min, tV5min, tVNow, tVTitleMessage);
    }
    // getResourceName turns the failing id into its package:type/entry name; for an absent
    // tVTitleMessage, the message ends with that name for R.id.tVTitleMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
