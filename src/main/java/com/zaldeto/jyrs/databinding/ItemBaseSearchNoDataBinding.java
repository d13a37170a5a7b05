/*
 * Binds the item_base_search_no_data layout, whose LinearLayout root holds an ImageView and a
 * TextView, to typed fields. bind finds the two children by ID. It exposes the root twice, as
 * rootView and as llEmpty, because the root itself carries that role. The inflate overloads create
 * the view and hand it to bind.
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

public final class ItemBaseSearchNoDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Refers to the same view as rootView. bind never looks it up separately.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvMsg;

  /**
   * The parameter order differs from the field order, with ivEmpty ahead of rootView. Because
   * rootView and llEmpty share a type, swapping them at a call site would still compile.
   */
  public ItemBaseSearchNoDataBinding(@NonNull ImageView ivEmpty, @NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseSearchNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseSearchNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_base_search_no_data, parent, false);
    // Adding the view happens only here, after inflation without attaching, so attachToParent true
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseSearchNoDataBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // id tracks the lookup in progress, so if both iv_empty and tv_msg are absent the exception
    // names iv_empty.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The root is reused as llEmpty, so this step has no ID to check and cannot fail for a
      // missing view. It can only fail the cast if the root is not a LinearLayout.
      LinearLayout llEmpty = (LinearLayout) rootView;

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Passes the same root view for both rootView and llEmpty.
      return new ItemBaseSearchNoDataBinding(ivEmpty, (LinearLayout) rootView, llEmpty, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
