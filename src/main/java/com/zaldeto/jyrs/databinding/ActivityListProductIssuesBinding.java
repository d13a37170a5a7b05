/*
 * Binds the product-issues list layout, whose ConstraintLayout root holds twenty-three required
 * views. They include a tab layout and a pager, three images, two Layer helpers, a marquee, a
 * progress bar, a draggable floating button, ten text views and a shadow view. inflate inflates
 * the layout and passes the root to bind. bind finds each child by id in a fixed order, then
 * either builds the binding or throws NullPointerException naming the first id it could not find.
 * The constructor only stores what bind hands it, so the fields, like getRoot, point at views
 * inside that one root.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.DragFloatActionButton;
import com.zaldeto.jyrs.common.widget.TitleBar;

public final class ActivityListProductIssuesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final ImageView eiv;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final DragFloatActionButton ivLevitation;

  /**
   * Layer is a ConstraintLayout helper that is itself a View, so it can be found by id and bound
   * like any other child. layerDetail and layerVoting are two separate Layer instances.
   */
  @NonNull
  public final Layer layerDetail;

  @NonNull
  public final Layer layerVoting;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SimpleMarqueeView marqueeView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBrandCh;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvModelT;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeverUsed;

  @NonNull
  public final TextView tvParameter;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvUsed;

  @NonNull
  public final TextView tvUsedNum;

  /**
   * vp2 is typed as androidx.viewpager.widget.ViewPager, so callers work with it through that
   * class's adapter and listener API.
   */
  @NonNull
  public final ViewPager vp2;

  /**
   * ivArrow, tvIssuesTitle and viewShadow come after vp2 in the fields, the constructor and bind,
   * not in name order with the rest. The constructor's parameter order, not the field order, is
   * what the call in bind must match.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvIssuesTitle;

  @NonNull
  public final View viewShadow;

  /**
   * All twenty-three views plus the root are passed by position, and ten are TextViews and three
   * are ImageViews. A swapped pair of same-typed arguments compiles but binds fields to the wrong
   * views, so any edit here must be mirrored in the call at the end of bind.
   */
  public ActivityListProductIssuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout dslTabLayout, @NonNull ImageView eiv, @NonNull ImageView ivCollect,
      @NonNull DragFloatActionButton ivLevitation, @NonNull Layer layerDetail,
      @NonNull Layer layerVoting, @NonNull LinearLayout llTop,
      @NonNull SimpleMarqueeView marqueeView, @NonNull ProgressBar progressBar,
      @NonNull TitleBar titleBar, @NonNull TextView tvBrandCh, @NonNull TextView tvModel,
      @NonNull TextView tvModelT, @NonNull TextView tvName, @NonNull TextView tvNeverUsed,
      @NonNull TextView tvParameter, @NonNull TextView tvSearch, @NonNull TextView tvUsed,
      @NonNull TextView tvUsedNum, @NonNull ViewPager vp2,
      @NonNull ImageView ivArrow,
      @NonNull TextView tvIssuesTitle,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.dslTabLayout = dslTabLayout;
    this.eiv = eiv;
    this.ivCollect = ivCollect;
    this.ivLevitation = ivLevitation;
    this.layerDetail = layerDetail;
    this.layerVoting = layerVoting;
    this.llTop = llTop;
    this.marqueeView = marqueeView;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.tvBrandCh = tvBrandCh;
    this.tvModel = tvModel;
    this.tvModelT = tvModelT;
    this.tvName = tvName;
    this.tvNeverUsed = tvNeverUsed;
    this.tvParameter = tvParameter;
    this.tvSearch = tvSearch;
    this.tvUsed = tvUsed;
    this.tvUsedNum = tvUsedNum;
    this.vp2 = vp2;
    this.ivArrow = ivArrow;
    this.tvIssuesTitle = tvIssuesTitle;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListProductIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListProductIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's root, which is the view bind
    // expects, rather than parent. parent is still passed so the root's layout params are built
    // from it.
    View root = inflater.inflate(R.layout.activity_list_product_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListProductIssuesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found and skips the constructor call below.
    missingId: {
      id = R.id.dslTabLayout;
      // findChildViewById is generic and its result is assigned without a type check. A view with
      // this id but of another class therefore fails here with ClassCastException instead of
      // taking the missing-id path.
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.eiv;
      ImageView eiv = ViewBindings.findChildViewById(rootView, id);
      if (eiv == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_levitation;
      DragFloatActionButton ivLevitation = ViewBindings.findChildViewById(rootView, id);
      if (ivLevitation == null) {
        break missingId;
      }

      id = R.id.layer_detail;
      Layer layerDetail = ViewBindings.findChildViewById(rootView, id);
      if (layerDetail == null) {
        break missingId;
      }

      id = R.id.layer_voting;
      Layer layerVoting = ViewBindings.findChildViewById(rootView, id);
      if (layerVoting == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      SimpleMarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_brand_ch;
      TextView tvBrandCh = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandCh == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_modelT;
      TextView tvModelT = ViewBindings.findChildViewById(rootView, id);
      if (tvModelT == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_never_used;
      TextView tvNeverUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvNeverUsed == null) {
        break missingId;
      }

      id = R.id.tv_parameter;
      TextView tvParameter = ViewBindings.findChildViewById(rootView, id);
      if (tvParameter == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      id = R.id.tv_used_num;
      TextView tvUsedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedNum == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if both ivArrow and viewShadow are missing, the
      // exception names only ivArrow's id.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvIssuesTitle;
      TextView tvIssuesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuesTitle == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      return new ActivityListProductIssuesBinding((ConstraintLayout) rootView, dslTabLayout, eiv,
          ivCollect, ivLevitation, layerDetail, layerVoting, llTop, marqueeView, progressBar,
          titleBar, tvBrandCh, tvModel, tvModelT, tvName, tvNeverUsed, tvParameter, tvSearch, tvUsed,
          tvUsedNum, vp2,
          ivArrow,
          tvIssuesTitle,
          viewShadow);
    }
    // Example: with every view up to vp2 present but tvIssuesTitle absent, id equals
    // R.id.tvIssuesTitle, and the message ends with that name in package:id/tvIssuesTitle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
