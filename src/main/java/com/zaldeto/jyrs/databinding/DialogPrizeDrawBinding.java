/*
 * Binds the prize-draw dialog layout to fifteen typed children and its ConstraintLayout root.
 * inflate creates the tree from R.layout.dialog_prize_draw, optionally adds it to a parent, then
 * calls bind. bind searches for each child by ID in a fixed order. The first ID that resolves to
 * nothing stops the search and is named in a NullPointerException; otherwise the constructor
 * stores every view in a final field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.EaseImageView;

public final class DialogPrizeDrawBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout distinct from rootView. Both have the same type, so constructor
   * arguments for the two must not be swapped.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * Declared as EaseImageView; the iv_logo view in the layout must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EaseImageView ivLogo;

  @NonNull
  public final ImageView ivOff;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvConditions;

  @NonNull
  public final TextView tvHtml;

  @NonNull
  public final TextView tvParticipateIn;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVirtualPrice;

  /**
   * Typed as plain View, so any widget carrying the ID view satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Arguments run root first, then the children in field order. Many share the TextView type, so a
   * misordered call still compiles.
   */
  public DialogPrizeDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull EaseImageView ivLogo, @NonNull ImageView ivOff,
      @NonNull RecyclerView rvList, @NonNull TextView tvActualPrice,
      @NonNull TextView tvConditions, @NonNull TextView tvHtml, @NonNull TextView tvParticipateIn,
      @NonNull TextView tvProductName, @NonNull TextView tvTime, @NonNull TextView tvTimeTip,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvVirtualPrice,
      @NonNull View view) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.ivLogo = ivLogo;
    this.ivOff = ivOff;
    this.rvList = rvList;
    this.tvActualPrice = tvActualPrice;
    this.tvConditions = tvConditions;
    this.tvHtml = tvHtml;
    this.tvParticipateIn = tvParticipateIn;
    this.tvProductName = tvProductName;
    this.tvTime = tvTime;
    this.tvTimeTip = tvTimeTip;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvVirtualPrice = tvVirtualPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrizeDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrizeDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params and is told not to attach. The
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_prize_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrizeDrawBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so it holds the ID under search when a break leaves
    // the block. If tv_time were missing, the message would name tv_time and the five later IDs
    // would go unchecked.
    missingId: {
      id = R.id.cl_info;
      // findChildViewById looks through the root's descendants, so a view with this ID nested
      // inside another child is still found.
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      EaseImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_off;
      ImageView ivOff = ViewBindings.findChildViewById(rootView, id);
      if (ivOff == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_actual_price;
      TextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_conditions;
      TextView tvConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvConditions == null) {
        break missingId;
      }

      id = R.id.tv_html;
      TextView tvHtml = ViewBindings.findChildViewById(rootView, id);
      if (tvHtml == null) {
        break missingId;
      }

      id = R.id.tv_participate_in;
      TextView tvParticipateIn = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipateIn == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_tip;
      TextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_virtual_price;
      TextView tvVirtualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualPrice == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every required child exists.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass. A root that is not a ConstraintLayout
      // yields ClassCastException rather than the missing-view message.
      return new DialogPrizeDrawBinding((ConstraintLayout) rootView, clInfo, ivLogo, ivOff, rvList,
          tvActualPrice, tvConditions, tvHtml, tvParticipateIn, tvProductName, tvTime, tvTimeTip,
          tvTip, tvTitle, tvVirtualPrice, view);
    }
    // Resolves the failing ID to its resource name for the message. This point is reached only via
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
