/*
 * Collects the views of the fragment_forum_apply layout into final typed fields, so callers don't
 * have to look them up by id. Either inflate overload builds the view tree and passes its root to
 * bind. bind can also be called on a root that already exists. It searches for the banner, tab
 * layout, two EaseImageViews, search text and pager in a fixed order, and calls the constructor
 * only when all six are found. A binding instance never changes after construction, so it always
 * refers to the tree it was bound against.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.EaseImageView;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentForumApplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final EaseImageView eivHelp;

  @NonNull
  public final EaseImageView eivPost;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only stores the references; it does no checking, so a caller that builds a binding directly
   * bypasses the lookups that bind performs.
   */
  public FragmentForumApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull DslTabLayout dslTabLayout,
      @NonNull EaseImageView eivHelp, @NonNull EaseImageView eivPost, @NonNull TextView tvSearch,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.dslTabLayout = dslTabLayout;
    this.eivHelp = eivHelp;
    this.eivPost = eivPost;
    this.tvSearch = tvSearch;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; the root is
    // added by hand just below. The parent is still passed so the root's layout params are created
    // from it. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_forum_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumApplyBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each step records its id before searching, and the first null breaks out of this block, so
    // only the failed id reaches the error below. If several views are absent, the one earliest in
    // this order is named.
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.dsl_tab_layout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.eiv_help;
      EaseImageView eivHelp = ViewBindings.findChildViewById(rootView, id);
      if (eivHelp == null) {
        break missingId;
      }

      id = R.id.eiv_post;
      EaseImageView eivPost = ViewBindings.findChildViewById(rootView, id);
      if (eivPost == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups have succeeded, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new FragmentForumApplyBinding((ConstraintLayout) rootView, bannerView, dslTabLayout,
          eivHelp, eivPost, tvSearch, viewpager);
    }
    // Reached only through a break. For example, if eiv_post is absent, id still holds
    // R.id.eiv_post, the tv_search and viewpager searches never run, and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
