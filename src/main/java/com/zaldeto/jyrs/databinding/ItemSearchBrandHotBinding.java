/*
 * Wraps the item_search_brand_hot layout: a LinearLayout root exposed as rootView and item, an
 * ImageView iv_flag and a TextView tv_name. bind resolves iv_flag and then tv_name, and throws on
 * the first one absent. The inflate overloads build the tree and end in bind.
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

public final class ItemSearchBrandHotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns both from one root.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvName;

  /**
   * The parameter order puts ivFlag first, ahead of rootView, unlike the field order. Callers of
   * this constructor must follow it, as bind does.
   */
  public ItemSearchBrandHotBinding(@NonNull ImageView ivFlag, @NonNull LinearLayout rootView,
      @NonNull LinearLayout item, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.item = item;
    this.ivFlag = ivFlag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBrandHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBrandHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_brand_hot, parent, false);
    if (attachToParent) {
      // parent must be non-null here; passing null with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBrandHotBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException before either lookup.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      // Reached only if iv_flag was found, so with both missing the error reports iv_flag.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSearchBrandHotBinding(ivFlag, (LinearLayout) rootView, item, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
