/*
 * Binds the item_base_search_hot layout, a LinearLayout root holding a RecyclerView and a
 * TextView, to typed fields. Both inflate overloads end in bind, and bind also accepts a view
 * inflated elsewhere. bind returns a binding holding every required child, or throws naming the
 * first child ID it could not find.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

public final class ItemBaseSearchHotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHotSearch;

  @NonNull
  public final TextView tvPopularSearches;

  public ItemBaseSearchHotBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvHotSearch,
      @NonNull TextView tvPopularSearches) {
    this.rootView = rootView;
    this.rvHotSearch = rvHotSearch;
    this.tvPopularSearches = tvPopularSearches;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the parent's layout params
    // while this method decides on attaching. When attachToParent is true, parent must not be null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_base_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseSearchHotBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing ID. If both
    // children are absent, the message names rv_hot_search because it is checked first.
    missingId: {
      id = R.id.rv_hot_search;
      RecyclerView rvHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvHotSearch == null) {
        break missingId;
      }

      id = R.id.tv_popular_searches;
      TextView tvPopularSearches = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularSearches == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new ItemBaseSearchHotBinding((LinearLayout) rootView, rvHotSearch,
          tvPopularSearches);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
