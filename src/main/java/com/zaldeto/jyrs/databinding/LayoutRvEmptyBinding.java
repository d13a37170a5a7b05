/*
 * Holds the views of the layout_rv_empty layout, whose root is a LinearLayout containing an image
 * and a text view. inflate builds the tree and calls bind. bind finds the two children below the
 * root and reuses the root as llEmpty, so in instances created by bind, rootView and llEmpty refer
 * to the same object.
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

public final class LayoutRvEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivE;

  @NonNull
  public final TextView ivMsg;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * The parameter order mixes views and roots and puts ivMsg last, unlike the field order, so
   * positional arguments must follow this list.
   */
  public LayoutRvEmptyBinding(@NonNull ImageView ivE, @NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull TextView ivMsg) {
    this.rootView = rootView;
    this.ivE = ivE;
    this.ivMsg = ivMsg;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rv_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_e;
      ImageView ivE = ViewBindings.findChildViewById(rootView, id);
      if (ivE == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      TextView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      // llEmpty is taken from the root rather than looked up, because findChildViewById searches
      // only the root's descendants. The cast fails with ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llEmpty = (LinearLayout) rootView;

      return new LayoutRvEmptyBinding(ivE, (LinearLayout) rootView, llEmpty, ivMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
