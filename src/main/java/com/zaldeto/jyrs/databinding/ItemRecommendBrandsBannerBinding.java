/*
 * Wraps the item_recommend_brands_banner layout: a FrameLayout root and one RecyclerView,
 * rv_banner_item_recommend_brands. inflate builds the tree and passes it to bind, which resolves
 * that single child and throws if it is absent.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

public final class ItemRecommendBrandsBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvBannerItemRecommendBrands;

  public ItemRecommendBrandsBannerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvBannerItemRecommendBrands) {
    this.rootView = rootView;
    this.rvBannerItemRecommendBrands = rvBannerItemRecommendBrands;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBrandsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBrandsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_brands_banner, parent, false);
    // If attachToParent is true, parent must be non-null, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBrandsBannerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.rv_banner_item_recommend_brands;
      // There is only one lookup, so a failure here can only report
      // rv_banner_item_recommend_brands.
      RecyclerView rvBannerItemRecommendBrands = ViewBindings.findChildViewById(rootView, id);
      if (rvBannerItemRecommendBrands == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a FrameLayout. This check runs only
      // after the child lookup has already succeeded.
      return new ItemRecommendBrandsBannerBinding((FrameLayout) rootView,
          rvBannerItemRecommendBrands);
    }
    // getResourceName gives the full package:type/entry form, so the message carries the package
    // and id type as well as the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
