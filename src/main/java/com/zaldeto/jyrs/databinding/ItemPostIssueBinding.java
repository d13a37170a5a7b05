/*
 * Binds the item_post_issue layout to typed fields, including an EaseImageView avatar and two
 * Layer helpers. Both inflate overloads read R.layout.item_post_issue and pass the root to bind.
 * bind uses the root ConstraintLayout as clHotCourse, then looks up fourteen child views by id in
 * a fixed order. The object is constructed only if every one is found; otherwise an exception
 * names the first missing id. Fields are final and assigned once, so a binding always reflects the
 * tree it was built from.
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

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.EaseImageView;

public final class ItemPostIssueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not looked up by id. bind assigns the root itself here, so this field and rootView are one
   * object.
   */
  @NonNull
  public final ConstraintLayout clHotCourse;

  /**
   * Typed as EaseImageView. If the view with id eiv_avatar is a plain ImageView, the cast of the
   * generic lookup result throws ClassCastException in bind.
   */
  @NonNull
  public final EaseImageView eivAvatar;

  @NonNull
  public final ImageView ivLogotype;

  @NonNull
  public final Layer layerAnswer;

  @NonNull
  public final Layer layerInfo;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLabel;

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
   * Assigns without checks. Only bind guarantees non-null arguments, because it calls this after
   * every lookup has succeeded.
   */
  public ItemPostIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHotCourse, @NonNull EaseImageView eivAvatar,
      @NonNull ImageView ivLogotype, @NonNull Layer layerAnswer, @NonNull Layer layerInfo,
      @NonNull RecyclerView rvImage, @NonNull TextView tvAttribute, @NonNull TextView tvContent,
      @NonNull TextView tvFollow, @NonNull TextView tvLabel, @NonNull TextView tvName,
      @NonNull TextView tvNumberMsg, @NonNull TextView tvNumberSupport,
      @NonNull TextView tvNumberViews, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHotCourse = clHotCourse;
    this.eivAvatar = eivAvatar;
    this.ivLogotype = ivLogotype;
    this.layerAnswer = layerAnswer;
    this.layerInfo = layerInfo;
    this.rvImage = rvImage;
    this.tvAttribute = tvAttribute;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvLabel = tvLabel;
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

  @NonNull
  public static ItemPostIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it. Passing parent
   * with attach set to false lets the root get LayoutParams without being added twice.
   */
  @NonNull
  public static ItemPostIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failed bind leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemPostIssueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      // Casting first means a root of the wrong class fails with ClassCastException before any id
      // is checked.
      ConstraintLayout clHotCourse = (ConstraintLayout) rootView;

      // Each step sets id before its lookup, so a break always leaves id equal to the view that
      // was not found.
      id = R.id.eiv_avatar;
      EaseImageView eivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (eivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_logotype;
      ImageView ivLogotype = ViewBindings.findChildViewById(rootView, id);
      if (ivLogotype == null) {
        break missingId;
      }

      id = R.id.layer_answer;
      Layer layerAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layerAnswer == null) {
        break missingId;
      }

      id = R.id.layer_info;
      Layer layerInfo = ViewBindings.findChildViewById(rootView, id);
      if (layerInfo == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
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

      // Reached only when all fourteen lookups succeeded. rootView and clHotCourse are passed as
      // the same cast root.
      return new ItemPostIssueBinding((ConstraintLayout) rootView, clHotCourse, eivAvatar,
          ivLogotype, layerAnswer, layerInfo, rvImage, tvAttribute, tvContent, tvFollow, tvLabel,
          tvName, tvNumberMsg, tvNumberSupport, tvNumberViews, tvTitle);
    }
    // Example: if layer_answer is absent but eiv_avatar and iv_logotype are present, the break
    // happens at the third lookup. The message then ends with the resource name for
    // R.id.layer_answer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
