/*
 * Binds the activity_product_room layout to one object with a final field per view. The layout has
 * a ConstraintLayout root holding an AppBarLayout, a BannerViewPager, a DslTabLayout, a
 * ViewPager2, a TitleBar, two TextViews, two nested ConstraintLayouts, an EaseImageView, an
 * ImageView, a DragFloatActionButton and a DarkenBottomView. inflate builds the tree from the
 * layout and passes it to bind, and bind can also be called on a root inflated elsewhere. bind
 * checks the thirteen children in a fixed order and constructs the binding only after every lookup
 * succeeds, so a binding built by bind never holds a null view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.DarkenBottomView;
import com.zaldeto.jyrs.common.widget.DragFloatActionButton;
import com.zaldeto.jyrs.common.widget.EaseImageView;
import com.zaldeto.jyrs.common.widget.TitleBar;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Every field is final and set once in the constructor; the object only references views and keeps
 * no state of its own.
 */
public final class ActivityProductRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BannerViewPager bannerView;

  /**
   * Distinct from clSearchForBrands below: each is bound from its own id, and both must exist.
   */
  @NonNull
  public final ConstraintLayout clSearchBrands;

  @NonNull
  public final ConstraintLayout clSearchForBrands;

  @NonNull
  public final DarkenBottomView darkenBottomView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final EaseImageView ivSearchBrandBg;

  @NonNull
  public final ImageView ivSearchBrandMoneyFlag;

  /**
   * Declared as DragFloatActionButton although its name starts with iv; the lookup result is cast
   * to this class, so the layout must use it for this id.
   */
  @NonNull
  public final DragFloatActionButton ivSearchBrands;

  @NonNull
  public final ViewPager2 rp2Zone;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvSearch;

  /**
   * Arguments follow field order. Swapping two views of the same type, such as clSearchBrands and
   * clSearchForBrands or tvCheckIn and tvSearch, still compiles but binds the wrong views.
   */
  public ActivityProductRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull BannerViewPager bannerView,
      @NonNull ConstraintLayout clSearchBrands, @NonNull ConstraintLayout clSearchForBrands,
      @NonNull DarkenBottomView darkenBottomView, @NonNull DslTabLayout dslTabLayout,
      @NonNull EaseImageView ivSearchBrandBg, @NonNull ImageView ivSearchBrandMoneyFlag,
      @NonNull DragFloatActionButton ivSearchBrands, @NonNull ViewPager2 rp2Zone,
      @NonNull TitleBar titleBar, @NonNull TextView tvCheckIn, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerView = bannerView;
    this.clSearchBrands = clSearchBrands;
    this.clSearchForBrands = clSearchForBrands;
    this.darkenBottomView = darkenBottomView;
    this.dslTabLayout = dslTabLayout;
    this.ivSearchBrandBg = ivSearchBrandBg;
    this.ivSearchBrandMoneyFlag = ivSearchBrandMoneyFlag;
    this.ivSearchBrands = ivSearchBrands;
    this.rp2Zone = rp2Zone;
    this.titleBar = titleBar;
    this.tvCheckIn = tvCheckIn;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than parent, and bind
    // receives the view it expects. When requested, attaching is done by addView afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductRoomBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Thirteen lookups run in field order; a break from any of them skips the return, so the throw
    // below runs only with id set to the first missing view.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bannerView;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.clSearchBrands;
      ConstraintLayout clSearchBrands = ViewBindings.findChildViewById(rootView, id);
      if (clSearchBrands == null) {
        break missingId;
      }

      id = R.id.clSearchForBrands;
      ConstraintLayout clSearchForBrands = ViewBindings.findChildViewById(rootView, id);
      if (clSearchForBrands == null) {
        break missingId;
      }

      id = R.id.darkenBottomView;
      DarkenBottomView darkenBottomView = ViewBindings.findChildViewById(rootView, id);
      if (darkenBottomView == null) {
        break missingId;
      }

      id = R.id.dslTabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.ivSearchBrandBg;
      EaseImageView ivSearchBrandBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBrandBg == null) {
        break missingId;
      }

      id = R.id.ivSearchBrandMoneyFlag;
      ImageView ivSearchBrandMoneyFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBrandMoneyFlag == null) {
        break missingId;
      }

      id = R.id.ivSearchBrands;
      DragFloatActionButton ivSearchBrands = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBrands == null) {
        break missingId;
      }

      // Resolved like the others; no adapter is set here, so page setup is left to whoever uses
      // the binding.
      id = R.id.rp2Zone;
      ViewPager2 rp2Zone = ViewBindings.findChildViewById(rootView, id);
      if (rp2Zone == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCheckIn;
      TextView tvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast needs a ConstraintLayout root, or
      // it throws ClassCastException.
      return new ActivityProductRoomBinding((ConstraintLayout) rootView, appbar, bannerView,
          clSearchBrands, clSearchForBrands, darkenBottomView, dslTabLayout, ivSearchBrandBg,
          ivSearchBrandMoneyFlag, ivSearchBrands, rp2Zone, titleBar, tvCheckIn, tvSearch);
    }
    // Reports only the first absent id in lookup order, for example "com.zaldeto.jyrs:id/appbar" when
    // the app bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
