/*
 * Binds the item_pasen_lite_student layout: a ConstraintLayout root with twelve required
 * descendants, namely four ConstraintLayouts, an ImageView, two CircularIconViews, a
 * ShapeableImageView and four TextViews. inflate builds the tree, optionally attaches it, and
 * passes it to bind. bind finds each descendant by id in a fixed order and creates the binding
 * only when all twelve are present. Otherwise it throws with the name of the first absent view.
 * Callers then read the public final fields instead of repeating findViewById.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.widget.CircularIconView;

/**
 * Instances come only from bind, since the constructor is private, so each field is set once and
 * holds a view that bind found.
 */
public final class ItemPasenLiteStudentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnMarks;

  @NonNull
  public final ConstraintLayout btnPickPoint;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clStudentContainer;

  @NonNull
  public final ImageView icExternalNavigation;

  @NonNull
  public final CircularIconView iconMarks;

  @NonNull
  public final CircularIconView iconPickPoint;

  @NonNull
  public final ShapeableImageView studentIcon;

  @NonNull
  public final TextView tvDownloadDocuments;

  @NonNull
  public final TextView tvMarks;

  @NonNull
  public final TextView tvPickPoint;

  @NonNull
  public final TextView tvStudentName;

  /**
   * Stores the views exactly as bind passes them and checks nothing itself; the non-null guarantee
   * comes from the checks in bind.
   */
  private ItemPasenLiteStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnMarks, @NonNull ConstraintLayout btnPickPoint,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clStudentContainer,
      @NonNull ImageView icExternalNavigation, @NonNull CircularIconView iconMarks,
      @NonNull CircularIconView iconPickPoint, @NonNull ShapeableImageView studentIcon,
      @NonNull TextView tvDownloadDocuments, @NonNull TextView tvMarks,
      @NonNull TextView tvPickPoint, @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.btnMarks = btnMarks;
    this.btnPickPoint = btnPickPoint;
    this.clHeader = clHeader;
    this.clStudentContainer = clStudentContainer;
    this.icExternalNavigation = icExternalNavigation;
    this.iconMarks = iconMarks;
    this.iconPickPoint = iconPickPoint;
    this.studentIcon = studentIcon;
    this.tvDownloadDocuments = tvDownloadDocuments;
    this.tvMarks = tvMarks;
    this.tvPickPoint = tvPickPoint;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPasenLiteStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPasenLiteStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation, and attaching happens below on
    // request; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_pasen_lite_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants. The generic result is cast at each
   * assignment, so a view with the right id but the wrong class throws ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public static ItemPasenLiteStudentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned just before every lookup, so after a break it names the view that failed.
    // If tvMarks and tvStudentName were both absent, the break at tvMarks leaves id as
    // R.id.tvMarks and the later lookups never run.
    missingId: {
      id = R.id.btnMarks;
      ConstraintLayout btnMarks = rootView.findViewById(id);
      if (btnMarks == null) {
        break missingId;
      }

      id = R.id.btnPickPoint;
      ConstraintLayout btnPickPoint = rootView.findViewById(id);
      if (btnPickPoint == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clStudentContainer;
      ConstraintLayout clStudentContainer = rootView.findViewById(id);
      if (clStudentContainer == null) {
        break missingId;
      }

      // The resource id is ic_external_navigation while the field is its camel-case form
      // icExternalNavigation, so a search for one name will not find the other.
      id = R.id.ic_external_navigation;
      ImageView icExternalNavigation = rootView.findViewById(id);
      if (icExternalNavigation == null) {
        break missingId;
      }

      id = R.id.iconMarks;
      CircularIconView iconMarks = rootView.findViewById(id);
      if (iconMarks == null) {
        break missingId;
      }

      id = R.id.iconPickPoint;
      CircularIconView iconPickPoint = rootView.findViewById(id);
      if (iconPickPoint == null) {
        break missingId;
      }

      id = R.id.studentIcon;
      ShapeableImageView studentIcon = rootView.findViewById(id);
      if (studentIcon == null) {
        break missingId;
      }

      id = R.id.tvDownloadDocuments;
      TextView tvDownloadDocuments = rootView.findViewById(id);
      if (tvDownloadDocuments == null) {
        break missingId;
      }

      id = R.id.tvMarks;
      TextView tvMarks = rootView.findViewById(id);
      if (tvMarks == null) {
        break missingId;
      }

      id = R.id.tvPickPoint;
      TextView tvPickPoint = rootView.findViewById(id);
      if (tvPickPoint == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups have succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException at this point, not the missing-view error.
      return new ItemPasenLiteStudentBinding((ConstraintLayout) rootView, btnMarks, btnPickPoint,
          clHeader, clStudentContainer, icExternalNavigation, iconMarks, iconPickPoint, studentIcon,
          tvDownloadDocuments, tvMarks, tvPickPoint, tvStudentName);
    }
    // getResourceName turns the numeric id into a full name of the form package:type/entry, so the
    // message identifies the view; the thrown exception means no partly filled binding is ever
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
