/*
 * Gives typed access to the fragment_forum_recommendations layout, whose root is a StateLayout.
 * inflate builds the view tree and passes the root to bind. bind finds nine views by id beneath
 * the root, takes the root itself as stateLayout, and hands all of them to the constructor. The
 * search order decides which id is reported when several are absent. The root is cast twice: once
 * partway through the lookups and once at construction. rootView and stateLayout end up as the
 * same object, so calls on either affect the same view.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zaldeto.jyrs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentForumRecommendationsBinding implements ViewBinding {
  @NonNull
  public final StateLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DslTabLayout dslTabLayout;

  /**
   * Layer is a ConstraintLayout helper that applies rotation, scale and translation to the views
   * it references, so a transform set on it moves a group of views rather than one.
   */
  @NonNull
  public final Layer layerFlow;

  @NonNull
  public final RecyclerView rvGrid;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The same object as rootView; bind fills it by casting the root, not by searching for an id.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvFollowAll;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager vp2;

  public FragmentForumRecommendationsBinding(@NonNull StateLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull DslTabLayout dslTabLayout,
      @NonNull Layer layerFlow, @NonNull RecyclerView rvGrid,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull StateLayout stateLayout,
      @NonNull TextView tvChange, @NonNull TextView tvFollowAll, @NonNull TextView tvSearch,
      @NonNull ViewPager vp2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.dslTabLayout = dslTabLayout;
    this.layerFlow = layerFlow;
    this.rvGrid = rvGrid;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateLayout = stateLayout;
    this.tvChange = tvChange;
    this.tvFollowAll = tvFollowAll;
    this.tvSearch = tvSearch;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent is passed only so the root's layout params come from
    // it, and addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forum_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumRecommendationsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each step sets id before its search, and the first null breaks out here. For example, if
    // tv_follow_all is absent, the tv_search and vp2 searches are skipped and R.id.tv_follow_all
    // is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.dsl_tab_layout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.layerFlow;
      Layer layerFlow = ViewBindings.findChildViewById(rootView, id);
      if (layerFlow == null) {
        break missingId;
      }

      id = R.id.rv_grid;
      RecyclerView rvGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvGrid == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast here, between the smartRefreshLayout and tv_change searches. A root that
      // is not a StateLayout therefore throws ClassCastException after the first five lookups
      // succeed and before the text views are checked.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_follow_all;
      TextView tvFollowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAll == null) {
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

      // This second cast of the same root cannot fail once the cast above has passed; it supplies
      // rootView, while the earlier one supplied stateLayout.
      return new FragmentForumRecommendationsBinding((StateLayout) rootView, appBarLayout,
          dslTabLayout, layerFlow, rvGrid, smartRefreshLayout, stateLayout, tvChange, tvFollowAll,
          tvSearch, vp2);
    }
    // getResourceName gives the id's package:type/entry name, so the NullPointerException message
    // names the layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
