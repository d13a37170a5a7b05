/*
 * Binds the activity_wallet layout: a title bar, amount and money TextViews, a "more" icon and
 * text, a payouts text, and a RecyclerView named rvZone. The RecyclerView is wrapped by a
 * SmartRefreshLayout and a StateLayout. inflate builds the tree and passes the root to bind, which
 * looks up eleven children by id in a fixed order. bind constructs the binding only once every
 * lookup succeeds. The first id that finds nothing is reported in a NullPointerException, so all
 * fields of a constructed binding refer to real views.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drake.statelayout.StateLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;

/**
 * Typed references to the views of R.layout.activity_wallet. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared first among the fields, but it is filled from the last constructor argument and
   * looked up last in bind.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView rvZone;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMoneyAble;

  @NonNull
  public final TextView tvMoneyBind;

  @NonNull
  public final TextView tvMoneyUnionMax;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPayouts;

  /**
   * Parameter order follows bind's lookup order, with stateLayout last. A caller passing views by
   * position must keep this order: six neighbouring parameters share the TextView type, so
   * swapping two of them would still compile but wire the wrong views.
   */
  public ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore, @NonNull RecyclerView rvZone, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TitleBar titleBar, @NonNull TextView tvAmount, @NonNull TextView tvMoneyAble, @NonNull TextView tvMoneyBind, @NonNull TextView tvMoneyUnionMax, @NonNull TextView tvMore, @NonNull TextView tvPayouts, @NonNull StateLayout stateLayout) {
    this.stateLayout = stateLayout;
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.rvZone = rvZone;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvMoneyAble = tvMoneyAble;
    this.tvMoneyBind = tvMoneyBind;
    this.tvMoneyUnionMax = tvMoneyUnionMax;
    this.tvMore = tvMore;
    this.tvPayouts = tvPayouts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout parameters but without attaching. The explicit addView
    // below runs only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Eleven lookups run from ivMore to stateLayout. Example: if tvMoneyBind and stateLayout are
    // both missing, the exception names tvMoneyBind, because the block is left at the first null.
    missingId: {
      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rvZone;
      RecyclerView rvZone = ViewBindings.findChildViewById(rootView, id);
      if (rvZone == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      // The six TextView lookups differ only in id. A view with one of these ids but another type
      // surfaces as a ClassCastException, not as the missing-view message.
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvMoneyAble;
      TextView tvMoneyAble = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyAble == null) {
        break missingId;
      }

      id = R.id.tvMoneyBind;
      TextView tvMoneyBind = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyBind == null) {
        break missingId;
      }

      id = R.id.tvMoneyUnionMax;
      TextView tvMoneyUnionMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnionMax == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPayouts;
      TextView tvPayouts = ViewBindings.findChildViewById(rootView, id);
      if (tvPayouts == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      // Looked up last, so a missing stateLayout is reported only after the ten earlier views were
      // all found.
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityWalletBinding((LinearLayout) rootView, ivMore, rvZone, smartRefreshLayout, titleBar, tvAmount, tvMoneyAble, tvMoneyBind, tvMoneyUnionMax, tvMore, tvPayouts, stateLayout);
    }
    // The resource name of the id that failed becomes the suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
