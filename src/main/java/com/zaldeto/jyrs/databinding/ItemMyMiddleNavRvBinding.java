/*
 * Binds item_my_middle_nav_rv, a small LinearLayout row with one image and a name text view.
 * inflate creates the row and delegates to bind, which checks the image first and the name second
 * and constructs the binding only when both exist.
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

/**
 * Typed references to the views of R.layout.item_my_middle_nav_rv. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ItemMyMiddleNavRvBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to LinearLayout, and it is what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvName;

  public ItemMyMiddleNavRvBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMiddleNavRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no layout params are generated, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMiddleNavRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the inflated row rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_my_middle_nav_rv, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMiddleNavRvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // If iv was missing, the break already left the block with id equal to R.id.iv, so this
      // lookup never runs.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both children exist here. A non-LinearLayout root still throws ClassCastException at the
      // cast.
      return new ItemMyMiddleNavRvBinding((LinearLayout) rootView, iv, tvName);
    }
    // This converts the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
