/*
 * Holds typed references into an inflated item_live_big tree: a LinearLayout root plus seven
 * required children, two ImageViews and five TextViews. Both inflate overloads end in bind, which
 * looks each child up in a fixed order and either builds the binding or throws naming the first
 * child absent.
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

/**
 * Typed references to the views of R.layout.item_live_big. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ItemLiveBigBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPrivateLabel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final ImageView ivLiveLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvState;

  /**
   * Five of the parameters are TextView, so two of them swapped in a call would compile unnoticed;
   * bind passes them in the order it looks them up, which differs from the order in
   * ItemLiveGeneralBinding's constructor.
   */
  public ItemLiveBigBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo, @NonNull TextView tvTitle, @NonNull TextView tvPrivateLabel, @NonNull TextView tvLabel, @NonNull ImageView ivLiveLabel, @NonNull TextView tvTime, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
    this.tvPrivateLabel = tvPrivateLabel;
    this.tvLabel = tvLabel;
    this.ivLiveLabel = ivLiveLabel;
    this.tvTime = tvTime;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater builds no layout params for the root, so its XML layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater create params suited to that
    // parent; the separate addView means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order is ivLogo, tvTitle, tvPrivateLabel, tvLabel, ivLiveLabel, tvTime, tvState,
      // and only the first absent one is reported.
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvPrivateLabel;
      TextView tvPrivateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateLabel == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Example: if every view before ivLiveLabel is found but ivLiveLabel and tvState are both
      // absent, id holds R.id.ivLiveLabel on leaving the block, so the message names ivLiveLabel
      // and tvTime and tvState are never looked up.
      id = R.id.ivLiveLabel;
      ImageView ivLiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveLabel == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast requires a LinearLayout
      // root.
      return new ItemLiveBigBinding((LinearLayout) rootView, ivLogo, tvTitle, tvPrivateLabel, tvLabel, ivLiveLabel, tvTime, tvState);
    }
    // getResourceName converts the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
