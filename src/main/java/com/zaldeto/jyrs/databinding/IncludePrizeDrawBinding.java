/*
 * Binds the include_prize_draw layout: a ConstraintLayout root plus an ImageView and a TextView
 * found under it. The rootView and clPrizeDraw fields refer to the same object, because bind takes
 * the container from the root instead of looking it up. The two children are found in order, and
 * the first missing one is reported in a NullPointerException.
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

public final class IncludePrizeDrawBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 抽奖的整个大容器
   */
  @NonNull
  public final ConstraintLayout clPrizeDraw;

  @NonNull
  public final ImageView ivLuckyDraw;

  @NonNull
  public final TextView tvDrawCountdown;

  /**
   * rootView and clPrizeDraw are separate parameters, yet bind passes the same object for both.
   */
  public IncludePrizeDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPrizeDraw, @NonNull ImageView ivLuckyDraw,
      @NonNull TextView tvDrawCountdown) {
    this.rootView = rootView;
    this.clPrizeDraw = clPrizeDraw;
    this.ivLuckyDraw = ivLuckyDraw;
    this.tvDrawCountdown = tvDrawCountdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePrizeDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that uses no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePrizeDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only when asked; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_prize_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePrizeDrawBinding bind(@NonNull View rootView) {
    // The root view itself is the prize draw container
    ConstraintLayout clPrizeDraw = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before a missing child could be reported.
    int id;
    missingId: {
      // Lookups start with iv_lucky_draw; if it is missing, id stays R.id.iv_lucky_draw and
      // tv_draw_countdown is not searched.
      id = R.id.iv_lucky_draw;
      ImageView ivLuckyDraw = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyDraw == null) {
        break missingId;
      }

      id = R.id.tv_draw_countdown;
      TextView tvDrawCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawCountdown == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clPrizeDraw; this cast repeats the
      // earlier one and cannot fail here.
      return new IncludePrizeDrawBinding((ConstraintLayout) rootView, clPrizeDraw, ivLuckyDraw,
          tvDrawCountdown);
    }
    // Only a break reaches here, and id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
