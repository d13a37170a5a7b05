/*
 * Wraps the item_recommend_brands layout: a FrameLayout root plus an EaseImageView,
 * iv_item_recommend_brands, and an ImageView, iv_reward_flag. bind exposes the root twice, as
 * rootView and as item. It then resolves the two image views in that order and throws on the first
 * one it cannot find. Both inflate overloads end in bind.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.EaseImageView;

public final class ItemRecommendBrandsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final FrameLayout item;

  @NonNull
  public final EaseImageView ivItemRecommendBrands;

  @NonNull
  public final ImageView ivRewardFlag;

  public ItemRecommendBrandsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout item,
      @NonNull EaseImageView ivItemRecommendBrands, @NonNull ImageView ivRewardFlag) {
    this.rootView = rootView;
    this.item = item;
    this.ivItemRecommendBrands = ivItemRecommendBrands;
    this.ivRewardFlag = ivRewardFlag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the inflated FrameLayout and parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_recommend_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBrandsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // item needs no lookup. A root that is not a FrameLayout fails here with ClassCastException
      // before any child is searched for.
      FrameLayout item = (FrameLayout) rootView;

      id = R.id.iv_item_recommend_brands;
      EaseImageView ivItemRecommendBrands = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRecommendBrands == null) {
        break missingId;
      }

      // Reached only after the EaseImageView is found, so with both views missing the error names
      // iv_item_recommend_brands.
      id = R.id.iv_reward_flag;
      ImageView ivRewardFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardFlag == null) {
        break missingId;
      }

      return new ItemRecommendBrandsBinding((FrameLayout) rootView, item, ivItemRecommendBrands,
          ivRewardFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
