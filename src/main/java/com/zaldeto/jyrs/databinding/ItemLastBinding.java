/*
 * Holds typed references into an inflated item_last tree: a LinearLayout root, the TextView
 * tvContent and two children typed only as View, view and view1. bind checks them in that order
 * and throws at the first one absent, and both inflate overloads go through it.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

/**
 * Typed references to the views of R.layout.item_last. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ItemLastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as plain View, so any view class under R.id.view satisfies bind; only its absence fails.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * view and view1 share a type, so swapping those two arguments compiles without complaint; bind
   * passes them in lookup order.
   */
  public ItemLastBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_last, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent this
    // call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Example: if tvContent and view are found but view1 is not, id holds R.id.view1 on leaving
      // the block and the exception names view1.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only once all three lookups have returned non-null views.
      return new ItemLastBinding((LinearLayout) rootView, tvContent, view, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
