/*
 * Inflates or wraps item_product and holds its root LinearLayout with a ConstraintLayout, an
 * EaseImageView, an ImageView and three TextViews. Every inflate path goes through bind, which
 * sets id before each lookup and constructs only after all six children are found. The first
 * missing child ends the labelled block, and its id becomes the exception message, so callers get
 * either a complete binding or an exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.EaseImageView;

/**
 * Typed references to the views of R.layout.item_product. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ItemProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final EaseImageView eiv;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvFirm;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  /**
   * Fields are assigned in parameter order, and bind passes the same order; this matters because
   * tvFirm, tvModel and tvName share a type and a swap would not be caught at compile time.
   */
  public ItemProductBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clItem, @NonNull EaseImageView eiv, @NonNull ImageView ivFlag, @NonNull TextView tvFirm, @NonNull TextView tvModel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.eiv = eiv;
    this.ivFlag = ivFlag;
    this.tvFirm = tvFirm;
    this.tvModel = tvModel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and stored, i.e. the inflated root the caller
    // places on screen.
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is only used for layout params here; attaching happens below so that
    // bind always receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.clItem;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.eiv;
      EaseImageView eiv = ViewBindings.findChildViewById(rootView, id);
      if (eiv == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tvFirm;
      TextView tvFirm = ViewBindings.findChildViewById(rootView, id);
      if (tvFirm == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, so bind only
      // accepts a root of that type, such as one inflated from item_product.
      return new ItemProductBinding((LinearLayout) rootView, clItem, eiv, ivFlag, tvFirm, tvModel, tvName);
    }
    // getResourceName turns the int id into its full name, so with tvModel the first absent child
    // the message reads "Missing required view with ID: <package>:id/tvModel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
