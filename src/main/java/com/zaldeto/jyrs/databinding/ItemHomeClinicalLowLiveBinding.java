/*
 * Binds the home clinical live item layout, giving typed access to two ImageViews, five TextViews
 * and the root, which is exposed both as rootView and as clItem. inflate creates the tree and
 * calls bind. bind casts the root for clItem, then looks up the seven children in a fixed order
 * and fails on the first absent one. All fields are final and set once in the constructor, so an
 * instance stays tied to one tree.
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

public final class ItemHomeClinicalLowLiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind derives both from the root view without a lookup.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivLiveLabel;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrivateLabel;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ItemHomeClinicalLowLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivLiveLabel, @NonNull ImageView ivLogo,
      @NonNull TextView tvLabel, @NonNull TextView tvPrivateLabel, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivLiveLabel = ivLiveLabel;
    this.ivLogo = ivLogo;
    this.tvLabel = tvLabel;
    this.tvPrivateLabel = tvPrivateLabel;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeClinicalLowLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeClinicalLowLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_clinical_low_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeClinicalLowLiveBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The root layout itself serves as clItem.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // The cast above already throws ClassCastException for a root that is not a
      // ConstraintLayout, before this first lookup runs.
      id = R.id.iv_live_label;
      ImageView ivLiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveLabel == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_private_label;
      TextView tvPrivateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateLabel == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all seven lookups return non-null views; the argument order must match the
      // constructor's parameter order, since several arguments share the TextView type and a swap
      // would still compile.
      return new ItemHomeClinicalLowLiveBinding((ConstraintLayout) rootView, clItem, ivLiveLabel,
          ivLogo, tvLabel, tvPrivateLabel, tvState, tvTime, tvTitle);
    }
    // id holds the last id assigned before the break; with tv_state and tv_title both absent,
    // tv_state is reported because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
