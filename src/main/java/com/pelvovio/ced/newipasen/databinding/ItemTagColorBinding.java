/*
 * Binds the item_tag_color layout: a ConstraintLayout root with a check ImageView, a sample
 * TextView and a plain View named vCircle. inflate creates the tree and bind looks up the three
 * children in the order ivCheck, tvTextSample, vCircle. bind returns an instance only when all
 * three are found and otherwise throws, naming the first one missing.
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

import com.pelvovio.ced.newipasen.R;

public final class ItemTagColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvTextSample;

  @NonNull
  public final View vCircle;

  private ItemTagColorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvTextSample, @NonNull View vCircle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvTextSample = tvTextSample;
    this.vCircle = vCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added manually only when attachToParent is true, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_tag_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagColorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first lookup; its absence is reported even if later views are also missing.
      ImageView ivCheck = rootView.findViewById(R.id.ivCheck);
      if (ivCheck == null) {
        id = R.id.ivCheck;
        break missingId;
      }

      TextView tvTextSample = rootView.findViewById(R.id.tvTextSample);
      if (tvTextSample == null) {
        id = R.id.tvTextSample;
        break missingId;
      }

      // vCircle is typed as a plain View, so any view class under this id satisfies the check.
      View vCircle = rootView.findViewById(R.id.vCircle);
      if (vCircle == null) {
        id = R.id.vCircle;
        break missingId;
      }

      // The root cast runs only after all three lookups succeed.
      return new ItemTagColorBinding((ConstraintLayout) rootView, ivCheck, tvTextSample, vCircle);
    }
    // Example: with ivCheck and tvTextSample present but vCircle absent, the message ends with the
    // resource name for R.id.vCircle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
