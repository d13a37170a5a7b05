/*
 * Binds the item_base_search_more_recommend layout, a ConstraintLayout root containing a
 * FrameLayout, a RecyclerView and a TextView, to typed fields. The inflate overloads inflate the
 * layout and pass the result to bind, which resolves each child by ID in a fixed order. On success
 * every field is non-null. On failure bind throws a NullPointerException naming the first ID it
 * did not find.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

public final class ItemBaseSearchMoreRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView rvMoreRecommended;

  @NonNull
  public final TextView tvMoreRecommended;

  public ItemBaseSearchMoreRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView rvMoreRecommended,
      @NonNull TextView tvMoreRecommended) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.rvMoreRecommended = rvMoreRecommended;
    this.tvMoreRecommended = tvMoreRecommended;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseSearchMoreRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params come only from
    // its own XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseSearchMoreRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but never attached here; attaching happens only
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_base_search_more_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseSearchMoreRecommendBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Children are checked in the order frameLayout, rv_more_recommended, tv_more_recommended, and
    // id always holds the one being checked. A layout missing both the RecyclerView and the
    // TextView is reported as missing rv_more_recommended.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.rv_more_recommended;
      RecyclerView rvMoreRecommended = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreRecommended == null) {
        break missingId;
      }

      id = R.id.tv_more_recommended;
      TextView tvMoreRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRecommended == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemBaseSearchMoreRecommendBinding((ConstraintLayout) rootView, frameLayout,
          rvMoreRecommended, tvMoreRecommended);
    }
    // getResourceName turns the integer ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
