/*
 * Gives typed access to the views of the activity_live_details layout. Both inflate methods build
 * the view tree from that layout without letting the inflater attach it, add the root to a parent
 * only when asked, and then hand the root to bind. bind looks up 28 child views by id in a fixed
 * order and passes them, with the root cast to ConstraintLayout, to the constructor. All fields
 * are final and set once, so a binding only ever refers to the tree it was built from; a newly
 * inflated tree needs a new binding.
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
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.MNPasswordEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

/**
 * Built by bind, either directly or through inflate, and bind supplies a non-null view for every
 * field. The public constructor does no checks of its own, so a caller who uses it directly must
 * supply the views itself.
 */
public final class ActivityLiveDetailsBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to ConstraintLayout, so it is the layout's
   * top-level view and not a parent it was added to.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field and bind's local variable share the name of their type. Wherever the variable is in
   * scope, a bare SmartRefreshLayout in an expression resolves to the variable and not the class,
   * because Java prefers a variable over a type of the same name.
   */
  @NonNull
  public final SmartRefreshLayout SmartRefreshLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clTransparent;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final DslTabLayout dslAssemble;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final TextInputEditText editReply;

  @NonNull
  public final ImageView ivCollections;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final Layer layerBackground;

  @NonNull
  public final LinearLayout llButt;

  @NonNull
  public final MNPasswordEditText mPswEditText;

  @NonNull
  public final RecyclerView rvDoctor;

  @NonNull
  public final SuperPlayerView superplayerview;

  /**
   * The id title_bar is typed ImageView here, while the other bindings in this package type the
   * same id name as TitleBar. bind casts the view it finds to whichever type is declared in its
   * own binding.
   */
  @NonNull
  public final ImageView titleBar;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvEndPrompt;

  @NonNull
  public final TextView tvNoPlay;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPromptInformation;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 vpZone;

  /**
   * The parameters must arrive in the same order as bind's call. Eleven of them are TextView or
   * ImageView, so swapping two of those would still compile but would silently store the wrong
   * views.
   */
  public ActivityLiveDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout SmartRefreshLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout clTransparent,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull DslTabLayout dslAssemble, @NonNull DslTabLayout dslTabLayout,
      @NonNull TextInputEditText editReply, @NonNull ImageView ivCollections,
      @NonNull ImageView ivCover, @NonNull ImageView ivPlay, @NonNull ImageView ivShare,
      @NonNull Layer layerBackground, @NonNull LinearLayout llButt,
      @NonNull MNPasswordEditText mPswEditText, @NonNull RecyclerView rvDoctor,
      @NonNull SuperPlayerView superplayerview, @NonNull ImageView titleBar,
      @NonNull TextView tvCountdown, @NonNull TextView tvEndPrompt, @NonNull TextView tvNoPlay,
      @NonNull TextView tvNumber, @NonNull TextView tvPromptInformation, @NonNull TextView tvSend,
      @NonNull TextView tvState, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull ViewPager2 vpZone) {
    this.rootView = rootView;
    this.SmartRefreshLayout = SmartRefreshLayout;
    this.appBarLayout = appBarLayout;
    this.clTransparent = clTransparent;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.dslAssemble = dslAssemble;
    this.dslTabLayout = dslTabLayout;
    this.editReply = editReply;
    this.ivCollections = ivCollections;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.layerBackground = layerBackground;
    this.llButt = llButt;
    this.mPswEditText = mPswEditText;
    this.rvDoctor = rvDoctor;
    this.superplayerview = superplayerview;
    this.titleBar = titleBar;
    this.tvCountdown = tvCountdown;
    this.tvEndPrompt = tvEndPrompt;
    this.tvNoPlay = tvNoPlay;
    this.tvNumber = tvNumber;
    this.tvPromptInformation = tvPromptInformation;
    this.tvSend = tvSend;
    this.tvState = tvState;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.view = view;
    this.vpZone = vpZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed from ViewBinding's View to ConstraintLayout by covariant
    // override, so callers get the concrete root type without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityLiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to generate layout params from, so the root's own
    // layout_* attributes get no parent params to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set, inflate would return the parent
    // instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_live_details, parent, false);
    if (attachToParent) {
      // The parent is dereferenced only on this path, so passing null together with attachToParent
      // true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    // The views are checked in the order written. If several are absent, only the first is
    // reported: for example, with both appBarLayout and vpZone missing, the message names
    // appBarLayout, and vpZone is only reported once appBarLayout is found.
    missingId: {
      id = R.id.SmartRefreshLayout;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this id but of another class throws ClassCastException here, not a
      // missing-view error.
      SmartRefreshLayout SmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (SmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_Transparent;
      ConstraintLayout clTransparent = ViewBindings.findChildViewById(rootView, id);
      if (clTransparent == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.dsl_assemble;
      DslTabLayout dslAssemble = ViewBindings.findChildViewById(rootView, id);
      if (dslAssemble == null) {
        break missingId;
      }

      id = R.id.dsl_tabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.edit_reply;
      TextInputEditText editReply = ViewBindings.findChildViewById(rootView, id);
      if (editReply == null) {
        break missingId;
      }

      id = R.id.iv_Collections;
      ImageView ivCollections = ViewBindings.findChildViewById(rootView, id);
      if (ivCollections == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layerBackground;
      // Layer is a ConstraintLayout helper that is itself a View, so it is found and null-checked
      // like the other children.
      Layer layerBackground = ViewBindings.findChildViewById(rootView, id);
      if (layerBackground == null) {
        break missingId;
      }

      id = R.id.llButt;
      LinearLayout llButt = ViewBindings.findChildViewById(rootView, id);
      if (llButt == null) {
        break missingId;
      }

      id = R.id.m_pswEditText;
      MNPasswordEditText mPswEditText = ViewBindings.findChildViewById(rootView, id);
      if (mPswEditText == null) {
        break missingId;
      }

      id = R.id.rvDoctor;
      RecyclerView rvDoctor = ViewBindings.findChildViewById(rootView, id);
      if (rvDoctor == null) {
        break missingId;
      }

      id = R.id.superplayerview;
      SuperPlayerView superplayerview = ViewBindings.findChildViewById(rootView, id);
      if (superplayerview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ImageView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvEndPrompt;
      TextView tvEndPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPrompt == null) {
        break missingId;
      }

      id = R.id.tvNoPlay;
      TextView tvNoPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPlay == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPromptInformation;
      TextView tvPromptInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptInformation == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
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

      id = R.id.vp_zone;
      ViewPager2 vpZone = ViewBindings.findChildViewById(rootView, id);
      if (vpZone == null) {
        break missingId;
      }

      // The root is cast only after all 28 lookups succeed, so a missing child is reported before
      // a root that is not a ConstraintLayout, which would throw ClassCastException here.
      return new ActivityLiveDetailsBinding((ConstraintLayout) rootView, SmartRefreshLayout,
          appBarLayout, clTransparent, collapsingToolbarLayout, dslAssemble, dslTabLayout,
          editReply, ivCollections, ivCover, ivPlay, ivShare, layerBackground, llButt, mPswEditText,
          rvDoctor, superplayerview, titleBar, tvCountdown, tvEndPrompt, tvNoPlay, tvNumber,
          tvPromptInformation, tvSend, tvState, tvTip, tvTitle, view, vpZone);
    }
    // id still holds the value set just before the failed lookup. getResourceName gives it as
    // package:type/entry, so with vpZone missing the message ends in :id/vp_zone.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither bind nor the inflate methods need to declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
