/*
 * Holds typed references to the views of the item_forum_apply_issue layout, so callers can reach
 * them without repeating lookups. Both inflate overloads go through the three-argument one, which
 * inflates the layout and hands the root to bind. bind resolves each of the sixteen child views by
 * id, in field order, and builds the instance only when every one is found. A view that cannot be
 * found stops the lookups at that point and raises a NullPointerException naming its id, so a
 * layout edit that drops or renames an id fails at bind time instead of leaving a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.EaseImageView;

public final class ItemForumApplyIssueBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before the
   * constructor runs.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Layer is a ConstraintLayout helper that acts on a group of referenced views; this is the
   * instance bind finds under cl_hot_course.
   */
  @NonNull
  public final Layer clHotCourse;

  @NonNull
  public final EaseImageView eivAvatar;

  @NonNull
  public final EaseImageView eivProductImages;

  @NonNull
  public final ImageView ivLogotype;

  @NonNull
  public final Layer layerInfo;

  @NonNull
  public final Layer layerNum;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumberMsg;

  @NonNull
  public final TextView tvNumberSupport;

  @NonNull
  public final TextView tvNumberViews;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views as they are and checks nothing itself; bind is the path that guarantees
   * every argument was actually found.
   */
  public ItemForumApplyIssueBinding(@NonNull ConstraintLayout rootView, @NonNull Layer clHotCourse,
      @NonNull EaseImageView eivAvatar, @NonNull EaseImageView eivProductImages,
      @NonNull ImageView ivLogotype, @NonNull Layer layerInfo, @NonNull Layer layerNum,
      @NonNull TextView tvAttribute, @NonNull TextView tvContent, @NonNull TextView tvFollow,
      @NonNull TextView tvLabel, @NonNull TextView tvLabelModel, @NonNull TextView tvName,
      @NonNull TextView tvNumberMsg, @NonNull TextView tvNumberSupport,
      @NonNull TextView tvNumberViews, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHotCourse = clHotCourse;
    this.eivAvatar = eivAvatar;
    this.eivProductImages = eivProductImages;
    this.ivLogotype = ivLogotype;
    this.layerInfo = layerInfo;
    this.layerNum = layerNum;
    this.tvAttribute = tvAttribute;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvLabel = tvLabel;
    this.tvLabelModel = tvLabelModel;
    this.tvName = tvName;
    this.tvNumberMsg = tvNumberMsg;
    this.tvNumberSupport = tvNumberSupport;
    this.tvNumberViews = tvNumberViews;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * detached.
   */
  @NonNull
  public static ItemForumApplyIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches by hand, so the root is added only after
   * inflation. Passing parent still lets the inflater build layout params that suit it. With
   * attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemForumApplyIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_forum_apply_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child below rootView and returns a binding when all sixteen exist.
   * Before each lookup the id is stored in id, so breaking out of the labeled block leaves the id
   * of the first view not found. For example, if tv_content is absent, the first seven lookups
   * succeed, id holds R.id.tv_content, and the remaining lookups never run.
   */
  @NonNull
  public static ItemForumApplyIssueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_hot_course;
      Layer clHotCourse = ViewBindings.findChildViewById(rootView, id);
      if (clHotCourse == null) {
        break missingId;
      }

      id = R.id.eiv_avatar;
      EaseImageView eivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (eivAvatar == null) {
        break missingId;
      }

      id = R.id.eiv_product_images;
      EaseImageView eivProductImages = ViewBindings.findChildViewById(rootView, id);
      if (eivProductImages == null) {
        break missingId;
      }

      id = R.id.iv_logotype;
      ImageView ivLogotype = ViewBindings.findChildViewById(rootView, id);
      if (ivLogotype == null) {
        break missingId;
      }

      id = R.id.layer_info;
      Layer layerInfo = ViewBindings.findChildViewById(rootView, id);
      if (layerInfo == null) {
        break missingId;
      }

      id = R.id.layer_num;
      Layer layerNum = ViewBindings.findChildViewById(rootView, id);
      if (layerNum == null) {
        break missingId;
      }

      id = R.id.tv_attribute;
      TextView tvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvAttribute == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_model;
      TextView tvLabelModel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelModel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number_msg;
      TextView tvNumberMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberMsg == null) {
        break missingId;
      }

      id = R.id.tv_number_support;
      TextView tvNumberSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberSupport == null) {
        break missingId;
      }

      id = R.id.tv_number_views;
      TextView tvNumberViews = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberViews == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so an absent child is reported ahead of
      // a wrong root type.
      return new ItemForumApplyIssueBinding((ConstraintLayout) rootView, clHotCourse, eivAvatar,
          eivProductImages, ivLogotype, layerInfo, layerNum, tvAttribute, tvContent, tvFollow,
          tvLabel, tvLabelModel, tvName, tvNumberMsg, tvNumberSupport, tvNumberViews, tvTitle);
    }
    // Reached only through a break. getResourceName turns the integer id into the
    // package:type/entry form, ending for instance in id/tv_content, so the message names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
