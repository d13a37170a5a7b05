/*
 * Holds typed references to the views of the item_post layout, so callers can reach them without
 * repeated id lookups. Both inflate overloads build the view tree from R.layout.item_post and pass
 * its root to bind. bind looks up sixteen views below the root by id. Only when every lookup
 * succeeds does it hand them, with the root cast to ConstraintLayout, to the constructor. A caller
 * that already has an inflated tree calls bind directly. Every field is final and set once, and
 * getRoot returns the same object bind received.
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

public final class ItemPostBinding implements ViewBinding {
  /**
   * The root of the inflated tree. bind casts it to ConstraintLayout only after all lookups
   * succeed, so a missing view is reported before a wrong root type is.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Here this is a Layer found by id below the root, not the root itself, so it counts among the
   * views that can be reported missing.
   */
  @NonNull
  public final Layer clHotCourse;

  @NonNull
  public final ImageView eivAvatar;

  @NonNull
  public final ImageView ivLogotype;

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
  public final TextView tvReview;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Stores the references with no checks. bind calls this only after every lookup returned
   * non-null, so anyone calling it directly must ensure that themselves.
   */
  public ItemPostBinding(@NonNull ConstraintLayout rootView, @NonNull Layer clHotCourse,
      @NonNull ImageView eivAvatar, @NonNull ImageView ivLogotype, @NonNull Layer layerInfo,
      @NonNull RecyclerView rvImage, @NonNull TextView tvAttribute, @NonNull TextView tvContent,
      @NonNull TextView tvFollow, @NonNull TextView tvLabel, @NonNull TextView tvName,
      @NonNull TextView tvNumberMsg, @NonNull TextView tvNumberSupport,
      @NonNull TextView tvNumberViews, @NonNull TextView tvReview, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.clHotCourse = clHotCourse;
    this.eivAvatar = eivAvatar;
    this.ivLogotype = ivLogotype;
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
    this.tvReview = tvReview;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * Returns the exact object bind was given, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no LayoutParams from a container, and nothing
   * is attached.
   */
  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies LayoutParams for the
    // root. Attaching is done separately by addView, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the root
    // is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ItemPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Each failed lookup leaves this labeled block through break, with id still holding that
    // view's id. That skips the return and falls through to the throw below. Because lookups run
    // in the listed order, only the first missing view in that order is reported.
    missingId: {
      id = R.id.cl_hot_course;
      // findChildViewById is generic, so its result is cast to the declared type here. A view with
      // the right id but the wrong class throws ClassCastException rather than being reported as
      // missing.
      Layer clHotCourse = ViewBindings.findChildViewById(rootView, id);
      if (clHotCourse == null) {
        break missingId;
      }

      id = R.id.eiv_avatar;
      ImageView eivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (eivAvatar == null) {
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

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast of the root to
      // ConstraintLayout happens here.
      return new ItemPostBinding((ConstraintLayout) rootView, clHotCourse, eivAvatar, ivLogotype,
          layerInfo, rvImage, tvAttribute, tvContent, tvFollow, tvLabel, tvName, tvNumberMsg,
          tvNumberSupport, tvNumberViews, tvReview, tvTitle, view);
    }
    // Turns the recorded id into its resource name. For example, if tv_content is the first view
    // not found, id holds R.id.tv_content, and the message ends with a name of the form
    // package:id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
