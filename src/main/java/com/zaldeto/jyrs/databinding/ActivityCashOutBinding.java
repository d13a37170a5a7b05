/*
 * Wraps the cash-out screen's layout so callers reach its sixteen views through typed final fields
 * instead of repeated id lookups. The inflate overloads turn the layout resource into a view tree
 * and pass its root to bind. bind finds each child by id in a fixed order and then calls the
 * constructor with all of them. bind either returns a binding built from views it actually found
 * or throws, so a caller never gets a partly filled binding from it.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;

public final class ActivityCashOutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final View divide;

  @NonNull
  public final EditText editMoney;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivYuan;

  @NonNull
  public final RecyclerView rvZone;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllIn;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvInputTip;

  @NonNull
  public final TextView tvPaymentMethods;

  @NonNull
  public final TextView tvPremiumTip;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  public ActivityCashOutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull View divide, @NonNull EditText editMoney, @NonNull ImageView ivMore,
      @NonNull ImageView ivYuan, @NonNull RecyclerView rvZone, @NonNull TitleBar titleBar,
      @NonNull TextView tvAllIn, @NonNull TextView tvHelp, @NonNull TextView tvInputTip,
      @NonNull TextView tvPaymentMethods, @NonNull TextView tvPremiumTip, @NonNull TextView tvRules,
      @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.divide = divide;
    this.editMoney = editMoney;
    this.ivMore = ivMore;
    this.ivYuan = ivYuan;
    this.rvZone = rvZone;
    this.titleBar = titleBar;
    this.tvAllIn = tvAllIn;
    this.tvHelp = tvHelp;
    this.tvInputTip = tvInputTip;
    this.tvPaymentMethods = tvPaymentMethods;
    this.tvPremiumTip = tvPremiumTip;
    this.tvRules = tvRules;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build the root's layout params from parent,
    // while the attach step is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_cash_out, parent, false);
    // attachToParent true requires a non-null parent; with null, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so if both btn_submit and edit_money were absent, only
      // btn_submit would be named in the exception.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.edit_money;
      EditText editMoney = ViewBindings.findChildViewById(rootView, id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_yuan;
      ImageView ivYuan = ViewBindings.findChildViewById(rootView, id);
      if (ivYuan == null) {
        break missingId;
      }

      id = R.id.rv_zone;
      RecyclerView rvZone = ViewBindings.findChildViewById(rootView, id);
      if (rvZone == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all_in;
      TextView tvAllIn = ViewBindings.findChildViewById(rootView, id);
      if (tvAllIn == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_input_tip;
      TextView tvInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTip == null) {
        break missingId;
      }

      id = R.id.tv_payment_methods;
      TextView tvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.tv_premium_tip;
      TextView tvPremiumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumTip == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here instead of the
      // missing-view error.
      return new ActivityCashOutBinding((ConstraintLayout) rootView, btnSubmit, divide, editMoney,
          ivMore, ivYuan, rvZone, titleBar, tvAllIn, tvHelp, tvInputTip, tvPaymentMethods,
          tvPremiumTip, tvRules, view, view1);
    }
    // getResourceName turns the numeric id into its package:type/entry name, e.g. one ending in
    // id/tv_rules, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whichever view was absent, so code catching around bind
    // sees only this type for that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
