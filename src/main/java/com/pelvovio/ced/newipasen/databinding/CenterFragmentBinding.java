/*
 * Gives typed access to the views of the center_fragment layout, so callers read fields instead of
 * repeating lookups. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each required view by ID under the root, wraps the three included sub-layouts in their own
 * binding objects and passes everything to the private constructor. bind stops at the first ID it
 * cannot find and throws, so an instance exists only when all twenty-one views were found.
 */
package com.pelvovio.ced.newipasen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvovio.ced.commons_android.databinding.Box2LoaderBinding;
import com.pelvovio.ced.newipasen.R;
import com.pelvovio.ced.newipasen.views.StudentCenterHeaderPagedView;
import com.pelvovio.ced.newipasen.views.widget.CircularIconView;

public final class CenterFragmentBinding implements ViewBinding {
  /**
   * This is the root of the tree given to bind, and getRoot exposes it. The cast at construction
   * means a root of any other type fails with ClassCastException, but only after every lookup has
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cLCenterData;

  @NonNull
  public final ConstraintLayout cLCenterName;

  @NonNull
  public final FrameLayout calendarContainer;

  /**
   * This is not a view but the binding of an included layout. CenterCalendarViewBinding.bind
   * builds it from the view found under the calendarView ID, and its own fields reach the included
   * children.
   */
  @NonNull
  public final CenterCalendarViewBinding calendarView;

  /**
   * This is a nested binding, built by GenericToolbarViewBinding.bind from the view found under
   * the centerToolbar ID.
   */
  @NonNull
  public final GenericToolbarViewBinding centerToolbar;

  @NonNull
  public final CircularIconView ciivIcon;

  @NonNull
  public final ConstraintLayout clHeaderData;

  @NonNull
  public final ConstraintLayout clWallTitle;

  @NonNull
  public final FrameLayout flHeaderBackground;

  @NonNull
  public final ConstraintLayout headerContainer;

  /**
   * This is a nested binding from the commons_android package, built by Box2LoaderBinding.bind
   * from the view found under the headerLoader ID.
   */
  @NonNull
  public final Box2LoaderBinding headerLoader;

  @NonNull
  public final ImageView iVArrowSecurity;

  @NonNull
  public final ShapeableImageView ivHeaderBlurImage;

  @NonNull
  public final RelativeLayout rlCalendar;

  @NonNull
  public final RecyclerView rvCenterWall;

  @NonNull
  public final NestedScrollView svCenter;

  @NonNull
  public final TextView tVCenterName;

  @NonNull
  public final TextView tvCenterTileWall;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvShowAllPublications;

  @NonNull
  public final StudentCenterHeaderPagedView vpCenterHeader;

