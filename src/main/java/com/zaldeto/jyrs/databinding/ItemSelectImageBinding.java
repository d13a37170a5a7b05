/*
 * Wraps the item_select_image layout: a ConstraintLayout root and two ImageViews, eiv_image and
 * iv_del. inflate builds the tree, attaches it only on request and calls bind. bind resolves
 * eiv_image and then iv_del, and throws on the first one missing.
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

public final class ItemSelectImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain ImageView, so only ImageView members are reachable through it.
   */
  @NonNull
  public final ImageView eivImage;

  @NonNull
  public final ImageView ivDel;

  public ItemSelectImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView eivImage,
      @NonNull ImageView ivDel) {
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
  public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated ConstraintLayout; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectImageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.eiv_image;
      ImageView eivImage = ViewBindings.findChildViewById(rootView, id);
      if (eivImage == null) {
        break missingId;
      }

      // Reached only once eiv_image exists. If only iv_del is missing, id now holds iv_del and the
      // message names it.
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root of another type fails with ClassCastException
      // only when both views are present.
      return new ItemSelectImageBinding((ConstraintLayout) rootView, eivImage, ivDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
