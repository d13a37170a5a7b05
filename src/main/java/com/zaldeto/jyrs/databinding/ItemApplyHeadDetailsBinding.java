/*
 * Binds the item_apply_head_details layout, a ConstraintLayout root holding a BannerViewPager, an
 * ImageView, a LinearLayout, four TextViews and a plain View. inflate builds the tree from that
 * layout, and bind resolves all eight children by id before constructing the holder. A caller
 * therefore gets either every field set or an exception. The fields are final and set only by the
 * constructor, so a holder stays tied to one inflated tree.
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
import com.zhpan.bannerview.BannerViewPager;

public final class ItemApplyHeadDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView ivRewardFlag;

  /**
   * llBrandName is filled from the snake_case id ll_brand_name, unlike the camelCase ids used for
   * the other children.
   */
  @NonNull
  public final LinearLayout llBrandName;

  @NonNull
  public final TextView tvAppraise;

  @NonNull
  public final TextView tvFactoryLa;

  @NonNull
  public final TextView tvFactoryName;

  @NonNull
  public final TextView tvTitle;

  /**
   * view is typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  public ItemApplyHeadDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull ImageView ivRewardFlag,
      @NonNull LinearLayout llBrandName, @NonNull TextView tvAppraise,
      @NonNull TextView tvFactoryLa, @NonNull TextView tvFactoryName, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.ivRewardFlag = ivRewardFlag;
    this.llBrandName = llBrandName;
    this.tvAppraise = tvAppraise;
    this.tvFactoryLa = tvFactoryLa;
    this.tvFactoryName = tvFactoryName;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyHeadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyHeadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_apply_head_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyHeadDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, bannerView first and view last, and each stores its id before
    // searching. If tvAppraise is missing, for example, the break leaves id equal to
    // R.id.tvAppraise, so the exception names that view and the remaining four are never looked
    // up.
    missingId: {
      id = R.id.bannerView;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.ivRewardFlag;
      ImageView ivRewardFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardFlag == null) {
        break missingId;
      }

      id = R.id.ll_brand_name;
      LinearLayout llBrandName = ViewBindings.findChildViewById(rootView, id);
      if (llBrandName == null) {
        break missingId;
      }

      id = R.id.tvAppraise;
      TextView tvAppraise = ViewBindings.findChildViewById(rootView, id);
      if (tvAppraise == null) {
        break missingId;
      }

      id = R.id.tvFactoryLa;
      TextView tvFactoryLa = ViewBindings.findChildViewById(rootView, id);
      if (tvFactoryLa == null) {
        break missingId;
      }

      id = R.id.tvFactoryName;
      TextView tvFactoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvFactoryName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All eight lookups have returned non-null values by this point, which is what keeps the
      // constructor's NonNull parameters true.
      return new ItemApplyHeadDetailsBinding((ConstraintLayout) rootView, bannerView, ivRewardFlag,
          llBrandName, tvAppraise, tvFactoryLa, tvFactoryName, tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
