/*
 * Gives typed access to the item_home_wall layout, a LinearLayout root holding a CardView, a
 * Guideline, an ImageView, a body LinearLayout and two TextViews. The inflate overloads inflate
 * the layout, attach it to a parent only on request, and pass the root to bind. bind looks up the
 * six children by ID in a fixed sequence and either constructs the binding with all of them or
 * throws NullPointerException for the first one that is not found.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelvovio.ced.newipasen.R;

public final class ItemHomeWallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvPublication;

  /**
   * Held like any other view, so the layout must contain it under guidelineImage or bind fails,
   * even though a Guideline takes no visible space.
   */
  @NonNull
  public final Guideline guidelineImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeWallBinding(@NonNull LinearLayout rootView, @NonNull CardView cvPublication,
      @NonNull Guideline guidelineImage, @NonNull ImageView ivImage, @NonNull LinearLayout llBody,
      @NonNull TextView tvCenter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvPublication = cvPublication;
    this.guidelineImage = guidelineImage;
    this.ivImage = ivImage;
    this.llBody = llBody;
    this.tvCenter = tvCenter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: the root gets no parent layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater create layout params for it, while attachToRoot false
    // leaves the single attach to the step below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWallBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break exits with the ID that failed: with tvCenter
    // missing, the four earlier views are found and the error names tvCenter.
    missingId: {
      id = R.id.cvPublication;
      CardView cvPublication = rootView.findViewById(id);
      if (cvPublication == null) {
        break missingId;
      }

      // A Guideline is a View, so it is found by ID like the others; the result must actually be a
      // Guideline or the typed assignment throws ClassCastException.
      id = R.id.guidelineImage;
      Guideline guidelineImage = rootView.findViewById(id);
      if (guidelineImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // This llBody is a child of this layout, found by ID below the LinearLayout root.
      id = R.id.llBody;
      LinearLayout llBody = rootView.findViewById(id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a root of another type throws ClassCastException on this
      // cast.
      return new ItemHomeWallBinding((LinearLayout) rootView, cvPublication, guidelineImage,
          ivImage, llBody, tvCenter, tvTitle);
    }
    // Converts the failing ID to its resource name so the exception points to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
