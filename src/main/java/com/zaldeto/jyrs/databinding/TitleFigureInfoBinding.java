/*
 * Binds the title_figure_info layout, a ConstraintLayout that holds an EaseImageView, a
 * FrameLayout, an image view, a TitleBar, three Layer helpers and eleven text views. The inflate
 * overloads create the hierarchy and pass its root to bind. bind fetches the eighteen children one
 * after another in the order the fields are declared. At the first null it leaves the labeled
 * block and throws an exception that names that id. The constructor runs only after all eighteen
 * lookups succeed, which is what backs the NonNull on every field.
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
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.EaseImageView;
import com.zaldeto.jyrs.common.widget.TitleBar;

public final class TitleFigureInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view under eiv_avatar must be an EaseImageView or a subclass, because bind assigns the
   * looked-up view to this type.
   */
  @NonNull
  public final EaseImageView eivAvatar;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivLogotype;

  /**
   * Layer is a ConstraintLayout helper that is itself a View, so bind looks up its id exactly like
   * an ordinary child and fails the same way if it is absent.
   */
  @NonNull
  public final Layer layerFollower;

  @NonNull
  public final Layer layerInfo;

  @NonNull
  public final Layer layerMyFollower;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAccomplishment;

  @NonNull
  public final TextView tvFailed;

  @NonNull
  public final TextView tvIdentity;

  /**
   * tvMyNumberFollowers and tvMyNumberOfFollowers are two separate views with separate ids, as are
   * tvNumberFollowers and tvNumberOfFollowers below. Using the wrong field of a pair still
   * compiles, but it updates the other view.
   */
  @NonNull
  public final TextView tvMyNumberFollowers;

  @NonNull
  public final TextView tvMyNumberOfFollowers;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumberFollowers;

  @NonNull
  public final TextView tvNumberOfFollowers;

  @NonNull
  public final TextView tvNumberOfLikes;

  @NonNull
  public final TextView tvNumberOfPosts;

  @NonNull
  public final TextView tvPersonalCenter;

  public TitleFigureInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EaseImageView eivAvatar, @NonNull FrameLayout flBg, @NonNull ImageView ivLogotype,
      @NonNull Layer layerFollower, @NonNull Layer layerInfo, @NonNull Layer layerMyFollower,
      @NonNull TitleBar titleBar, @NonNull TextView tvAccomplishment, @NonNull TextView tvFailed,
      @NonNull TextView tvIdentity, @NonNull TextView tvMyNumberFollowers,
      @NonNull TextView tvMyNumberOfFollowers, @NonNull TextView tvName,
      @NonNull TextView tvNumberFollowers, @NonNull TextView tvNumberOfFollowers,
      @NonNull TextView tvNumberOfLikes, @NonNull TextView tvNumberOfPosts,
      @NonNull TextView tvPersonalCenter) {
    this.rootView = rootView;
    this.eivAvatar = eivAvatar;
    this.flBg = flBg;
    this.ivLogotype = ivLogotype;
    this.layerFollower = layerFollower;
    this.layerInfo = layerInfo;
    this.layerMyFollower = layerMyFollower;
    this.titleBar = titleBar;
    this.tvAccomplishment = tvAccomplishment;
    this.tvFailed = tvFailed;
    this.tvIdentity = tvIdentity;
    this.tvMyNumberFollowers = tvMyNumberFollowers;
    this.tvMyNumberOfFollowers = tvMyNumberOfFollowers;
    this.tvName = tvName;
    this.tvNumberFollowers = tvNumberFollowers;
    this.tvNumberOfFollowers = tvNumberOfFollowers;
    this.tvNumberOfLikes = tvNumberOfLikes;
    this.tvNumberOfPosts = tvNumberOfPosts;
    this.tvPersonalCenter = tvPersonalCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleFigureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleFigureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so root is the ConstraintLayout root that bind casts;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.title_figure_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleFigureInfoBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Resource ids here mix snake_case and camelCase, but every field name is camelCase. For
      // example, R.id.tv_identity maps to tvIdentity, while R.id.tvFailed keeps its own spelling.
      // Searches for the layout attribute must use the id as written on the R.id line.
      id = R.id.eiv_avatar;
      EaseImageView eivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (eivAvatar == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv_logotype;
      ImageView ivLogotype = ViewBindings.findChildViewById(rootView, id);
      if (ivLogotype == null) {
        break missingId;
      }

      // The three Layer lookups come before the text views, so a layout missing layer_info and
      // tvName reports layer_info.
      id = R.id.layer_follower;
      Layer layerFollower = ViewBindings.findChildViewById(rootView, id);
      if (layerFollower == null) {
        break missingId;
      }

      id = R.id.layer_info;
      Layer layerInfo = ViewBindings.findChildViewById(rootView, id);
      if (layerInfo == null) {
        break missingId;
      }

      id = R.id.layer_my_follower;
      Layer layerMyFollower = ViewBindings.findChildViewById(rootView, id);
      if (layerMyFollower == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAccomplishment;
      TextView tvAccomplishment = ViewBindings.findChildViewById(rootView, id);
      if (tvAccomplishment == null) {
        break missingId;
      }

      id = R.id.tvFailed;
      TextView tvFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvFailed == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      // Of this similarly named pair, tvMyNumberFollowers is checked first, so if both are missing
      // only tvMyNumberFollowers appears in the message.
      id = R.id.tvMyNumberFollowers;
      TextView tvMyNumberFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNumberFollowers == null) {
        break missingId;
      }

      id = R.id.tvMyNumberOfFollowers;
      TextView tvMyNumberOfFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNumberOfFollowers == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // As with the pair above, tvNumberFollowers is resolved before tvNumberOfFollowers, and each
      // needs its own id in the layout.
      id = R.id.tvNumberFollowers;
      TextView tvNumberFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberFollowers == null) {
        break missingId;
      }

      id = R.id.tvNumberOfFollowers;
      TextView tvNumberOfFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfFollowers == null) {
        break missingId;
      }

      id = R.id.tvNumberOfLikes;
      TextView tvNumberOfLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfLikes == null) {
        break missingId;
      }

      id = R.id.tvNumberOfPosts;
      TextView tvNumberOfPosts = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfPosts == null) {
        break missingId;
      }

      id = R.id.tvPersonalCenter;
      TextView tvPersonalCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCenter == null) {
        break missingId;
      }

      // All eighteen views are non-null at this point; the cast requires the layout's root element
      // to be a ConstraintLayout.
      return new TitleFigureInfoBinding((ConstraintLayout) rootView, eivAvatar, flBg, ivLogotype,
          layerFollower, layerInfo, layerMyFollower, titleBar, tvAccomplishment, tvFailed,
          tvIdentity, tvMyNumberFollowers, tvMyNumberOfFollowers, tvName, tvNumberFollowers,
          tvNumberOfFollowers, tvNumberOfLikes, tvNumberOfPosts, tvPersonalCenter);
    }
    // For example, a layout without tvFailed produces "Missing required view with ID:
    // com.zaldeto.jyrs:id/tvFailed".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
