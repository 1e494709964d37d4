/*
 * Binds the evaluable_act_detail_fragment layout, whose LinearLayout root holds a header, a close
 * icon, a RecyclerView and several text views. The inflate overloads create the hierarchy and pass
 * it to bind. bind looks up the eight children in declaration order and either builds the binding
 * or throws a NullPointerException naming the first missing ID. All fields are public final and
 * set once, so a binding never changes after it is created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

/**
 * Class responsible of letting have all the elements we will use from the layout.
 */
public final class EvaluableActDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivActivityCheckSymbol;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only the RecyclerView itself is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvActivityMark;

  @NonNull
  public final TextView tvMatter;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the order bind passes. Several arguments share a type, such as the
   * two ImageViews and the four TextViews, so swapping two of them compiles but binds the wrong
   * views.
   */
  private EvaluableActDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivActivityCheckSymbol,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvData, @NonNull TextView tvActivityMark,
      @NonNull TextView tvMatter, @NonNull TextView tvStudent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivActivityCheckSymbol = ivActivityCheckSymbol;
    this.ivClose = ivClose;
    this.rvData = rvData;
    this.tvActivityMark = tvActivityMark;
    this.tvMatter = tvMatter;
    this.tvStudent = tvStudent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluableActDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluableActDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the return value as the layout root, which bind needs. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.evaluable_act_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluableActDetailFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants. A view outside this hierarchy with
      // the same ID is not found.
      id = R.id.clHeader;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ivActivityCheckSymbol;
      ImageView ivActivityCheckSymbol = rootView.findViewById(id);
      if (ivActivityCheckSymbol == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvActivityMark;
      TextView tvActivityMark = rootView.findViewById(id);
      if (tvActivityMark == null) {
        break missingId;
      }

      id = R.id.tvMatter;
      TextView tvMatter = rootView.findViewById(id);
      if (tvMatter == null) {
        break missingId;
      }

      id = R.id.tvStudent;
      TextView tvStudent = rootView.findViewById(id);
      if (tvStudent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout succeeds only if the layout root is one; otherwise
      // ClassCastException replaces the missing-view error.
      return new EvaluableActDetailFragmentBinding((LinearLayout) rootView, clHeader,
          ivActivityCheckSymbol, ivClose, rvData, tvActivityMark, tvMatter, tvStudent, tvTitle);
    }
    // Example: with tvMatter absent, the first five lookups pass, id is left as R.id.tvMatter, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
