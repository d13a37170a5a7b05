/*
 * Binds the item_secondary_classification_sections_hot layout: a LinearLayout root holding a
 * RecyclerView and a TextView. The inflate overloads inflate the layout and pass its root to bind.
 * bind finds the RecyclerView first, then the TextView; if either is absent, the id stored last is
 * turned into its resource name and thrown in a NullPointerException.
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

public final class ItemSecondaryClassificationSectionsHotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHotSearch;

  @NonNull
  public final TextView tvPopularSearches;

  public ItemSecondaryClassificationSectionsHotBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHotSearch, @NonNull TextView tvPopularSearches) {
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
  public static ItemSecondaryClassificationSectionsHotBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondaryClassificationSectionsHotBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps parent only as the source of layout parameters and makes inflate return the new
    // root, which bind expects; attaching is done below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_secondary_classification_sections_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondaryClassificationSectionsHotBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so if tv_popular_searches is missing the message
    // names it and not rv_hot_search.
    int id;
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

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemSecondaryClassificationSectionsHotBinding((LinearLayout) rootView, rvHotSearch,
          tvPopularSearches);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
