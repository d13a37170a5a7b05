/*
 * Binds the item_home_hot_ranking_list layout: a LinearLayout root with an ImageView ivNum and a
 * TextView tvTitle. bind resolves the two children in a fixed order, ivNum then tvTitle. It
 * constructs the holder only once both are found; otherwise it throws naming the first one
 * missing.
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
 * Typed references to the views of R.layout.item_home_hot_ranking_list. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ItemHomeHotRankingListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final TextView tvTitle;

  public ItemHomeHotRankingListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNum = ivNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_hot_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotRankingListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivNum;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it pointing at the view being checked, so the
      // break leaves with the right id; if both children are absent, the message names ivNum
      // because it is checked first.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeHotRankingListBinding((LinearLayout) rootView, ivNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name, e.g. Missing required view with
    // ID: package:id/tvTitle when only tvTitle is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
