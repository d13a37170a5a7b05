/*
 * Binds the item_base_whole_search_more_recommend layout: a ConstraintLayout root with a single
 * RecyclerView. Both inflate overloads pass the new tree to bind, which finds the RecyclerView by
 * id. If it is absent, bind throws a NullPointerException naming it, so a returned binding always
 * has both fields set.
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

public final class ItemBaseWholeSearchMoreRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 更多推荐
   */
  @NonNull
  public final RecyclerView rvMoreRecommended;

  public ItemBaseWholeSearchMoreRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMoreRecommended) {
    this.rootView = rootView;
    this.rvMoreRecommended = rvMoreRecommended;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseWholeSearchMoreRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that uses no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseWholeSearchMoreRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; the root is added to parent only when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_base_whole_search_more_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseWholeSearchMoreRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A failed search leaves id at R.id.rv_more_recommended for the error message.
      id = R.id.rv_more_recommended;
      RecyclerView rvMoreRecommended = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreRecommended == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemBaseWholeSearchMoreRecommendBinding((ConstraintLayout) rootView,
          rvMoreRecommended);
    }
    // Converts the failed id to its resource name so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
