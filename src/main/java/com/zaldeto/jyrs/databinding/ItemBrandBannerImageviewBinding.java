/*
 * Binds the item_brand_banner_imageview layout, a ConstraintLayout root with two ImageViews, to
 * typed fields. The root is exposed both as rootView and as item. bind checks banner_image and
 * then iv_flag, and builds the binding only when both exist. Otherwise it throws with the missing
 * resource name. The inflate overloads create the view and route it through bind.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

public final class ItemBrandBannerImageviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  /**
   * Holds the same view as rootView. bind sets it from the root without searching.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivFlag;

  public ItemBrandBannerImageviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImage, @NonNull ConstraintLayout item, @NonNull ImageView ivFlag) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.item = item;
    this.ivFlag = ivFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBannerImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBannerImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards only on request, so a null parent is fine
    // as long as attachToParent is false.
    View root = inflater.inflate(R.layout.item_brand_banner_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBannerImageviewBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Before each lookup, id is set to the ID being searched, so the break carries the first
    // failing ID out of the block. With neither image present, banner_image is reported.
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // Needs no ID check because the root itself is the item view. Only a non-ConstraintLayout
      // root fails here, through the cast.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      // rootView and item receive the same object.
      return new ItemBrandBannerImageviewBinding((ConstraintLayout) rootView, bannerImage, item,
          ivFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
