/*
 * Binds the item_share_lable layout: a ConstraintLayout root holding two image views and a label
 * TextView. The inflate overloads inflate the layout and pass the root to bind. bind takes the
 * root as clClassify, then finds iv_label, iv_state and tv_label in that order, throwing a
 * NullPointerException that names the first id not found.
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

public final class ItemShareLableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled with the root view itself rather than by a lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clClassify;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvLabel;

  public ItemShareLableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClassify, @NonNull ImageView ivLabel,
      @NonNull ImageView ivState, @NonNull TextView tvLabel) {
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
  public static ItemShareLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root, which bind casts, instead of parent; the row is
    // attached below only when asked.
    View root = inflater.inflate(R.layout.item_share_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareLableBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, so after a break it names the child that was missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before a missing child could be reported.
      ConstraintLayout clClassify = (ConstraintLayout) rootView;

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

      // The root is cast again here; both casts refer to the same view.
      return new ItemShareLableBinding((ConstraintLayout) rootView, clClassify, ivLabel, ivState,
          tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
