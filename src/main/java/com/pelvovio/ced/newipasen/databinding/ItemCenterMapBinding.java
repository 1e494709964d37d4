/*
 * Binds the item_center_map layout: a ConstraintLayout root with a required ImageView, a Google
 * Maps MapView and two TextViews. Callers inflate the layout or pass an existing root to bind.
 * bind finds each child by id in order and throws a NullPointerException naming the first missing
 * one. The binding only holds references; this class makes no MapView lifecycle calls.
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

import com.google.android.gms.maps.MapView;
import com.pelvovio.ced.newipasen.R;

public final class ItemCenterMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iVIcon;

  /**
   * Only referenced here; users of this binding must drive the MapView's own lifecycle methods, as
   * the Maps SDK requires for MapView.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tVPostal;

  @NonNull
  public final TextView tVStreet;

  private ItemCenterMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iVIcon,
      @NonNull MapView mapView, @NonNull TextView tVPostal, @NonNull TextView tVStreet) {
    this.rootView = rootView;
    this.iVIcon = iVIcon;
    this.mapView = mapView;
    this.tVPostal = tVPostal;
    this.tVStreet = tVStreet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCenterMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCenterMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because attachment is done with parent.addView
    // after inflating detached.
    View root = inflater.inflate(R.layout.item_center_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCenterMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups run iVIcon, mapView, tVPostal, tVStreet; if mapView and tVStreet are both absent,
      // the message names mapView.
      id = R.id.iVIcon;
      ImageView iVIcon = rootView.findViewById(id);
      if (iVIcon == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tVPostal;
      TextView tVPostal = rootView.findViewById(id);
      if (tVPostal == null) {
        break missingId;
      }

      id = R.id.tVStreet;
      TextView tVStreet = rootView.findViewById(id);
      if (tVStreet == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all four lookups, so a root of another type fails
      // here with ClassCastException.
      return new ItemCenterMapBinding((ConstraintLayout) rootView, iVIcon, mapView, tVPostal,
          tVStreet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
