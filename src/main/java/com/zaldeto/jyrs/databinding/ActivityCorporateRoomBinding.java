/*
 * Binds the corporate-room screen's layout under a ConstraintLayout root. The bound views are a
 * BannerViewPager, a DarkenBottomView, a DslTabLayout with a ViewPager2, a RecyclerView, a
 * DragFloatActionButton, a TitleBar and two TextViews. inflate loads the layout and hands the root
 * to bind, which resolves the nine children in a fixed order and only then calls the constructor.
 * If any lookup returns null, bind stops there and throws a NullPointerException naming that id,
 * so later views are never searched for.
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
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.DarkenBottomView;
import com.zaldeto.jyrs.common.widget.DragFloatActionButton;
import com.zaldeto.jyrs.common.widget.TitleBar;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityCorporateRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final DarkenBottomView darkenBottomView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  /**
   * bind's lookup casts to this declared type, so the layout element with this id must be a
   * DragFloatActionButton or a subclass of it.
   */
  @NonNull
  public final DragFloatActionButton ivSearchProducts;

  @NonNull
  public final ViewPager2 rp2Zone;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvSearch;

  /**
   * Stores the root and nine children without checks; the arguments bind passes must line up with
   * these parameters, and tvCheckIn and tvSearch share a type, so swapping them would still
   * compile.
   */
  public ActivityCorporateRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull DarkenBottomView darkenBottomView,
      @NonNull DslTabLayout dslTabLayout, @NonNull DragFloatActionButton ivSearchProducts,
      @NonNull ViewPager2 rp2Zone, @NonNull RecyclerView rvLabel, @NonNull TitleBar titleBar,
      @NonNull TextView tvCheckIn, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.darkenBottomView = darkenBottomView;
    this.dslTabLayout = dslTabLayout;
    this.ivSearchProducts = ivSearchProducts;
    this.rp2Zone = rp2Zone;
    this.rvLabel = rvLabel;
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
  public static ActivityCorporateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params; attachToParent is handled separately below.
    View root = inflater.inflate(R.layout.activity_corporate_room, parent, false);
    // A true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporateRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner_view;
      // The BannerViewPager is checked first, so if it and later views are absent, the error names
      // banner_view.
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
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

      id = R.id.iv_search_products;
      DragFloatActionButton ivSearchProducts = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchProducts == null) {
        break missingId;
      }

      id = R.id.rp2_zone;
      // The inferred type here is ViewPager2; an element of another type under this id fails with
      // a ClassCastException at this assignment rather than on the missing-view path.
      ViewPager2 rp2Zone = ViewBindings.findChildViewById(rootView, id);
      if (rp2Zone == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_check_in;
      TextView tvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast requires a ConstraintLayout as
      // the top element.
      return new ActivityCorporateRoomBinding((ConstraintLayout) rootView, bannerView,
          darkenBottomView, dslTabLayout, ivSearchProducts, rp2Zone, rvLabel, titleBar, tvCheckIn,
          tvSearch);
    }
    // id still holds the failed lookup, and it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
