/*
 * Gathers the banner pager, tab layout, search text and ViewPager of the fragment_forum_case
 * layout into one object. inflate creates the views and calls bind. bind can also be used on an
 * existing root: it searches for each view by id in a fixed order and builds the binding only when
 * all four are found. Otherwise it throws, naming the first id that was not found.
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
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentForumCaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Typed as the classic ViewPager rather than ViewPager2, so any adapter set on it must be a
   * PagerAdapter.
   */
  @NonNull
  public final ViewPager vp2;

  public FragmentForumCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull DslTabLayout dslTabLayout,
      @NonNull TextView tvSearch, @NonNull ViewPager vp2) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.dslTabLayout = dslTabLayout;
    this.tvSearch = tvSearch;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is returned detached with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, not by the inflater, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forum_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumCaseBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // id is reassigned before every search, so on a break it identifies exactly the lookup that
    // returned null; for example, an absent tv_search leaves the vp2 search unrun.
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

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The root is cast only after every lookup, so a root that is not a ConstraintLayout passes
      // all four searches and then throws ClassCastException.
      return new FragmentForumCaseBinding((ConstraintLayout) rootView, bannerView, dslTabLayout,
          tvSearch, vp2);
    }
    // The id is reported as a NullPointerException carrying its resource name, instead of bind
    // returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
