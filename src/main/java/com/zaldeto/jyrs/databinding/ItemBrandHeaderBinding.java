/*
 * Binds the item_brand_header layout to typed fields. It has the same set of children as the brand
 * item, an EaseImageView, two ImageViews and a TextView under a ConstraintLayout root, but the
 * root is exposed as item. bind resolves the children in a fixed order and returns a complete
 * binding or throws naming the first missing ID. Instances come from the inflate overloads or from
 * calling bind on an existing view.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.EaseImageView;

public final class ItemBrandHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EaseImageView eiv;

  /**
   * The root view under a second name, identical to rootView.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivVrFlag;

  @NonNull
  public final TextView tvName;

  /**
   * Parameter order is ivFlag, ivVrFlag, tvName, rootView, item, eiv, unlike the field order.
   * Passing arguments positionally must follow this.
   */
  public ItemBrandHeaderBinding(@NonNull ImageView ivFlag, @NonNull ImageView ivVrFlag,
      @NonNull TextView tvName, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull EaseImageView eiv) {
    this.rootView = rootView;
    this.eiv = eiv;
    this.item = item;
    this.ivFlag = ivFlag;
    this.ivVrFlag = ivVrFlag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separately means a null parent is allowed only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.item_brand_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandHeaderBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // The order eiv, iv_flag, iv_vr_flag, tv_name decides which ID is reported. With eiv and
    // tv_name both absent, eiv is named.
    missingId: {
      id = R.id.eiv;
      // The assignment casts to EaseImageView, so a differently typed view with this ID fails with
      // ClassCastException.
      EaseImageView eiv = ViewBindings.findChildViewById(rootView, id);
      if (eiv == null) {
        break missingId;
      }

      // Reusing the root needs no lookup, and a missing view cannot fail it. Only the cast can
      // fail.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_vr_flag;
      ImageView ivVrFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVrFlag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBrandHeaderBinding(ivFlag, ivVrFlag, tvName, (ConstraintLayout) rootView,
          item, eiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
