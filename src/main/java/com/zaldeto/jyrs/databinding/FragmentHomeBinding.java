/*
 * Holds typed references to the fragment_home layout: a pager, tab layout, background FrameLayout,
 * image banner, three ImageViews and search text. inflate builds the tree and passes the root to
 * bind, which searches for the eight views by id in a fixed order. When all are present, bind
 * casts the root to ConstraintLayout and constructs the binding. The first absent id is turned
 * into its resource name and thrown as a NullPointerException, so bind never returns a partial
 * binding. Each field is final and set once in the constructor.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.zaldeto.jyrs.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager VP;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final BannerViewPager imageBannerView;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivRedDots;

  @NonNull
  public final TextView tvSearch;

  /**
   * Stores the given references as they are, with no lookups or checks; only bind verifies that
   * the views exist.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager VP,
      @NonNull DslTabLayout dslTabLayout, @NonNull FrameLayout flBg,
      @NonNull BannerViewPager imageBannerView, @NonNull ImageView ivHelp,
      @NonNull ImageView ivMsg, @NonNull ImageView ivRedDots, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.VP = VP;
    this.dslTabLayout = dslTabLayout;
    this.flBg = flBg;
    this.imageBannerView = imageBannerView;
    this.ivHelp = ivHelp;
    this.ivMsg = ivMsg;
    this.ivRedDots = ivRedDots;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent supplies the root's layout params, and
    // the addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each step records its id before searching, and the first null breaks out of this block. For
    // example, if iv_msg is absent, id holds R.id.iv_msg, and the iv_red_dots and tv_search
    // searches never run.
    missingId: {
      id = R.id.VP;
      ViewPager VP = ViewBindings.findChildViewById(rootView, id);
      if (VP == null) {
        break missingId;
      }

      id = R.id.dsl_tab_layout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.image_banner_view;
      BannerViewPager imageBannerView = ViewBindings.findChildViewById(rootView, id);
      if (imageBannerView == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_red_dots;
      ImageView ivRedDots = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDots == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new FragmentHomeBinding((ConstraintLayout) rootView, VP, dslTabLayout, flBg,
          imageBannerView, ivHelp, ivMsg, ivRedDots, tvSearch);
    }
    // Reached only through a break; getResourceName turns the failed id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
