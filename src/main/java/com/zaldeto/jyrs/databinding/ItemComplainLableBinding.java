/*
 * Binds the item_complain_lable layout: a ConstraintLayout root with two ImageViews and a TextView
 * beneath it. clClassify and rootView hold the same object, because bind takes the container from
 * the root itself. The three children are looked up in a fixed order, and the first missing one is
 * reported in a NullPointerException.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

/**
 * 投诉标签
 */
public final class ItemComplainLableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 整个容器
   */
  @NonNull
  public final ConstraintLayout clClassify;

  /**
   * 标签
   */
  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvLabel;

  /**
   * clClassify is a separate parameter, yet bind passes the root object for it as well as for
   * rootView.
   */
  public ItemComplainLableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClassify, @NonNull ImageView ivLabel, @NonNull ImageView ivState,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.clClassify = clClassify;
    this.ivLabel = ivLabel;
    this.ivState = ivState;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplainLableBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that uses no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplainLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only when asked; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_complain_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplainLableBinding bind(@NonNull View rootView) {
    // The root view itself is the classify container
    ConstraintLayout clClassify = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a non-ConstraintLayout root throws
    // ClassCastException before a missing child is reported.
    int id;
    missingId: {
      // The order is iv_label, iv_state, tv_label. For example, a missing iv_state leaves id at
      // R.id.iv_state, and tv_label is never searched.
      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as clClassify; this cast repeats the earlier one
      // and cannot fail.
      return new ItemComplainLableBinding((ConstraintLayout) rootView, clClassify, ivLabel, ivState,
          tvLabel);
    }
    // The failed id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
