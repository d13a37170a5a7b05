/*
 * Gives typed access to the views of the activity_live_replay layout. inflate builds that layout,
 * optionally adds its root to a parent, and calls bind. bind checks six child views by id in a
 * fixed order, reports the first one that is absent, and otherwise stores them with the root, cast
 * to ConstraintLayout, in final fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityLiveReplayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ViewPager2 rp2Zone;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Takes the views in bind's lookup order. Both ImageView parameters sit next to each other, so
   * swapping them would compile but bind the wrong views.
   */
  public ActivityLiveReplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull DslTabLayout dslTabLayout,
      @NonNull ImageView ivSearch, @NonNull ImageView ivShare, @NonNull ViewPager2 rp2Zone,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.dslTabLayout = dslTabLayout;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.rp2Zone = rp2Zone;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives the layout's own root. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_live_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveReplayBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    // If, say, bannerView and titleBar were both absent, the message would name bannerView, since
    // bannerView is checked first.
    missingId: {
      id = R.id.bannerView;
      // The generic lookup casts to BannerViewPager at this assignment, so a view of another class
      // with this id throws ClassCastException, not the missing-view error.
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.dsl_tabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rp2_zone;
      ViewPager2 rp2Zone = ViewBindings.findChildViewById(rootView, id);
      if (rp2Zone == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // As in the other bindings using TitleBar, a title_bar view of a different class fails at
      // this assignment.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityLiveReplayBinding((ConstraintLayout) rootView, bannerView, dslTabLayout,
          ivSearch, ivShare, rp2Zone, titleBar);
    }
    // Turns the last id tried into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
