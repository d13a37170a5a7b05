/*
 * Binds the brand detail screen. inflate creates R.layout.activity_brand_detail and hands the root
 * to bind, which looks up ten child views by id in a fixed order. bind builds the binding only
 * when all ten are found. The first missing id ends the lookup and is reported by resource name in
 * a NullPointerException, so a layout that loses one of these views fails here rather than at
 * first use. getRoot returns the root cast to LinearLayout, so the layout's root must be a
 * LinearLayout.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.DragFloatActionButton;
import com.zaldeto.jyrs.common.widget.TitleBar;

/**
 * Typed references to the views of R.layout.activity_brand_detail. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ActivityBrandDetailBinding implements ViewBinding {
  /**
   * The same View that bind was given, held as a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DragFloatActionButton dlGetMoreInfo;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivBrandImg;

  /**
   * Declared as a TextView, so code that sets this view must give it text rather than an image.
   */
  @NonNull
  public final TextView ivBrandName;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ViewPager2 rp2Zone;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the views as given, without checking them; the non-null guarantee comes from bind,
   * which only calls this after every lookup succeeds.
   */
  public ActivityBrandDetailBinding(@NonNull LinearLayout rootView, @NonNull DragFloatActionButton dlGetMoreInfo, @NonNull DslTabLayout dslTabLayout, @NonNull FrameLayout flVideo, @NonNull ImageView ivBrandImg, @NonNull TextView ivBrandName, @NonNull ImageView ivCollect, @NonNull ImageView ivSearch, @NonNull ImageView ivShare, @NonNull ViewPager2 rp2Zone, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.dlGetMoreInfo = dlGetMoreInfo;
    this.dslTabLayout = dslTabLayout;
    this.flVideo = flVideo;
    this.ivBrandImg = ivBrandImg;
    this.ivBrandName = ivBrandName;
    this.ivCollect = ivCollect;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.rp2Zone = rp2Zone;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the root itself is returned instead
    // of the parent and is added by hand next.
    View root = inflater.inflate(R.layout.activity_brand_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.dlGetMoreInfo;
      DragFloatActionButton dlGetMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (dlGetMoreInfo == null) {
        break missingId;
      }

      id = R.id.dslTabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      // For example, a layout without flVideo stops at this third check with id set to
      // R.id.flVideo, and later views are never looked up.
      id = R.id.flVideo;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.ivBrandImg;
      ImageView ivBrandImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandImg == null) {
        break missingId;
      }

      id = R.id.ivBrandName;
      TextView ivBrandName = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandName == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rp2Zone;
      ViewPager2 rp2Zone = ViewBindings.findChildViewById(rootView, id);
      if (rp2Zone == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout.
      return new ActivityBrandDetailBinding((LinearLayout) rootView, dlGetMoreInfo, dslTabLayout, flVideo, ivBrandImg, ivBrandName, ivCollect, ivSearch, ivShare, rp2Zone, titleBar);
    }
    // Reached only through a break; getResourceName turns the id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
