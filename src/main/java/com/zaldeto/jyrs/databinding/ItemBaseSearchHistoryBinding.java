/*
 * Binds the item_base_search_history layout, a ConstraintLayout root with a RecyclerView, an
 * ImageView and two TextViews. inflate builds the tree, and bind resolves all four children by id.
 * bind then calls a constructor whose parameter order differs from the field order.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

public final class ItemBaseSearchHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * tvEmptyHistory is an ImageView, not a TextView, so TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvEmptyHistory;

  @NonNull
  public final TextView tvHistoricalSearch;

  @NonNull
  public final TextView tvNoHistory;

  /**
   * The root is the fourth parameter, not the first: the order is tvEmptyHistory,
   * tvHistoricalSearch, tvNoHistory, rootView, rvHistory. Swapping tvHistoricalSearch and
   * tvNoHistory would still compile because both are TextViews.
   */
  public ItemBaseSearchHistoryBinding(@NonNull ImageView tvEmptyHistory,
      @NonNull TextView tvHistoricalSearch, @NonNull TextView tvNoHistory,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvHistory) {
    this.rootView = rootView;
    this.rvHistory = rvHistory;
    this.tvEmptyHistory = tvEmptyHistory;
    this.tvHistoricalSearch = tvHistoricalSearch;
    this.tvNoHistory = tvNoHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_base_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, rvHistory first; when tvHistoricalSearch is missing, id is left
    // at R.id.tvHistoricalSearch and tvNoHistory is not searched.
    missingId: {
      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tvEmptyHistory;
      ImageView tvEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHistory == null) {
        break missingId;
      }

      id = R.id.tvHistoricalSearch;
      TextView tvHistoricalSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoricalSearch == null) {
        break missingId;
      }

      id = R.id.tvNoHistory;
      TextView tvNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHistory == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's order, not the lookup order, so
      // tvHistoricalSearch and tvNoHistory land in their matching fields.
      return new ItemBaseSearchHistoryBinding(tvEmptyHistory, tvHistoricalSearch, tvNoHistory,
          (ConstraintLayout) rootView, rvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
