/*
 * Binds item_home_hot_encyclopedia: a ConstraintLayout root with a BannerViewPager, a RecyclerView
 * and two TextViews. inflate produces the tree and passes it to bind. bind resolves
 * banner_price_view, rv_encyclopedia, tv_encyclopedia and tv_encyclopedia_more in that order and
 * constructs the binding only when all four exist. The constructor takes the views in the same
 * order as the fields, so bind's argument list mirrors the lookups.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ItemHomeHotEncyclopediaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerPriceView;

  @NonNull
  public final RecyclerView rvEncyclopedia;

  @NonNull
  public final TextView tvEncyclopedia;

  @NonNull
  public final TextView tvEncyclopediaMore;

  public ItemHomeHotEncyclopediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerPriceView, @NonNull RecyclerView rvEncyclopedia,
      @NonNull TextView tvEncyclopedia, @NonNull TextView tvEncyclopediaMore) {
    this.rootView = rootView;
    this.bannerPriceView = bannerPriceView;
    this.rvEncyclopedia = rvEncyclopedia;
    this.tvEncyclopedia = tvEncyclopedia;
    this.tvEncyclopediaMore = tvEncyclopediaMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotEncyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false makes the inflater build layout params from
    // parent without adding the view. Attaching is then done by addView only when requested.
    View root = inflater.inflate(R.layout.item_home_hot_encyclopedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotEncyclopediaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. So if tv_encyclopedia is missing while the
    // banner and list are present, the error path reports tv_encyclopedia, and
    // tv_encyclopedia_more is never checked.
    missingId: {
      id = R.id.banner_price_view;
      BannerViewPager bannerPriceView = ViewBindings.findChildViewById(rootView, id);
      if (bannerPriceView == null) {
        break missingId;
      }

      id = R.id.rv_encyclopedia;
      RecyclerView rvEncyclopedia = ViewBindings.findChildViewById(rootView, id);
      if (rvEncyclopedia == null) {
        break missingId;
      }

      id = R.id.tv_encyclopedia;
      TextView tvEncyclopedia = ViewBindings.findChildViewById(rootView, id);
      if (tvEncyclopedia == null) {
        break missingId;
      }

      id = R.id.tv_encyclopedia_more;
      TextView tvEncyclopediaMore = ViewBindings.findChildViewById(rootView, id);
      if (tvEncyclopediaMore == null) {
        break missingId;
      }

      return new ItemHomeHotEncyclopediaBinding((ConstraintLayout) rootView, bannerPriceView,
          rvEncyclopedia, tvEncyclopedia, tvEncyclopediaMore);
    }
    // getResourceName gives the full resource name for the message; the exception thrown is a
    // NullPointerException, not a resources error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
