/*
 * Gives typed access to the views of the item_comment_p layout. Either inflate creates that tree
 * and forwards its root to bind, or bind is called on a tree built elsewhere. bind resolves each
 * required child by id in a fixed sequence and hands all twenty references to the constructor only
 * if none is missing; otherwise it throws, naming the first absent id. The root doubles as
 * clResponse, so both fields point at one ConstraintLayout.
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

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.EaseImageView;

public final class ItemCommentPBinding implements ViewBinding {
  /**
   * The view getRoot returns and the one every lookup in bind searches beneath.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set by bind to the root view itself rather than to a child found by id.
   */
  @NonNull
  public final ConstraintLayout clResponse;

  @NonNull
  public final EaseImageView eivAvatar;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivLogotype;

  @NonNull
  public final Layer layerComment;

  @NonNull
  public final Layer layerInfo;

  @NonNull
  public final LinearLayout llExpandComment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFavoriteCount;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLikeSelf;

  /**
   * Looked up as R.id.tv_my; like every TextView here it must exist in the layout or bind fails.
   */
  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumberComments;

  @NonNull
  public final TextView tvSelf;

  /**
   * Assigns each argument to its field without checking it; bind is the path that guarantees none
   * is null.
   */
  public ItemCommentPBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clResponse, @NonNull EaseImageView eivAvatar,
      @NonNull ImageView ivFavorite, @NonNull ImageView ivLogotype, @NonNull Layer layerComment,
      @NonNull Layer layerInfo, @NonNull LinearLayout llExpandComment,
      @NonNull ProgressBar progressBar, @NonNull TextView tvAttribute, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvFavoriteCount,
      @NonNull TextView tvLabel, @NonNull TextView tvLikeSelf, @NonNull TextView tvMy,
      @NonNull TextView tvName, @NonNull TextView tvNumberComments, @NonNull TextView tvSelf) {
    this.rootView = rootView;
    this.clResponse = clResponse;
    this.eivAvatar = eivAvatar;
    this.ivFavorite = ivFavorite;
    this.ivLogotype = ivLogotype;
    this.layerComment = layerComment;
    this.layerInfo = layerInfo;
    this.llExpandComment = llExpandComment;
    this.progressBar = progressBar;
    this.tvAttribute = tvAttribute;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvFavoriteCount = tvFavoriteCount;
    this.tvLabel = tvLabel;
    this.tvLikeSelf = tvLikeSelf;
    this.tvMy = tvMy;
    this.tvName = tvName;
    this.tvNumberComments = tvNumberComments;
    this.tvSelf = tvSelf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentPBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the layout_ attributes on the layout's root
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the item root even when a parent
    // is given, which bind needs as its argument; the parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_comment_p, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentPBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting first means a non-ConstraintLayout root throws ClassCastException before any child
      // is searched.
      ConstraintLayout clResponse = (ConstraintLayout) rootView;

      id = R.id.eiv_avatar;
      // The generic result of findChildViewById is cast to the declared type on assignment, and
      // the search covers the root's children and their descendants but not the root.
      EaseImageView eivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (eivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_logotype;
      ImageView ivLogotype = ViewBindings.findChildViewById(rootView, id);
      if (ivLogotype == null) {
        break missingId;
      }

      id = R.id.layer_comment;
      Layer layerComment = ViewBindings.findChildViewById(rootView, id);
      if (layerComment == null) {
        break missingId;
      }

      id = R.id.layer_info;
      Layer layerInfo = ViewBindings.findChildViewById(rootView, id);
      if (layerInfo == null) {
        break missingId;
      }

      id = R.id.ll_expand_comment;
      LinearLayout llExpandComment = ViewBindings.findChildViewById(rootView, id);
      if (llExpandComment == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_attribute;
      TextView tvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvAttribute == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_favorite_count;
      TextView tvFavoriteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteCount == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_like_self;
      TextView tvLikeSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeSelf == null) {
        break missingId;
      }

      // Example: if everything up to tv_like_self is found but tv_my is absent, id is R.id.tv_my
      // when the block exits, and tv_name, tv_numberComments and tv_self are never searched.
      id = R.id.tv_my;
      TextView tvMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_numberComments;
      TextView tvNumberComments = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberComments == null) {
        break missingId;
      }

      // Only the first absent id in this order is reported, so a layout missing several views is
      // fixed one error at a time.
      id = R.id.tv_self;
      TextView tvSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvSelf == null) {
        break missingId;
      }

      // Reached only if all eighteen lookups succeeded; rootView appears twice, once as the root
      // and once as clResponse.
      return new ItemCommentPBinding((ConstraintLayout) rootView, clResponse, eivAvatar, ivFavorite,
          ivLogotype, layerComment, layerInfo, llExpandComment, progressBar, tvAttribute, tvComment,
          tvContent, tvDate, tvFavoriteCount, tvLabel, tvLikeSelf, tvMy, tvName, tvNumberComments,
          tvSelf);
    }
    // id is left at the value of the lookup that failed; getResourceName renders it as
    // package:type/entry, such as a name ending in id/tv_my.
    String missingId = rootView.getResources().getResourceName(id);
    // Never returns a binding with a null view, which keeps the @NonNull fields accurate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
