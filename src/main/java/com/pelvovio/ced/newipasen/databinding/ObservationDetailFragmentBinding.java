/*
 * Binds the views of the observation_detail_fragment layout to typed final fields, so callers
 * reach them without further lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up fourteen child views by id in a fixed order and passes them, with the
 * root, to the private constructor. The root must be a ConstraintLayout and every listed id must
 * be present; otherwise bind throws before any binding is made. An instance holds no other state,
 * and its fields never change after construction.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ObservationDetailFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is how the ViewBinding contract hands the
   * root to callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Typed as LinearLayout, unlike the other cl fields. The view with this id must be a
   * LinearLayout, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clObservation;

  @NonNull
  public final ConstraintLayout clTutor;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvObservationDetail;

  @NonNull
  public final TextView tvObservationTitle;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTranslate;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * arguments arrive in the same order as the lookups there.
   */
  private ObservationDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDate, @NonNull ConstraintLayout clHeader,
      @NonNull LinearLayout clObservation, @NonNull ConstraintLayout clTutor,
      @NonNull ImageView ivClose, @NonNull ImageView ivSpeak, @NonNull NestedScrollView scroll,
      @NonNull TextView tvDate, @NonNull TextView tvObservationDetail,
      @NonNull TextView tvObservationTitle, @NonNull TextView tvStudent,
      @NonNull TextView tvTeacher, @NonNull TextView tvTitle, @NonNull TextView tvTranslate) {
    this.rootView = rootView;
    this.clDate = clDate;
    this.clHeader = clHeader;
    this.clObservation = clObservation;
    this.clTutor = clTutor;
    this.ivClose = ivClose;
    this.ivSpeak = ivSpeak;
    this.scroll = scroll;
    this.tvDate = tvDate;
    this.tvObservationDetail = tvObservationDetail;
    this.tvObservationTitle = tvObservationTitle;
    this.tvStudent = tvStudent;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
    this.tvTranslate = tvTranslate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is left detached and no parent-derived layout params are
   * applied to it.
   */
  @NonNull
  public static ObservationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so parent only supplies layout params, then adds the
   * root itself when asked. attachToParent true with a null parent throws at parent.addView.
   * Because bind runs after addView, a failing bind leaves the root already inside parent.
   */
  @NonNull
  public static ObservationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.observation_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also checks rootView itself, so any view whose subtree holds the required ids is
   * accepted; the final cast additionally needs rootView to be a ConstraintLayout.
   */
  @NonNull
  public static ObservationDetailFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id always holds the last id tried, so after a break it names the absent view. Example: if
    // clDate and clHeader are found but clObservation is not, the break happens with id equal to
    // R.id.clObservation, and nothing after it is looked up.
    missingId: {
      id = R.id.clDate;
      ConstraintLayout clDate = rootView.findViewById(id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clObservation;
      LinearLayout clObservation = rootView.findViewById(id);
      if (clObservation == null) {
        break missingId;
      }

      id = R.id.clTutor;
      ConstraintLayout clTutor = rootView.findViewById(id);
      if (clTutor == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSpeak;
      ImageView ivSpeak = rootView.findViewById(id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvObservationDetail;
      TextView tvObservationDetail = rootView.findViewById(id);
      if (tvObservationDetail == null) {
        break missingId;
      }

      id = R.id.tvObservationTitle;
      TextView tvObservationTitle = rootView.findViewById(id);
      if (tvObservationTitle == null) {
        break missingId;
      }

      id = R.id.tvStudent;
      TextView tvStudent = rootView.findViewById(id);
      if (tvStudent == null) {
        break missingId;
      }

      id = R.id.tvTeacher;
      TextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTranslate;
      TextView tvTranslate = rootView.findViewById(id);
      if (tvTranslate == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. A rootView that is not a ConstraintLayout
      // fails here with ClassCastException rather than the missing-view error.
      return new ObservationDetailFragmentBinding((ConstraintLayout) rootView, clDate, clHeader,
          clObservation, clTutor, ivClose, ivSpeak, scroll, tvDate, tvObservationDetail,
          tvObservationTitle, tvStudent, tvTeacher, tvTitle, tvTranslate);
    }
    // Runs only on the failure path; getResourceName turns the int id back into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
