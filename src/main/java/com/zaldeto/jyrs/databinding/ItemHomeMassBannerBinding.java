/*
 * Binds the item_home_mass_banner layout, a LinearLayout root holding a BannerViewPager from the
 * zhpan bannerview library under the id bannerView. inflate creates the tree, and bind resolves
 * the child or throws with its resource name.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Typed references to the views of R.layout.item_home_mass_banner. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ItemHomeMassBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  public ItemHomeMassBannerBinding(@NonNull LinearLayout rootView, @NonNull BannerViewPager bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMassBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result suits code that adds the root later and sets its layout
    // params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMassBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_mass_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMassBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bannerView;
      // The generic findChildViewById takes BannerViewPager from the assignment target; a view of
      // another class under this id fails with ClassCastException here rather than yielding null.
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      return new ItemHomeMassBannerBinding((LinearLayout) rootView, bannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
