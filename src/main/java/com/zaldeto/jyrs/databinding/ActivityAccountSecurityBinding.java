/*
 * Binds the activity_account_security layout to typed fields: three ArrowItemView rows, a TitleBar
 * and four TextViews under a ConstraintLayout root. Callers get an instance from inflate, which
 * inflates the layout and hands it to bind, or call bind on a view they already inflated. bind
 * checks the eight children by id in declaration order and constructs the binding only after all
 * are found; the first absent one is reported in a NullPointerException. Every field is final, so
 * one instance keeps the same views for its lifetime.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.ArrowItemView;
import com.zaldeto.jyrs.common.widget.TitleBar;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArrowItemView itemChangePassword;

  @NonNull
  public final ArrowItemView itemChangePhone;

  @NonNull
  public final ArrowItemView itemChangeWechat;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRevise;

  @NonNull
  public final TextView tvUnbinding;

  /**
   * Stores the views as given without null checks; bind is the path that guarantees each argument
   * was found.
   */
  public ActivityAccountSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArrowItemView itemChangePassword, @NonNull ArrowItemView itemChangePhone,
      @NonNull ArrowItemView itemChangeWechat, @NonNull TitleBar titleBar,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvRevise,
      @NonNull TextView tvUnbinding) {
    this.rootView = rootView;
    this.itemChangePassword = itemChangePassword;
    this.itemChangePhone = itemChangePhone;
    this.itemChangeWechat = itemChangeWechat;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRevise = tvRevise;
    this.tvUnbinding = tvUnbinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the parent only supplies layout params, and attaching is
    // done separately below when asked.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookup order matters: if both tvPhone and tvUnbinding are missing, only R.id.tvPhone is
    // reported because the block exits at the first gap.
    missingId: {
      id = R.id.item_change_password;
      ArrowItemView itemChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (itemChangePassword == null) {
        break missingId;
      }

      id = R.id.item_change_phone;
      ArrowItemView itemChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (itemChangePhone == null) {
        break missingId;
      }

      id = R.id.item_change_wechat;
      ArrowItemView itemChangeWechat = ViewBindings.findChildViewById(rootView, id);
      if (itemChangeWechat == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRevise;
      TextView tvRevise = ViewBindings.findChildViewById(rootView, id);
      if (tvRevise == null) {
        break missingId;
      }

      id = R.id.tvUnbinding;
      TextView tvUnbinding = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbinding == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast requires rootView to be a
      // ConstraintLayout.
      return new ActivityAccountSecurityBinding((ConstraintLayout) rootView, itemChangePassword,
          itemChangePhone, itemChangeWechat, titleBar, tvName, tvPhone, tvRevise, tvUnbinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
