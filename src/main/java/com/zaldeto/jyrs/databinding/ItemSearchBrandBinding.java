/*
 * Wraps the item_search_brand layout: a ConstraintLayout root, exposed both as rootView and as
 * item, plus an EaseImageView, an ImageView, a LinearLayout and a TextView. bind resolves the four
 * children in a fixed order (iv_brand_img, iv_flag, ll_title, tv_title) and stops at the first one
 * absent. Both inflate overloads end in bind, so a binding they return has all six references set.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.EaseImageView;

public final class ItemSearchBrandBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same instance as rootView, assigned from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final EaseImageView ivBrandImg;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvTitle;

  public ItemSearchBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull EaseImageView ivBrandImg, @NonNull ImageView ivFlag,
      @NonNull LinearLayout llTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.item = item;
    this.ivBrandImg = ivBrandImg;
    this.ivFlag = ivFlag;
    this.llTitle = llTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root itself; attachment is done by hand
    // below when asked.
    View root = inflater.inflate(R.layout.item_search_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBrandBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any child
      // lookup.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.iv_brand_img;
      EaseImageView ivBrandImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandImg == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      // Lookups run in order, so if ll_title and tv_title are both missing, the error names
      // ll_title only.
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSearchBrandBinding((ConstraintLayout) rootView, item, ivBrandImg, ivFlag,
          llTitle, tvTitle);
    }
    // getResourceName returns package:type/entry, so the message shows a qualified id name rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
