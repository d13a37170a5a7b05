/*
 * Binds an item layout whose LinearLayout root holds a DslTabLayout and a plain View. inflate
 * creates the tree and passes it to bind, which resolves dslTabLayout, then view, and stores them
 * in the final fields of a new binding.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.zaldeto.jyrs.R;

public final class ItemDslBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  /**
   * Typed only as View, so callers need a cast for any subclass methods.
   */
  @NonNull
  public final View view;

  public ItemDslBinding(@NonNull LinearLayout rootView, @NonNull DslTabLayout dslTabLayout,
      @NonNull View view) {
    this.rootView = rootView;
    this.dslTabLayout = dslTabLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDslBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching uses parent only for layout params; the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_dsl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDslBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.dslTabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root is cast to LinearLayout; any other root type
      // throws ClassCastException.
      return new ItemDslBinding((LinearLayout) rootView, dslTabLayout, view);
    }
    // If dslTabLayout is found but view is not, id is R.id.view at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
