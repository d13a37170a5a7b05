/*
 * Binds item_home_hot_area_rv, whose ConstraintLayout root holds a single RecyclerView with id
 * rv_classify. Both inflate overloads end in bind, which fails with a NullPointerException naming
 * rv_classify if that child cannot be found.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

public final class ItemHomeHotAreaRvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvClassify;

  public ItemHomeHotAreaRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvClassify) {
    this.rootView = rootView;
    this.rvClassify = rvClassify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotAreaRvBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params derived from a container and is
    // not attached, so the caller adds it wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotAreaRvBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_hot_area_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotAreaRvBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, break jumps past the return to the error path, so construction is
    // reached only when every lookup succeeded.
    missingId: {
      id = R.id.rv_classify;
      RecyclerView rvClassify = ViewBindings.findChildViewById(rootView, id);
      if (rvClassify == null) {
        break missingId;
      }

      return new ItemHomeHotAreaRvBinding((ConstraintLayout) rootView, rvClassify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
