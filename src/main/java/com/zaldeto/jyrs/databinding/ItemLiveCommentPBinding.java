/*
 * Holds typed references into an inflated item_live_comment_p tree: a LinearLayout root, the
 * EaseImageView eivAvatar, the ImageView ivLogotype and five TextViews. Both inflate overloads
 * hand the tree to bind, which looks the seven children up in field order and throws on the first
 * one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.EaseImageView;

/**
 * Typed references to the views of R.layout.item_live_comment_p. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ItemLiveCommentPBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EaseImageView eivAvatar;

  @NonNull
  public final ImageView ivLogotype;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelf;

  /**
   * tvContent, tvDate, tvMy, tvName and tvSelf are all TextView, so passing two of them in swapped
   * positions still compiles; bind passes them in lookup order.
   */
  public ItemLiveCommentPBinding(@NonNull LinearLayout rootView, @NonNull EaseImageView eivAvatar, @NonNull ImageView ivLogotype, @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvMy, @NonNull TextView tvName, @NonNull TextView tvSelf) {
    this.rootView = rootView;
    this.eivAvatar = eivAvatar;
    this.ivLogotype = ivLogotype;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvMy = tvMy;
    this.tvName = tvName;
    this.tvSelf = tvSelf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCommentPBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout_ attributes get no layout params; the three-argument
    // form keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCommentPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching, when asked, is done by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_comment_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCommentPBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.eivAvatar;
      // The generic lookup casts to EaseImageView, so a different view class under this id throws
      // ClassCastException instead of reaching the null check.
      EaseImageView eivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (eivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLogotype;
      ImageView ivLogotype = ViewBindings.findChildViewById(rootView, id);
      if (ivLogotype == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Example: if the first four views are found but tvMy is absent, id holds R.id.tvMy on
      // leaving the block and tvName and tvSelf are never looked up.
      id = R.id.tvMy;
      TextView tvMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSelf;
      TextView tvSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvSelf == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires a LinearLayout root.
      return new ItemLiveCommentPBinding((LinearLayout) rootView, eivAvatar, ivLogotype, tvContent, tvDate, tvMy, tvName, tvSelf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying its resource name, not as a layout
    // or resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
