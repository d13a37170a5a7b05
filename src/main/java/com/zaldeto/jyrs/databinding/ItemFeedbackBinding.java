/*
 * Wraps an inflated item_feedback entry and holds typed references to its root LinearLayout, an
 * EaseImageView, an ImageView, a RecyclerView and four TextViews. Both inflate overloads build the
 * views and pass the root to bind. bind walks seven ids in a fixed order, storing each in id
 * before its lookup, and exits the labelled block on the first miss. Only when all seven are found
 * does it call the constructor, so any binding it returns has every field set.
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

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.EaseImageView;

/**
 * Typed references to the views of R.layout.item_feedback. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ItemFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EaseImageView eivAvatar;

  @NonNull
  public final ImageView ivLogotype;

  @NonNull
  public final RecyclerView rvIv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  public ItemFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EaseImageView eivAvatar, @NonNull ImageView ivLogotype, @NonNull RecyclerView rvIv, @NonNull TextView tvContent, @NonNull TextView tvReview, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.eivAvatar = eivAvatar;
    this.ivLogotype = ivLogotype;
    this.rvIv = rvIv;
    this.tvContent = tvContent;
    this.tvReview = tvReview;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the result is unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separate from inflation so that root is the entry's own root and not parent,
    // which the inflater would return if it attached. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // With seven lookups, order matters for diagnosis: if rvIv and tvTime are both absent, the
      // block exits at the third lookup and the message names rvIv, hiding the later absence until
      // rvIv is restored.
      id = R.id.eivAvatar;
      EaseImageView eivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (eivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLogotype;
      ImageView ivLogotype = ViewBindings.findChildViewById(rootView, id);
      if (ivLogotype == null) {
        break missingId;
      }

      id = R.id.rvIv;
      // The generic lookup casts without checking, so a view with this id that is not a
      // RecyclerView throws ClassCastException here.
      RecyclerView rvIv = ViewBindings.findChildViewById(rootView, id);
      if (rvIv == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvReview;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; the root is cast to
      // LinearLayout, throwing ClassCastException for any other root type.
      return new ItemFeedbackBinding((LinearLayout) rootView, eivAvatar, ivLogotype, rvIv, tvContent, tvReview, tvTime, tvType);
    }
    // getResourceName turns the stored id into a full resource name, so the message tells which of
    // the seven children the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
