/*
 * Binds the item_brand layout, a ConstraintLayout root holding an EaseImageView, two ImageViews
 * and a TextView, to typed fields. The root is also exposed as clItem. bind looks up eiv, iv_flag,
 * iv_vr_flag and tv_name in turn and stops at the first one missing, throwing a
 * NullPointerException with that resource name. The inflate overloads only inflate the layout,
 * optionally attach it, and defer to bind.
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

public final class ItemBrandBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same view as rootView, assigned from the root in bind.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final EaseImageView eiv;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivVrFlag;

  @NonNull
  public final TextView tvName;

  /**
   * The parameters arrive in a different order from the fields: the three flag and name views
   * first, then the two roots, then eiv. Callers must match this order because several adjacent
   * parameters share a type.
   */
  public ItemBrandBinding(@NonNull ImageView ivFlag, @NonNull ImageView ivVrFlag,
      @NonNull TextView tvName, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull EaseImageView eiv) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.eiv = eiv;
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
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and parent is used only for layout params. attachToParent
    // true then requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.eiv;
      // The lookup result is cast to EaseImageView on assignment, so a view with this ID of
      // another type throws ClassCastException.
      EaseImageView eiv = ViewBindings.findChildViewById(rootView, id);
      if (eiv == null) {
        break missingId;
      }

      // ivFlag and ivVrFlag are both ImageViews, so only their IDs tell them apart. Missing both
      // would report iv_flag.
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

      // The argument order here follows the constructor's, not the field order.
      return new ItemBrandBinding(ivFlag, ivVrFlag, tvName, (ConstraintLayout) rootView, clItem,
          eiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
