/*
 * Binds R.layout.activity_forum_classification to a LinearLayout root and fourteen typed child
 * views, including a DslTabLayout, a ViewPager, a RecyclerView and a SimpleMarqueeView. Both
 * inflate overloads build the view tree and pass its root to bind, which runs the fourteen lookups
 * in a fixed order inside a labelled block. Any miss breaks out with id naming it, and the
 * constructor is called only when all fourteen succeed. Callers then reach views through the final
 * fields, and getRoot returns the root for attaching.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.DragFloatActionButton;
import com.zaldeto.jyrs.common.widget.EaseImageView;
import com.zaldeto.jyrs.common.widget.TitleBar;

/**
 * Typed references to the views of R.layout.activity_forum_classification. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ActivityForumClassificationBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; any other root class throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  /**
   * Declared as DragFloatActionButton and looked up under R.id.ivLevitation, so the layout's view
   * with that id must be of this class.
   */
  @NonNull
  public final DragFloatActionButton ivLevitation;

  @NonNull
  public final EaseImageView eivAvatar;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final SimpleMarqueeView marqueeView;

  @NonNull
  public final RecyclerView rvGuests;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvConcern;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ViewPager vp2;

  /**
   * Stores the fifteen references as given, with no checks; bind is the path that guarantees each
   * is non-null.
   */
  public ActivityForumClassificationBinding(@NonNull LinearLayout rootView, @NonNull DslTabLayout dslTabLayout, @NonNull DragFloatActionButton ivLevitation, @NonNull EaseImageView eivAvatar, @NonNull ImageView ivSearch, @NonNull ImageView ivShare, @NonNull SimpleMarqueeView marqueeView, @NonNull RecyclerView rvGuests, @NonNull TitleBar titleBar, @NonNull TextView tvClassify, @NonNull TextView tvConcern, @NonNull TextView tvFollow, @NonNull TextView tvIntroduce, @NonNull TextView tvNumber, @NonNull ViewPager vp2) {
    this.rootView = rootView;
    this.dslTabLayout = dslTabLayout;
    this.ivLevitation = ivLevitation;
    this.eivAvatar = eivAvatar;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.marqueeView = marqueeView;
    this.rvGuests = rvGuests;
    this.titleBar = titleBar;
    this.tvClassify = tvClassify;
    this.tvConcern = tvConcern;
    this.tvFollow = tvFollow;
    this.tvIntroduce = tvIntroduce;
    this.tvNumber = tvNumber;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForumClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent only shapes the root's layout params; the explicit
    // addView below attaches it and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forum_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumClassificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order matches field order; with both marqueeView and vp2 missing, only marqueeView
      // is reported and the lookups after it are skipped.
      id = R.id.dslTabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.ivLevitation;
      // The unchecked generic return is cast on assignment, so a view with this id of another
      // class throws ClassCastException here.
      DragFloatActionButton ivLevitation = ViewBindings.findChildViewById(rootView, id);
      if (ivLevitation == null) {
        break missingId;
      }

      id = R.id.eivAvatar;
      // EaseImageView lookup sitting before the two ImageView ids, so a missing eivAvatar stops
      // the search before ivSearch and ivShare are tried.
      EaseImageView eivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (eivAvatar == null) {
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

      id = R.id.marqueeView;
      SimpleMarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.rvGuests;
      RecyclerView rvGuests = ViewBindings.findChildViewById(rootView, id);
      if (rvGuests == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvClassify;
      TextView tvClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tvConcern;
      TextView tvConcern = ViewBindings.findChildViewById(rootView, id);
      if (tvConcern == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.vp2;
      // Last lookup; reaching the constructor below means all fourteen ids resolved to non-null
      // views.
      ViewPager vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      return new ActivityForumClassificationBinding((LinearLayout) rootView, dslTabLayout, ivLevitation, eivAvatar, ivSearch, ivShare, marqueeView, rvGuests, titleBar, tvClassify, tvConcern, tvFollow, tvIntroduce, tvNumber, vp2);
    }
    // id still holds the id whose lookup returned null; getResourceName renders it as
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
