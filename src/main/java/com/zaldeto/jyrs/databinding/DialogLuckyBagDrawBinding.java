/*
 * Binds the lucky-bag draw dialog layout to thirteen typed child views plus the ConstraintLayout
 * root. inflate creates the tree from R.layout.dialog_lucky_bag_draw and passes the root to bind.
 * bind resolves each child in a fixed sequence and either builds the binding or throws, naming the
 * first ID it could not find. The fields are final and set once in the constructor.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.EaseImageView;

public final class DialogLuckyBagDrawBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as EaseImageView, so the view with ID iv_logo must be of that class or the assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final EaseImageView ivLogo;

  @NonNull
  public final ImageView ivOff;

  @NonNull
  public final Layer layerUn;

  @NonNull
  public final TextView tvBagStatusTip;

  @NonNull
  public final TextView tvBagUnStatusTip;

  @NonNull
  public final TextView tvHtml;

  @NonNull
  public final TextView tvLuck;

  @NonNull
  public final TextView tvParticipateIn;

  @NonNull
  public final TextView tvPrizeName;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWinningAmount;

  /**
   * Takes the root first and then the thirteen children in field order. Most share the TextView
   * type, so a misordered direct call still compiles; bind is the path that fills every argument
   * from one tree.
   */
  public DialogLuckyBagDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull EaseImageView ivLogo, @NonNull ImageView ivOff, @NonNull Layer layerUn,
      @NonNull TextView tvBagStatusTip, @NonNull TextView tvBagUnStatusTip,
      @NonNull TextView tvHtml, @NonNull TextView tvLuck, @NonNull TextView tvParticipateIn,
      @NonNull TextView tvPrizeName, @NonNull TextView tvProductName, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull TextView tvWinningAmount) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivOff = ivOff;
    this.layerUn = layerUn;
    this.tvBagStatusTip = tvBagStatusTip;
    this.tvBagUnStatusTip = tvBagUnStatusTip;
    this.tvHtml = tvHtml;
    this.tvLuck = tvLuck;
    this.tvParticipateIn = tvParticipateIn;
    this.tvPrizeName = tvPrizeName;
    this.tvProductName = tvProductName;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvWinningAmount = tvWinningAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyBagDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyBagDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. Attaching is a separate addView, so the
    // layout is added once, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_lucky_bag_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyBagDrawBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so when a null result breaks out of the block,
    // id names the missing view. For example, if tv_luck is absent, the exception cites tv_luck
    // and the five IDs from tv_participate_in onward are never searched.
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing with that ID exists.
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

      id = R.id.layer_un;
      Layer layerUn = ViewBindings.findChildViewById(rootView, id);
      if (layerUn == null) {
        break missingId;
      }

      id = R.id.tv_bag_status_tip;
      TextView tvBagStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBagStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_bag_un_status_tip;
      TextView tvBagUnStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBagUnStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_html;
      TextView tvHtml = ViewBindings.findChildViewById(rootView, id);
      if (tvHtml == null) {
        break missingId;
      }

      id = R.id.tv_luck;
      TextView tvLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvLuck == null) {
        break missingId;
      }

      id = R.id.tv_participate_in;
      TextView tvParticipateIn = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipateIn == null) {
        break missingId;
      }

      id = R.id.tv_prize_name;
      TextView tvPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeName == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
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

      id = R.id.tv_winning_amount;
      TextView tvWinningAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningAmount == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new DialogLuckyBagDrawBinding((ConstraintLayout) rootView, ivLogo, ivOff, layerUn,
          tvBagStatusTip, tvBagUnStatusTip, tvHtml, tvLuck, tvParticipateIn, tvPrizeName,
          tvProductName, tvTip, tvTitle, tvWinningAmount);
    }
    // Converts the last ID tried into its resource name, so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
