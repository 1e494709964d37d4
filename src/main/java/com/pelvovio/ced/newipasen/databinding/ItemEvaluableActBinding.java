/*
 * Binds the item_evaluable_act layout, whose ConstraintLayout root holds nine required children.
 * They are a DateEvaluableActView, a check ImageView, two RelativeLayouts, four TextViews and a
 * background View. bind resolves them one by one in a fixed order and throws a
 * NullPointerException naming the first absent id. A row is therefore only usable when every child
 * is present. inflate builds the row, attaches it when asked, and always ends in bind.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.operations.student.evaluableActs.evaluableList.adapter.DateEvaluableActView;

public final class ItemEvaluableActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as the DateEvaluableActView type. The view under clActivityDate must be of that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DateEvaluableActView clActivityDate;

  @NonNull
  public final ImageView ivActivityCheckSymbol;

  @NonNull
  public final RelativeLayout rlActivityDescription;

  @NonNull
  public final RelativeLayout rlActivityType;

  @NonNull
  public final TextView tvActivityDescription;

  @NonNull
  public final TextView tvActivityMark;

  @NonNull
  public final TextView tvActivityProfessor;

  @NonNull
  public final TextView tvActivityType;

  /**
   * A plain View, so callers get only the base View methods, such as background and visibility,
   * from this reference without casting.
   */
  @NonNull
  public final View viewActivityBackground;

  private ItemEvaluableActBinding(@NonNull ConstraintLayout rootView,
      @NonNull DateEvaluableActView clActivityDate, @NonNull ImageView ivActivityCheckSymbol,
      @NonNull RelativeLayout rlActivityDescription, @NonNull RelativeLayout rlActivityType,
      @NonNull TextView tvActivityDescription, @NonNull TextView tvActivityMark,
      @NonNull TextView tvActivityProfessor, @NonNull TextView tvActivityType,
      @NonNull View viewActivityBackground) {
    this.rootView = rootView;
    this.clActivityDate = clActivityDate;
    this.ivActivityCheckSymbol = ivActivityCheckSymbol;
    this.rlActivityDescription = rlActivityDescription;
    this.rlActivityType = rlActivityType;
    this.tvActivityDescription = tvActivityDescription;
    this.tvActivityMark = tvActivityMark;
    this.tvActivityProfessor = tvActivityProfessor;
    this.tvActivityType = tvActivityType;
    this.viewActivityBackground = viewActivityBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluableActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluableActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent gives layout parameters only. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_evaluable_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluableActBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of lookup: clActivityDate, ivActivityCheckSymbol, rlActivityDescription,
    // rlActivityType, tvActivityDescription, tvActivityMark, tvActivityProfessor, tvActivityType,
    // viewActivityBackground. id is overwritten before each lookup, so after a break it names the
    // one that failed.
    missingId: {
      id = R.id.clActivityDate;
      // findViewById is generic, so the result is cast to the variable's type on assignment. A
      // view under this id of a different class throws ClassCastException instead of reaching the
      // null check.
      DateEvaluableActView clActivityDate = rootView.findViewById(id);
      if (clActivityDate == null) {
        break missingId;
      }

      id = R.id.ivActivityCheckSymbol;
      ImageView ivActivityCheckSymbol = rootView.findViewById(id);
      if (ivActivityCheckSymbol == null) {
        break missingId;
      }

      id = R.id.rlActivityDescription;
      RelativeLayout rlActivityDescription = rootView.findViewById(id);
      if (rlActivityDescription == null) {
        break missingId;
      }

      id = R.id.rlActivityType;
      RelativeLayout rlActivityType = rootView.findViewById(id);
      if (rlActivityType == null) {
        break missingId;
      }

      // If the layout lacked both tvActivityDescription and tvActivityMark, the search stops here.
      // The message names only R.id.tvActivityDescription, and the later lookups never run.
      id = R.id.tvActivityDescription;
      TextView tvActivityDescription = rootView.findViewById(id);
      if (tvActivityDescription == null) {
        break missingId;
      }

      id = R.id.tvActivityMark;
      TextView tvActivityMark = rootView.findViewById(id);
      if (tvActivityMark == null) {
        break missingId;
      }

      id = R.id.tvActivityProfessor;
      TextView tvActivityProfessor = rootView.findViewById(id);
      if (tvActivityProfessor == null) {
        break missingId;
      }

      id = R.id.tvActivityType;
      TextView tvActivityType = rootView.findViewById(id);
      if (tvActivityType == null) {
        break missingId;
      }

      // This is the last lookup. Only when it succeeds are all nine references known to be
      // non-null.
      id = R.id.viewActivityBackground;
      View viewActivityBackground = rootView.findViewById(id);
      if (viewActivityBackground == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and a different root type throws ClassCastException.
      return new ItemEvaluableActBinding((ConstraintLayout) rootView, clActivityDate,
          ivActivityCheckSymbol, rlActivityDescription, rlActivityType, tvActivityDescription,
          tvActivityMark, tvActivityProfessor, tvActivityType, viewActivityBackground);
    }
    // getResourceName turns the failing id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
