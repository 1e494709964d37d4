/*
 * Gives direct, typed access to the seven required child views of the item_auth_person layout
 * under a ConstraintLayout root. Callers either inflate the layout, optionally attaching it to a
 * parent, or pass an existing root to bind. bind resolves each child by id in a fixed order and
 * stops at the first miss. It turns that id into its resource name for the NullPointerException
 * message. A successful bind freezes every reference in final fields.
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

public final class ItemAuthPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerPhone;

  @NonNull
  public final ImageView ivMoreOptions;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNifPassport;

  @NonNull
  public final TextView tvNifPassportLabel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneLabel;

  private ItemAuthPersonBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerPhone,
      @NonNull ImageView ivMoreOptions, @NonNull TextView tvName, @NonNull TextView tvNifPassport,
      @NonNull TextView tvNifPassportLabel, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneLabel) {
    this.rootView = rootView;
    this.dividerPhone = dividerPhone;
    this.ivMoreOptions = ivMoreOptions;
    this.tvName = tvName;
    this.tvNifPassport = tvNifPassport;
    this.tvNifPassportLabel = tvNifPassportLabel;
    this.tvPhone = tvPhone;
    this.tvPhoneLabel = tvPhoneLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root keeps parent-derived layout params but is
    // added, if at all, by the addView call below. A null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.item_auth_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthPersonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups follow the order of the constructor arguments. If ivMoreOptions and tvPhone were
      // both absent, ivMoreOptions is the id reported because it is checked first.
      id = R.id.dividerPhone;
      View dividerPhone = rootView.findViewById(id);
      if (dividerPhone == null) {
        break missingId;
      }

      id = R.id.ivMoreOptions;
      ImageView ivMoreOptions = rootView.findViewById(id);
      if (ivMoreOptions == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNifPassport;
      TextView tvNifPassport = rootView.findViewById(id);
      if (tvNifPassport == null) {
        break missingId;
      }

      id = R.id.tvNifPassportLabel;
      TextView tvNifPassportLabel = rootView.findViewById(id);
      if (tvNifPassportLabel == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      TextView tvPhoneLabel = rootView.findViewById(id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed, so a non-ConstraintLayout root
      // with every child present fails here with ClassCastException.
      return new ItemAuthPersonBinding((ConstraintLayout) rootView, dividerPhone, ivMoreOptions,
          tvName, tvNifPassport, tvNifPassportLabel, tvPhone, tvPhoneLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
