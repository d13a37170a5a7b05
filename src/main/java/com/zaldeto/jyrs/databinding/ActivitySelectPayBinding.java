/*
 * Holds final references to the root and the seventeen required children of the
 * activity_select_pay layout. Both inflate overloads build the tree and pass it to bind. bind
 * searches for each child by id in a fixed order and stops at the first one it cannot find. Only
 * when all of them exist does it call the constructor. The binding's state is then set once and
 * never reassigned.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;

public final class ActivitySelectPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  /**
   * checkBox and checkbox2 are distinct ids that differ in more than the suffix, since their case
   * differs too. Together with cbWx and cbZfb, the binding holds four CheckBox fields.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox checkbox2;

  /**
   * divide and topDivide are typed as plain View, so any view class carrying those ids satisfies
   * the lookup.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZfb;

  /**
   * Layer is a ConstraintLayout helper. It is found by id like any other child and must be present
   * for bind to succeed.
   */
  @NonNull
  public final Layer layerWx;

  @NonNull
  public final Layer layerZfb;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View topDivide;

  @NonNull
  public final TextView tvPaymentMethods;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CheckBox cbWx;

  @NonNull
  public final CheckBox cbZfb;

  /**
   * Arguments are positional, and many parameters share a type: four CheckBox, five TextView, two
   * ImageView, two Layer and two View. A swapped pair still compiles, so bind must pass them in
   * exactly this order.
   */
  public ActivitySelectPayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull CheckBox checkBox, @NonNull CheckBox checkbox2, @NonNull View divide,
      @NonNull ImageView ivWx, @NonNull ImageView ivZfb, @NonNull Layer layerWx,
      @NonNull Layer layerZfb, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TitleBar titleBar, @NonNull View topDivide, @NonNull TextView tvPaymentMethods,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull CheckBox cbWx,
      @NonNull CheckBox cbZfb) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.checkBox = checkBox;
    this.checkbox2 = checkbox2;
    this.divide = divide;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.layerWx = layerWx;
    this.layerZfb = layerZfb;
    this.textView = textView;
    this.textView2 = textView2;
    this.titleBar = titleBar;
    this.topDivide = topDivide;
    this.tvPaymentMethods = tvPaymentMethods;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.cbWx = cbWx;
    this.cbZfb = cbZfb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance that was passed to the constructor, as the
    // ViewBinding contract requires.
    return rootView;
  }

  @NonNull
  public static ActivitySelectPayBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the value handed to bind is always the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_select_pay, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPayBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this block with id set to the id just tried. This lets the
    // code after the block report that exact view.
    missingId: {
      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      CheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.iv_zfb;
      ImageView ivZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivZfb == null) {
        break missingId;
      }

      id = R.id.layer_wx;
      // A missing layer_wx is reported the same way as a missing ordinary view, even though a
      // Layer draws nothing of its own.
      Layer layerWx = ViewBindings.findChildViewById(rootView, id);
      if (layerWx == null) {
        break missingId;
      }

      id = R.id.layer_zfb;
      Layer layerZfb = ViewBindings.findChildViewById(rootView, id);
      if (layerZfb == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topDivide;
      View topDivide = ViewBindings.findChildViewById(rootView, id);
      if (topDivide == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethods;
      TextView tvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // cbWx and cbZfb are checked last, so if they and an earlier view are both absent, the
      // earlier view is the one named.
      id = R.id.cbWx;
      CheckBox cbWx = ViewBindings.findChildViewById(rootView, id);
      if (cbWx == null) {
        break missingId;
      }

      id = R.id.cbZfb;
      CheckBox cbZfb = ViewBindings.findChildViewById(rootView, id);
      if (cbZfb == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivitySelectPayBinding((ConstraintLayout) rootView, btnPay, checkBox, checkbox2,
          divide, ivWx, ivZfb, layerWx, layerZfb, textView, textView2, titleBar, topDivide,
          tvPaymentMethods, tvPrice, tvTitle,
          cbWx,
          cbZfb);
    }
    // For example, if every view up to tvPrice is found but tvTitle is missing, id is R.id.tvTitle
    // and its resource name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
