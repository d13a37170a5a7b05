/*
 * Gives typed access to the views of the activity_course layout. The static inflate methods build
 * the view tree and pass its root to bind. bind looks up every required view by id in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that names the
 * missing resource. Otherwise it hands all references to the constructor, which keeps them in
 * final fields. getRoot returns the root view that bind was given.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.drake.statelayout.StateLayout;
import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zaldeto.jyrs.common.widget.DragFloatActionButton;

/**
 * Instances are built by bind, which guarantees every reference is non-null; the constructor
 * itself does no checking.
 */
public final class ActivityCourseBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final ImageView ivCourseHot;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final Layer layerHotCourses;

  @NonNull
  public final Layer layerNewcomer;

  @NonNull
  public final Layer layerRanking;

  @NonNull
  public final Layer layerRecommended;

  @NonNull
  public final RecyclerView rvGrid;

  @NonNull
  public final RecyclerView rvHotCourses;

  @NonNull
  public final RecyclerView rvNewcomer;

  @NonNull
  public final RecyclerView rvTeacher;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvHotCourses;

  @NonNull
  public final TextView tvNewcomer;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRecommended;

  @NonNull
  public final SimpleMarqueeView tvSearch;

  @NonNull
  public final TextView tvSeeMoreNewcomers;

  @NonNull
  public final ViewPager2 vp2;

  @NonNull
  public final DragFloatActionButton ivLevitation;

  @NonNull
  public final Layer layerSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores each argument as given, in the same order as the fields are declared. A caller
   * bypassing bind must supply non-null views of matching types itself.
   */
  public ActivityCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull DslTabLayout dslTabLayout,
      @NonNull ImageView ivCourseHot, @NonNull ImageView ivRanking, @NonNull Layer layerHotCourses,
      @NonNull Layer layerNewcomer, @NonNull Layer layerRanking, @NonNull Layer layerRecommended,
      @NonNull RecyclerView rvGrid, @NonNull RecyclerView rvHotCourses,
      @NonNull RecyclerView rvNewcomer, @NonNull RecyclerView rvTeacher,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull StateLayout stateLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvCheckIn, @NonNull TextView tvHotCourses,
      @NonNull TextView tvNewcomer, @NonNull TextView tvRanking, @NonNull TextView tvRecommended,
      @NonNull SimpleMarqueeView tvSearch, @NonNull TextView tvSeeMoreNewcomers, @NonNull ViewPager2 vp2,
      @NonNull DragFloatActionButton ivLevitation,
      @NonNull Layer layerSearch,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.dslTabLayout = dslTabLayout;
    this.ivCourseHot = ivCourseHot;
    this.ivRanking = ivRanking;
    this.layerHotCourses = layerHotCourses;
    this.layerNewcomer = layerNewcomer;
    this.layerRanking = layerRanking;
    this.layerRecommended = layerRecommended;
    this.rvGrid = rvGrid;
    this.rvHotCourses = rvHotCourses;
    this.rvNewcomer = rvNewcomer;
    this.rvTeacher = rvTeacher;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvCheckIn = tvCheckIn;
    this.tvHotCourses = tvHotCourses;
    this.tvNewcomer = tvNewcomer;
    this.tvRanking = tvRanking;
    this.tvRecommended = tvRecommended;
    this.tvSearch = tvSearch;
    this.tvSeeMoreNewcomers = tvSeeMoreNewcomers;
    this.vp2 = vp2;
    this.ivLevitation = ivLevitation;
    this.layerSearch = layerSearch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives the same root object every time; nothing is inflated or looked up again.
    return rootView;
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the XML root's layout_* attributes have no parent LayoutParams to map
    // onto, so the caller must add the root to a container and size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams of the parent's type; attachToRoot
    // is false so attaching stays under the control of the flag below.
    View root = inflater.inflate(R.layout.activity_course, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout is inflated before any lookup, so bind sees the complete tree.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout holding every listed id below it; use this on an
   * already inflated tree, such as a view an adapter or fragment inflated.
   */
  @NonNull
  public static ActivityCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labeled block: any failed lookup breaks out of it. Reaching the code after the block
    // therefore always means a view was missing, and id still holds the id that failed.
    missingId: {
      id = R.id.bannerView;
      // The return type is inferred from the variable, so a view found under this id but of
      // another class fails the assignment with a ClassCastException rather than breaking out.
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.dslTabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.ivCourseHot;
      ImageView ivCourseHot = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseHot == null) {
        break missingId;
      }

      id = R.id.ivRanking;
      ImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.layerHotCourses;
      Layer layerHotCourses = ViewBindings.findChildViewById(rootView, id);
      if (layerHotCourses == null) {
        break missingId;
      }

      id = R.id.layerNewcomer;
      Layer layerNewcomer = ViewBindings.findChildViewById(rootView, id);
      if (layerNewcomer == null) {
        break missingId;
      }

      id = R.id.layerRanking;
      Layer layerRanking = ViewBindings.findChildViewById(rootView, id);
      if (layerRanking == null) {
        break missingId;
      }

      id = R.id.layerRecommended;
      Layer layerRecommended = ViewBindings.findChildViewById(rootView, id);
      if (layerRecommended == null) {
        break missingId;
      }

      id = R.id.rvGrid;
      RecyclerView rvGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvGrid == null) {
        break missingId;
      }

      id = R.id.rvHotCourses;
      RecyclerView rvHotCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvHotCourses == null) {
        break missingId;
      }

      id = R.id.rvNewcomer;
      RecyclerView rvNewcomer = ViewBindings.findChildViewById(rootView, id);
      if (rvNewcomer == null) {
        break missingId;
      }

      id = R.id.rvTeacher;
      RecyclerView rvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rvTeacher == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // The resource id is title_bar even though the field is titleBar, so an error for this view
      // reports the name title_bar.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCheckIn;
      TextView tvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tvHotCourses;
      TextView tvHotCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCourses == null) {
        break missingId;
      }

      id = R.id.tvNewcomer;
      TextView tvNewcomer = ViewBindings.findChildViewById(rootView, id);
      if (tvNewcomer == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvRecommended;
      TextView tvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommended == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      // Bound as a SimpleMarqueeView despite the tv prefix; the view under tvSearch in the layout
      // must be of that class.
      SimpleMarqueeView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSeeMoreNewcomers;
      TextView tvSeeMoreNewcomers = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreNewcomers == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // These last three lookups run after vp2. If several views are missing, only the first in
      // this order is reported. For example, if both vp2 and recyclerView are absent, the message
      // names vp2.
      id = R.id.ivLevitation;
      DragFloatActionButton ivLevitation = ViewBindings.findChildViewById(rootView, id);
      if (ivLevitation == null) {
        break missingId;
      }

      id = R.id.layerSearch;
      Layer layerSearch = ViewBindings.findChildViewById(rootView, id);
      if (layerSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a ConstraintLayout; any other root type
      // throws a ClassCastException even when every child was found.
      return new ActivityCourseBinding((ConstraintLayout) rootView, bannerView, dslTabLayout,
          ivCourseHot, ivRanking, layerHotCourses, layerNewcomer, layerRanking, layerRecommended,
          rvGrid, rvHotCourses, rvNewcomer, rvTeacher, smartRefreshLayout, stateLayout, titleBar,
          tvCheckIn, tvHotCourses, tvNewcomer, tvRanking, tvRecommended, tvSearch,
          tvSeeMoreNewcomers, vp2,
          ivLevitation,
          layerSearch,
          recyclerView);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing title_bar
    // yields a name ending in id/title_bar, which makes the message easy to match against the
    // layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
