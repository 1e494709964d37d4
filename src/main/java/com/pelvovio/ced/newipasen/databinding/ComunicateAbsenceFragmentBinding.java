/*
 * Binds the comunicate_absence_fragment layout to one object with a typed, non-null field for each
 * of its 24 named views, plus a nested binding for the toolbar subtree. inflate builds the tree
 * and forwards it to bind. bind looks the views up in a fixed order and builds the toolbar's own
 * binding from the view found at toolbarView. It constructs the instance only once every lookup
 * has succeeded. A missing view stops the lookups at that point and surfaces as a
 * NullPointerException naming its resource, so the layout and this class must keep the same IDs.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvovio.ced.newipasen.R;

public final class ComunicateAbsenceFragmentBinding implements ViewBinding {
  /**
   * Private root of the inflated tree, exposed only through getRoot; bind fills it by casting the
   * passed view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnComunicateAbsenceSend;

  @NonNull
  public final MaterialButton btnTimeRange;

  @NonNull
  public final ConstraintLayout clEndDate;

  @NonNull
  public final ConstraintLayout clFullDay;

  @NonNull
  public final ConstraintLayout clStartDate;

  @NonNull
  public final ConstraintLayout clTimeRange;

  @NonNull
  public final TextInputEditText etComunicateAbsenceComments;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final ImageView ivFullDay;

  @NonNull
  public final ImageView ivTimeRange;

  @NonNull
  public final LinearLayout llDates;

  @NonNull
  public final LinearLayout llModality;

  @NonNull
  public final RecyclerView rvAbsenceRangeTime;

  @NonNull
  public final RecyclerView rvRelatingToAbsences;

  /**
   * Each date input is held twice, as this TextInputEditText and separately as a TextInputLayout
   * in the til fields below; each is looked up by its own ID, so both must be present in the
   * layout.
   */
  @NonNull
  public final TextInputEditText tieCommunicateAbsenceFirstDateContent;

  @NonNull
  public final TextInputEditText tieCommunicateAbsenceSecondDateContent;

  @NonNull
  public final TextInputLayout tilCommunicateAbsenceFirstDateContent;

  @NonNull
  public final TextInputLayout tilCommunicateAbsenceSecondDateContent;

  @NonNull
  public final TextInputLayout tilComunicateAbsenceComments;

  /**
   * Not a view but the binding of the toolbar subtree; the toolbar's root and children are reached
   * through it, for example toolbarView.getRoot().
   */
  @NonNull
  public final GenericToolbarViewBinding toolbarView;

  @NonNull
  public final TextView tvFullDay;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvTimeRange;

  @NonNull
  public final View vInvisibleScroll;

  /**
   * Private, so every instance comes from bind, which has already rejected any null lookup result;
   * the constructor only stores the references.
   */
  private ComunicateAbsenceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnComunicateAbsenceSend, @NonNull MaterialButton btnTimeRange,
      @NonNull ConstraintLayout clEndDate, @NonNull ConstraintLayout clFullDay,
      @NonNull ConstraintLayout clStartDate, @NonNull ConstraintLayout clTimeRange,
      @NonNull TextInputEditText etComunicateAbsenceComments,
      @NonNull Guideline guidelineVerticalLeft, @NonNull Guideline guidelineVerticalRight,
      @NonNull ImageView ivFullDay, @NonNull ImageView ivTimeRange, @NonNull LinearLayout llDates,
      @NonNull LinearLayout llModality, @NonNull RecyclerView rvAbsenceRangeTime,
      @NonNull RecyclerView rvRelatingToAbsences,
      @NonNull TextInputEditText tieCommunicateAbsenceFirstDateContent,
      @NonNull TextInputEditText tieCommunicateAbsenceSecondDateContent,
      @NonNull TextInputLayout tilCommunicateAbsenceFirstDateContent,
      @NonNull TextInputLayout tilCommunicateAbsenceSecondDateContent,
      @NonNull TextInputLayout tilComunicateAbsenceComments,
      @NonNull GenericToolbarViewBinding toolbarView, @NonNull TextView tvFullDay,
      @NonNull TextView tvRelation, @NonNull TextView tvTimeRange, @NonNull View vInvisibleScroll) {
    this.rootView = rootView;
    this.btnComunicateAbsenceSend = btnComunicateAbsenceSend;
    this.btnTimeRange = btnTimeRange;
    this.clEndDate = clEndDate;
    this.clFullDay = clFullDay;
    this.clStartDate = clStartDate;
    this.clTimeRange = clTimeRange;
    this.etComunicateAbsenceComments = etComunicateAbsenceComments;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.ivFullDay = ivFullDay;
    this.ivTimeRange = ivTimeRange;
    this.llDates = llDates;
    this.llModality = llModality;
    this.rvAbsenceRangeTime = rvAbsenceRangeTime;
    this.rvRelatingToAbsences = rvRelatingToAbsences;
    this.tieCommunicateAbsenceFirstDateContent = tieCommunicateAbsenceFirstDateContent;
    this.tieCommunicateAbsenceSecondDateContent = tieCommunicateAbsenceSecondDateContent;
    this.tilCommunicateAbsenceFirstDateContent = tilCommunicateAbsenceFirstDateContent;
    this.tilCommunicateAbsenceSecondDateContent = tilCommunicateAbsenceSecondDateContent;
    this.tilComunicateAbsenceComments = tilComunicateAbsenceComments;
    this.toolbarView = toolbarView;
    this.tvFullDay = tvFullDay;
    this.tvRelation = tvRelation;
    this.tvTimeRange = tvTimeRange;
    this.vInvisibleScroll = vInvisibleScroll;
  }

  /**
   * Narrows ViewBinding's View return type to the layout's concrete ConstraintLayout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it wherever it is needed.
   */
  @NonNull
  public static ComunicateAbsenceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComunicateAbsenceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: parent is passed only so the root's layout params are built
    // for it, and attaching happens through the explicit addView below; bind then runs on the same
    // root either way.
    View root = inflater.inflate(R.layout.comunicate_absence_fragment, parent, false);
    // parent may be null only when attachToParent is false, since addView is called on it
    // otherwise.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComunicateAbsenceFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID in id before searching, so a break leaves id naming the absent view;
    // reaching the return statement means every lookup succeeded.
    missingId: {
      // Lookups run in field order and stop at the first miss; for example, if both tvFullDay and
      // vInvisibleScroll are absent, only tvFullDay is reported.
      id = R.id.btnComunicateAbsenceSend;
      Button btnComunicateAbsenceSend = rootView.findViewById(id);
      if (btnComunicateAbsenceSend == null) {
        break missingId;
      }

      id = R.id.btnTimeRange;
      MaterialButton btnTimeRange = rootView.findViewById(id);
      if (btnTimeRange == null) {
        break missingId;
      }

      id = R.id.clEndDate;
      ConstraintLayout clEndDate = rootView.findViewById(id);
      if (clEndDate == null) {
        break missingId;
      }

      id = R.id.clFullDay;
      ConstraintLayout clFullDay = rootView.findViewById(id);
      if (clFullDay == null) {
        break missingId;
      }

      id = R.id.clStartDate;
      ConstraintLayout clStartDate = rootView.findViewById(id);
      if (clStartDate == null) {
        break missingId;
      }

      id = R.id.clTimeRange;
      ConstraintLayout clTimeRange = rootView.findViewById(id);
      if (clTimeRange == null) {
        break missingId;
      }

      id = R.id.etComunicateAbsenceComments;
      TextInputEditText etComunicateAbsenceComments = rootView.findViewById(id);
      if (etComunicateAbsenceComments == null) {
        break missingId;
      }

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

      id = R.id.ivFullDay;
      ImageView ivFullDay = rootView.findViewById(id);
      if (ivFullDay == null) {
        break missingId;
      }

      id = R.id.ivTimeRange;
      ImageView ivTimeRange = rootView.findViewById(id);
      if (ivTimeRange == null) {
        break missingId;
      }

      id = R.id.llDates;
      LinearLayout llDates = rootView.findViewById(id);
      if (llDates == null) {
        break missingId;
      }

      id = R.id.llModality;
      LinearLayout llModality = rootView.findViewById(id);
      if (llModality == null) {
        break missingId;
      }

      id = R.id.rvAbsenceRangeTime;
      RecyclerView rvAbsenceRangeTime = rootView.findViewById(id);
      if (rvAbsenceRangeTime == null) {
        break missingId;
      }

      id = R.id.rvRelatingToAbsences;
      RecyclerView rvRelatingToAbsences = rootView.findViewById(id);
      if (rvRelatingToAbsences == null) {
        break missingId;
      }

      // The first and second date fields are separate IDs checked one after the other, so a layout
      // that has only the first one fails at the second.
      id = R.id.tieCommunicateAbsenceFirstDateContent;
      TextInputEditText tieCommunicateAbsenceFirstDateContent = rootView.findViewById(id);
      if (tieCommunicateAbsenceFirstDateContent == null) {
        break missingId;
      }

      id = R.id.tieCommunicateAbsenceSecondDateContent;
      TextInputEditText tieCommunicateAbsenceSecondDateContent = rootView.findViewById(id);
      if (tieCommunicateAbsenceSecondDateContent == null) {
        break missingId;
      }

      id = R.id.tilCommunicateAbsenceFirstDateContent;
      TextInputLayout tilCommunicateAbsenceFirstDateContent = rootView.findViewById(id);
      if (tilCommunicateAbsenceFirstDateContent == null) {
        break missingId;
      }

      id = R.id.tilCommunicateAbsenceSecondDateContent;
      TextInputLayout tilCommunicateAbsenceSecondDateContent = rootView.findViewById(id);
      if (tilCommunicateAbsenceSecondDateContent == null) {
        break missingId;
      }

      id = R.id.tilComunicateAbsenceComments;
      TextInputLayout tilComunicateAbsenceComments = rootView.findViewById(id);
      if (tilComunicateAbsenceComments == null) {
        break missingId;
      }

      // Fetched as a plain View because its typed children are resolved by
      // GenericToolbarViewBinding.bind in the next step; any exception from that call leaves this
      // method before the later views are checked.
      id = R.id.toolbarView;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      GenericToolbarViewBinding binding_toolbarView = GenericToolbarViewBinding.bind(toolbarView);

      id = R.id.tvFullDay;
      TextView tvFullDay = rootView.findViewById(id);
      if (tvFullDay == null) {
        break missingId;
      }

      id = R.id.tvRelation;
      TextView tvRelation = rootView.findViewById(id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tvTimeRange;
      TextView tvTimeRange = rootView.findViewById(id);
      if (tvTimeRange == null) {
        break missingId;
      }

      id = R.id.vInvisibleScroll;
      View vInvisibleScroll = rootView.findViewById(id);
      if (vInvisibleScroll == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all lookups, so a missing child is
      // reported before a wrong root type would raise ClassCastException.
      return new ComunicateAbsenceFragmentBinding((ConstraintLayout) rootView,
          btnComunicateAbsenceSend, btnTimeRange, clEndDate, clFullDay, clStartDate, clTimeRange,
          etComunicateAbsenceComments, guidelineVerticalLeft, guidelineVerticalRight, ivFullDay,
          ivTimeRange, llDates, llModality, rvAbsenceRangeTime, rvRelatingToAbsences,
          tieCommunicateAbsenceFirstDateContent, tieCommunicateAbsenceSecondDateContent,
          tilCommunicateAbsenceFirstDateContent, tilCommunicateAbsenceSecondDateContent,
          tilComunicateAbsenceComments, binding_toolbarView, tvFullDay, tvRelation, tvTimeRange,
          vInvisibleScroll);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so the message ends in,
    // for example, id/tvFullDay instead of a raw integer; an ID with no name would raise
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
