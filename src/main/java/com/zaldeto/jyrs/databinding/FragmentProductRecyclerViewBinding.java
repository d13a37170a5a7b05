/*
 * Gives typed access to the fragment_product_recycler_view layout, whose root is a RelativeLayout.
 * Three LinearLayouts, three RecyclerViews and a NestedScrollView are required children.
 * Construction flows from inflate through bind to the constructor. bind checks the children in
 * declaration order and stops at the first one it cannot find.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

public final class FragmentProductRecyclerViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout llHe;

  @NonNull
  public final LinearLayout llHea;

  @NonNull
  public final LinearLayout llSk;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final RecyclerView rvLabel1;

  @NonNull
  public final RecyclerView rvZone;

  /**
   * Unlike some sibling layouts, the NestedScrollView here is a child found by id, not the
   * binding's root.
   */
  @NonNull
  public final NestedScrollView scroll;

  /**
   * Does no lookups of its own; a caller that builds an instance directly must supply views from
   * the matching tree.
   */
  public FragmentProductRecyclerViewBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout llHe, @NonNull LinearLayout llHea, @NonNull LinearLayout llSk,
      @NonNull RecyclerView rvLabel, @NonNull RecyclerView rvLabel1, @NonNull RecyclerView rvZone,
      @NonNull NestedScrollView scroll) {
    this.root = root;
    this.llHe = llHe;
    this.llHea = llHea;
    this.llSk = llSk;
    this.rvLabel = rvLabel;
    this.rvLabel1 = rvLabel1;
    this.rvZone = rvZone;
    this.scroll = scroll;
  }

  /**
   * Returns the RelativeLayout that bind received as rootView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentProductRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root view returned is always the inflated layout root, whether or not it is then added
    // to parent; attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_product_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductRecyclerViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // All seven lookups must succeed to reach the return; the first null result jumps past it with
    // id still set to that child's id.
    missingId: {
      id = R.id.ll_he;
      LinearLayout llHe = ViewBindings.findChildViewById(rootView, id);
      if (llHe == null) {
        break missingId;
      }

      id = R.id.ll_hea;
      LinearLayout llHea = ViewBindings.findChildViewById(rootView, id);
      if (llHea == null) {
        break missingId;
      }

      id = R.id.ll_sk;
      LinearLayout llSk = ViewBindings.findChildViewById(rootView, id);
      if (llSk == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.rv_label1;
      RecyclerView rvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel1 == null) {
        break missingId;
      }

      id = R.id.rv_zone;
      RecyclerView rvZone = ViewBindings.findChildViewById(rootView, id);
      if (rvZone == null) {
        break missingId;
      }

      // scroll is looked up last, so it is reported as missing only when the six views before it
      // were all found.
      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout; a different root type causes ClassCastException here.
      return new FragmentProductRecyclerViewBinding((RelativeLayout) rootView, llHe, llHea, llSk,
          rvLabel, rvLabel1, rvZone, scroll);
    }
    // Example: if ll_sk is absent, the lookups stop after ll_hea, and the message names ll_sk even
    // when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