  /**
   * Only bind calls this constructor, so every value stored here has already passed a null check.
   * The fields are final and are assigned once.
   */
  private CenterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLCenterData, @NonNull ConstraintLayout cLCenterName,
      @NonNull FrameLayout calendarContainer, @NonNull CenterCalendarViewBinding calendarView,
      @NonNull GenericToolbarViewBinding centerToolbar, @NonNull CircularIconView ciivIcon,
      @NonNull ConstraintLayout clHeaderData, @NonNull ConstraintLayout clWallTitle,
      @NonNull FrameLayout flHeaderBackground, @NonNull ConstraintLayout headerContainer,
      @NonNull Box2LoaderBinding headerLoader, @NonNull ImageView iVArrowSecurity,
      @NonNull ShapeableImageView ivHeaderBlurImage, @NonNull RelativeLayout rlCalendar,
      @NonNull RecyclerView rvCenterWall, @NonNull NestedScrollView svCenter,
      @NonNull TextView tVCenterName, @NonNull TextView tvCenterTileWall, @NonNull TextView tvOption,
      @NonNull TextView tvShowAllPublications, @NonNull StudentCenterHeaderPagedView vpCenterHeader) {
    this.rootView = rootView;
    this.cLCenterData = cLCenterData;
    this.cLCenterName = cLCenterName;
    this.calendarContainer = calendarContainer;
    this.calendarView = calendarView;
    this.centerToolbar = centerToolbar;
    this.ciivIcon = ciivIcon;
    this.clHeaderData = clHeaderData;
    this.clWallTitle = clWallTitle;
    this.flHeaderBackground = flHeaderBackground;
    this.headerContainer = headerContainer;
    this.headerLoader = headerLoader;
    this.iVArrowSecurity = iVArrowSecurity;
    this.ivHeaderBlurImage = ivHeaderBlurImage;
    this.rlCalendar = rlCalendar;
    this.rvCenterWall = rvCenterWall;
    this.svCenter = svCenter;
    this.tVCenterName = tVCenterName;
    this.tvCenterTileWall = tvCenterTileWall;
    this.tvOption = tvOption;
    this.tvShowAllPublications = tvShowAllPublications;
    this.vpCenterHeader = vpCenterHeader;
  }

  /**
   * Returns the exact view that was passed to bind, which for an inflate call is the freshly
   * inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false. The root then gets no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates unattached and adds the root by hand below. A non-null parent still
    // lets the inflater build matching layout params. With attachToParent true and a null parent,
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.center_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws even though the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static CenterFragmentBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the ID that
    // failed. For example, if only calendarContainer is absent, the first two lookups succeed, id
    // equals R.id.calendarContainer at the break, and the message names that entry.
    missingId: {
      id = R.id.cLCenterData;
      // findViewById searches rootView and all of its descendants, so views nested deep inside
      // containers such as svCenter are found the same way as direct children.
      ConstraintLayout cLCenterData = rootView.findViewById(id);
      if (cLCenterData == null) {
        break missingId;
      }

      id = R.id.cLCenterName;
      ConstraintLayout cLCenterName = rootView.findViewById(id);
      if (cLCenterName == null) {
        break missingId;
      }

      id = R.id.calendarContainer;
      FrameLayout calendarContainer = rootView.findViewById(id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // The include is looked up as a plain View because only its own binding knows its root type.
      // A missing include root breaks out here, while a missing child inside it makes
      // CenterCalendarViewBinding.bind throw its own error.
      View calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }
      // The nested bind runs before the later IDs are checked. A fault inside the included layout
      // is therefore reported ahead of any missing view further down this list.
      CenterCalendarViewBinding binding_calendarView = CenterCalendarViewBinding.bind(calendarView);

      id = R.id.centerToolbar;
      View centerToolbar = rootView.findViewById(id);
      if (centerToolbar == null) {
        break missingId;
      }
      GenericToolbarViewBinding binding_centerToolbar = GenericToolbarViewBinding.bind(centerToolbar);

      id = R.id.ciivIcon;
      CircularIconView ciivIcon = rootView.findViewById(id);
      if (ciivIcon == null) {
        break missingId;
      }

      id = R.id.clHeaderData;
      ConstraintLayout clHeaderData = rootView.findViewById(id);
      if (clHeaderData == null) {
        break missingId;
      }

      id = R.id.clWallTitle;
      ConstraintLayout clWallTitle = rootView.findViewById(id);
      if (clWallTitle == null) {
        break missingId;
      }

      id = R.id.flHeaderBackground;
      FrameLayout flHeaderBackground = rootView.findViewById(id);
      if (flHeaderBackground == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.headerLoader;
      // The loader include is handled like the calendar: a null root breaks out here, and a fault
      // inside it surfaces from Box2LoaderBinding.bind.
      View headerLoader = rootView.findViewById(id);
      if (headerLoader == null) {
        break missingId;
      }
      Box2LoaderBinding binding_headerLoader = Box2LoaderBinding.bind(headerLoader);

      id = R.id.iVArrowSecurity;
      ImageView iVArrowSecurity = rootView.findViewById(id);
      if (iVArrowSecurity == null) {
        break missingId;
      }

      id = R.id.ivHeaderBlurImage;
      ShapeableImageView ivHeaderBlurImage = rootView.findViewById(id);
      if (ivHeaderBlurImage == null) {
        break missingId;
      }

      id = R.id.rlCalendar;
      RelativeLayout rlCalendar = rootView.findViewById(id);
      if (rlCalendar == null) {
        break missingId;
      }

      id = R.id.rvCenterWall;
      RecyclerView rvCenterWall = rootView.findViewById(id);
      if (rvCenterWall == null) {
        break missingId;
      }

      id = R.id.svCenter;
      NestedScrollView svCenter = rootView.findViewById(id);
      if (svCenter == null) {
        break missingId;
      }

      id = R.id.tVCenterName;
      TextView tVCenterName = rootView.findViewById(id);
      if (tVCenterName == null) {
        break missingId;
      }

      id = R.id.tvCenterTileWall;
      TextView tvCenterTileWall = rootView.findViewById(id);
      if (tvCenterTileWall == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tvShowAllPublications;
      TextView tvShowAllPublications = rootView.findViewById(id);
      if (tvShowAllPublications == null) {
        break missingId;
      }

      id = R.id.vpCenterHeader;
      StudentCenterHeaderPagedView vpCenterHeader = rootView.findViewById(id);
      if (vpCenterHeader == null) {
        break missingId;
      }

      // This is reached only when all twenty-one lookups returned non-null views. The
      // ConstraintLayout cast of rootView happens only at this point.
      return new CenterFragmentBinding((ConstraintLayout) rootView, cLCenterData, cLCenterName,
          calendarContainer, binding_calendarView, binding_centerToolbar, ciivIcon, clHeaderData,
          clWallTitle, flHeaderBackground, headerContainer, binding_headerLoader, iVArrowSecurity,
          ivHeaderBlurImage, rlCalendar, rvCenterWall, svCenter, tVCenterName, tvCenterTileWall,
          tvOption, tvShowAllPublications, vpCenterHeader);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if the root's resources do not know that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name. For example, when only tvOption is
    // missing, it ends in id/tvOption.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
