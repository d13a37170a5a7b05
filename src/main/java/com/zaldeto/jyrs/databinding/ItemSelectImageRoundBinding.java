/*
 * Binds the item_select_image_round layout: a ConstraintLayout root holding two ImageViews, one
 * for the image and one with the id iv_del. The inflate overloads inflate the layout and pass the
 * root to bind. bind finds eiv_image before iv_del, stopping at the first that is missing.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

public final class ItemSelectImageRoundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so the view with id eiv_image must be an ImageView or a subclass; any
   * other view type fails with ClassCastException during bind.
   */
  @NonNull
  public final ImageView eivImage;

  @NonNull
  public final ImageView ivDel;

  public ItemSelectImageRoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView eivImage, @NonNull ImageView ivDel) {
    this.rootView = rootView;
    this.eivImage = eivImage;
    this.ivDel = ivDel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectImageRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectImageRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from returning parent, so bind always receives this layout's root.
    View root = inflater.inflate(R.layout.item_select_image_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectImageRoundBinding bind(@NonNull View rootView) {
    // Holds the last id looked up; if eiv_image is present but iv_del is not, the message names
    // iv_del.
    int id;
    missingId: {
      id = R.id.eiv_image;
      ImageView eivImage = ViewBindings.findChildViewById(rootView, id);
      if (eivImage == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      // The root is cast only after both images are found.
      return new ItemSelectImageRoundBinding((ConstraintLayout) rootView, eivImage, ivDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
