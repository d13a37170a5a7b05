/*
 * Keeps typed references to the views of the item_comment_c layout so callers can use them as
 * fields instead of searching by id each time. inflate builds the view tree from that layout and
 * passes its root to bind, and bind can also be called directly on a tree that already exists.
 * bind finds each required child by id in a fixed order, then either hands all of them to the
 * constructor or throws on the first one it cannot find. The rootView and clResponse fields end up
 * holding the same ConstraintLayout object.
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

public final class ItemCommentCBinding implements ViewBinding {
  /**
   * Returned by getRoot; each field below except clResponse is found among this view's
   * descendants.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so when built through bind this and
   * rootView refer to the same object.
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

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumberComments;

  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final TextView tvSuperclass;

  /**
   * Only stores the references it is given, with no lookup or null check; bind is the path that
   * ensures none is null.
   */
  public ItemCommentCBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clResponse,
      @NonNull EaseImageView eivAvatar, @NonNull ImageView ivFavorite,
      @NonNull ImageView ivLogotype, @NonNull Layer layerComment, @NonNull Layer layerInfo,
      @NonNull LinearLayout llExpandComment, @NonNull ProgressBar progressBar,
      @NonNull TextView tvAttribute, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvFavoriteCount, @NonNull TextView tvLabel,
      @NonNull TextView tvLikeSelf, @NonNull TextView tvName, @NonNull TextView tvNumberComments,
      @NonNull TextView tvSelf, @NonNull TextView tvSuperclass) {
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
    this.tvName = tvName;
    this.tvNumberComments = tvNumberComments;
    this.tvSelf = tvSelf;
    this.tvSuperclass = tvSuperclass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentCBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout_ attributes on the layout's root are not turned into
    // LayoutParams, so a later addView gives it the container's default params instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies LayoutParams and the returned
    // view is the item root itself, not the parent; attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_comment_c, parent, false);
    if (attachToParent) {
      // Reaching here with a null parent throws NullPointerException, so attachToParent true needs
      // a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentCBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout clResponse = (ConstraintLayout) rootView;

      id = R.id.eiv_avatar;
      // findChildViewById searches the children of rootView and their descendants, and its generic
      // result is cast to the declared type here, so a view with this id but another class throws
      // ClassCastException.
      EaseImageView eivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (eivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      // Example: with eiv_avatar and iv_favorite present but iv_logotype absent, id stays
      // R.id.iv_logotype, the break skips every later lookup, and the error names iv_logotype.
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

      id = R.id.tv_self;
      TextView tvSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvSelf == null) {
        break missingId;
      }

      id = R.id.tv_superclass;
      TextView tvSuperclass = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperclass == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed twice, as the root and as
      // clResponse.
      return new ItemCommentCBinding((ConstraintLayout) rootView, clResponse, eivAvatar, ivFavorite,
          ivLogotype, layerComment, layerInfo, llExpandComment, progressBar, tvAttribute, tvComment,
          tvContent, tvDate, tvFavoriteCount, tvLabel, tvLikeSelf, tvName, tvNumberComments, tvSelf,
          tvSuperclass);
    }
    // id still holds the value set just before the failed lookup; getResourceName gives its
    // package:type/entry form, so a missing tv_date yields a name ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException in line with the @NonNull fields: bind never returns a
    // binding with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
