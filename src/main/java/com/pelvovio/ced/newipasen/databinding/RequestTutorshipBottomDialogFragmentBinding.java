/*
 * Holds typed references to the views of the request_tutorship_bottom_dialog_fragment layout,
 * whose root is a ConstraintLayout. A caller can inflate the layout through either inflate
 * overload, or pass an existing view tree to bind. Both paths end in bind, which looks up each
 * child view by id and hands the results to the private constructor. After that the object is only
 * final fields plus getRoot, so callers reach views through fields instead of repeated
 * findViewById calls. Building fails with a NullPointerException that names the first id bind
 * cannot find.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.UnderScrollTextInputEditTextView;

/**
 * Every public field is non-null and final, because the only constructor is private and bind calls
 * it only after every lookup has returned a view.
 */
public final class RequestTutorshipBottomDialogFragmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clFaceToFace;

  @NonNull
  public final ConstraintLayout clForm;

  @NonNull
  public final ConstraintLayout clHeaderAuthSingDetail;

  @NonNull
  public final ConstraintLayout clHours;

  @NonNull
  public final ConstraintLayout clOnline;

  /**
   * Declared with the project's own edit text class, so the view under this id must be that class;
   * any other view type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final UnderScrollTextInputEditTextView etMessage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFaceToFace;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llModality;

  @NonNull
  public final LinearLayout llRelationgTo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvAvailableTimes;

  @NonNull
  public final RecyclerView rvRelatingTo;

  @NonNull
  public final SwitchMaterial swReceiveReminder;

  @NonNull
  public final TextInputLayout textInputMessage;

  @NonNull
  public final TextInputEditText tieSelectTutor;

  @NonNull
  public final TextInputEditText tieSelectTutorshipDate;

  @NonNull
  public final TextInputLayout tilSelectTutor;

  @NonNull
  public final TextInputLayout tilSelectTutorshipDate;

  @NonNull
  public final TextView tvAuthTitle;

  @NonNull
  public final TextView tvFaceToFace;

  @NonNull
  public final TextView tvHoursLabel;

  @NonNull
  public final TextView tvNoTimeAvailable;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvStudent;

  /**
   * Reachable only from bind, directly or through inflate; it stores each argument as given
   * without checking it.
   */
  private RequestTutorshipBottomDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAccept, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clFaceToFace, @NonNull ConstraintLayout clForm,
      @NonNull ConstraintLayout clHeaderAuthSingDetail, @NonNull ConstraintLayout clHours,
      @NonNull ConstraintLayout clOnline, @NonNull UnderScrollTextInputEditTextView etMessage,
      @NonNull ImageView ivClose, @NonNull ImageView ivFaceToFace, @NonNull ImageView ivOnline,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llModality,
      @NonNull LinearLayout llRelationgTo, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvAvailableTimes, @NonNull RecyclerView rvRelatingTo,
      @NonNull SwitchMaterial swReceiveReminder, @NonNull TextInputLayout textInputMessage,
      @NonNull TextInputEditText tieSelectTutor, @NonNull TextInputEditText tieSelectTutorshipDate,
      @NonNull TextInputLayout tilSelectTutor, @NonNull TextInputLayout tilSelectTutorshipDate,
      @NonNull TextView tvAuthTitle, @NonNull TextView tvFaceToFace, @NonNull TextView tvHoursLabel,
      @NonNull TextView tvNoTimeAvailable, @NonNull TextView tvOnline,
      @NonNull TextView tvStudent) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.clContent = clContent;
    this.clFaceToFace = clFaceToFace;
    this.clForm = clForm;
    this.clHeaderAuthSingDetail = clHeaderAuthSingDetail;
    this.clHours = clHours;
    this.clOnline = clOnline;
    this.etMessage = etMessage;
    this.ivClose = ivClose;
    this.ivFaceToFace = ivFaceToFace;
    this.ivOnline = ivOnline;
    this.llMessage = llMessage;
    this.llModality = llModality;
    this.llRelationgTo = llRelationgTo;
    this.nestedScrollView = nestedScrollView;
    this.rvAvailableTimes = rvAvailableTimes;
    this.rvRelatingTo = rvRelatingTo;
    this.swReceiveReminder = swReceiveReminder;
    this.textInputMessage = textInputMessage;
    this.tieSelectTutor = tieSelectTutor;
    this.tieSelectTutorshipDate = tieSelectTutorshipDate;
    this.tilSelectTutor = tilSelectTutor;
    this.tilSelectTutorshipDate = tilSelectTutorshipDate;
    this.tvAuthTitle = tvAuthTitle;
    this.tvFaceToFace = tvFaceToFace;
    this.tvHoursLabel = tvHoursLabel;
    this.tvNoTimeAvailable = tvNoTimeAvailable;
    this.tvOnline = tvOnline;
    this.tvStudent = tvStudent;
  }

  /**
   * Satisfies ViewBinding by returning the same root that was passed to bind or produced by
   * inflate, so callers can add or return it as the content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root get no container to apply to
   * and the root is not attached anywhere; the caller must add it to a parent itself.
   */
  @NonNull
  public static RequestTutorshipBottomDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout params are built for that container,
   * and always inflates with attachToRoot false; any attaching happens afterwards through addView.
   */
  @NonNull
  public static RequestTutorshipBottomDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.request_tutorship_bottom_dialog_fragment, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants with findViewById, in the fixed order below, and returns
   * a binding only if every lookup succeeds. The root itself must be a ConstraintLayout, or the
   * cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static RequestTutorshipBottomDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still holds the one that failed.
      // For example, if clForm and tvStudent are both absent, the block exits at clForm and the
      // message names only clForm; tvStudent is never searched.
      id = R.id.btnAccept;
      Button btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clFaceToFace;
      ConstraintLayout clFaceToFace = rootView.findViewById(id);
      if (clFaceToFace == null) {
        break missingId;
      }

      id = R.id.clForm;
      ConstraintLayout clForm = rootView.findViewById(id);
      if (clForm == null) {
        break missingId;
      }

      id = R.id.clHeaderAuthSingDetail;
      ConstraintLayout clHeaderAuthSingDetail = rootView.findViewById(id);
      if (clHeaderAuthSingDetail == null) {
        break missingId;
      }

      id = R.id.clHours;
      ConstraintLayout clHours = rootView.findViewById(id);
      if (clHours == null) {
        break missingId;
      }

      id = R.id.clOnline;
      ConstraintLayout clOnline = rootView.findViewById(id);
      if (clOnline == null) {
        break missingId;
      }

      id = R.id.etMessage;
      // A view found under this id but of another class fails at this assignment with
      // ClassCastException, not at the null check below.
      UnderScrollTextInputEditTextView etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFaceToFace;
      ImageView ivFaceToFace = rootView.findViewById(id);
      if (ivFaceToFace == null) {
        break missingId;
      }

      id = R.id.ivOnline;
      ImageView ivOnline = rootView.findViewById(id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.llModality;
      LinearLayout llModality = rootView.findViewById(id);
      if (llModality == null) {
        break missingId;
      }

      id = R.id.llRelationgTo;
      LinearLayout llRelationgTo = rootView.findViewById(id);
      if (llRelationgTo == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvAvailableTimes;
      RecyclerView rvAvailableTimes = rootView.findViewById(id);
      if (rvAvailableTimes == null) {
        break missingId;
      }

      id = R.id.rvRelatingTo;
      RecyclerView rvRelatingTo = rootView.findViewById(id);
      if (rvRelatingTo == null) {
        break missingId;
      }

      id = R.id.swReceiveReminder;
      SwitchMaterial swReceiveReminder = rootView.findViewById(id);
      if (swReceiveReminder == null) {
        break missingId;
      }

      id = R.id.textInputMessage;
      TextInputLayout textInputMessage = rootView.findViewById(id);
      if (textInputMessage == null) {
        break missingId;
      }

      id = R.id.tieSelectTutor;
      TextInputEditText tieSelectTutor = rootView.findViewById(id);
      if (tieSelectTutor == null) {
        break missingId;
      }

      id = R.id.tieSelectTutorshipDate;
      TextInputEditText tieSelectTutorshipDate = rootView.findViewById(id);
      if (tieSelectTutorshipDate == null) {
        break missingId;
      }

      id = R.id.tilSelectTutor;
      TextInputLayout tilSelectTutor = rootView.findViewById(id);
      if (tilSelectTutor == null) {
        break missingId;
      }

      id = R.id.tilSelectTutorshipDate;
      TextInputLayout tilSelectTutorshipDate = rootView.findViewById(id);
      if (tilSelectTutorshipDate == null) {
        break missingId;
      }

      id = R.id.tvAuthTitle;
      TextView tvAuthTitle = rootView.findViewById(id);
      if (tvAuthTitle == null) {
        break missingId;
      }

      id = R.id.tvFaceToFace;
      TextView tvFaceToFace = rootView.findViewById(id);
      if (tvFaceToFace == null) {
        break missingId;
      }

      id = R.id.tvHoursLabel;
      TextView tvHoursLabel = rootView.findViewById(id);
      if (tvHoursLabel == null) {
        break missingId;
      }

      id = R.id.tvNoTimeAvailable;
      TextView tvNoTimeAvailable = rootView.findViewById(id);
      if (tvNoTimeAvailable == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvStudent;
      TextView tvStudent = rootView.findViewById(id);
      if (tvStudent == null) {
        break missingId;
      }

      // Reached only when all lookups found a view; the cast assumes rootView is the
      // ConstraintLayout that the layout declares as its root.
      return new RequestTutorshipBottomDialogFragmentBinding((ConstraintLayout) rootView, btnAccept,
          clContent, clFaceToFace, clForm, clHeaderAuthSingDetail, clHours, clOnline, etMessage,
          ivClose, ivFaceToFace, ivOnline, llMessage, llModality, llRelationgTo, nestedScrollView,
          rvAvailableTimes, rvRelatingTo, swReceiveReminder, textInputMessage, tieSelectTutor,
          tieSelectTutorshipDate, tilSelectTutor, tilSelectTutorshipDate, tvAuthTitle, tvFaceToFace,
          tvHoursLabel, tvNoTimeAvailable, tvOnline, tvStudent);
    }
    // getResourceName turns the int id into its package:type/entry form, such as an entry reading
    // id/btnAccept after the package, so the message names the layout id rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception, never a binding with a null field, whenever the inflated tree
    // lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
