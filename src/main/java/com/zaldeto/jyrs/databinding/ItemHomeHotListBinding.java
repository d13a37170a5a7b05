/*
 * Binds item_home_hot_list: a ConstraintLayout root holding a BannerViewPager, a DslTabLayout from
 * the angcyo tablayout library, and a logo ImageView. inflate inflates and optionally attaches the
 * tree, then bind finds the three children by id in the order banner_price_view, dslTabLayout,
 * iv_logo and builds the binding.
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

import com.angcyo.tablayout.DslTabLayout;
import com.zaldeto.jyrs.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ItemHomeHotListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerPriceView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final ImageView ivLogo;

  public ItemHomeHotListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerPriceView, @NonNull DslTabLayout dslTabLayout,
      @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.bannerPriceView = bannerPriceView;
    this.dslTabLayout = dslTabLayout;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotListBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): no parent for layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_price_view;
      BannerViewPager bannerPriceView = ViewBindings.findChildViewById(rootView, id);
      if (bannerPriceView == null) {
        break missingId;
      }

      // This id is spelled in camel case, so R.id.dslTabLayout and the field share one spelling.
      id = R.id.dslTabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though all three children were found.
      return new ItemHomeHotListBinding((ConstraintLayout) rootView, bannerPriceView, dslTabLayout,
          ivLogo);
    }
    // On this path the message names whichever of the three ids was missing first; ids after it
    // are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
