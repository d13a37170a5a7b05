/*
 * Binds the activity_products_comparison layout, whose root is a LinearLayout, to an object
 * exposing two HorizontalScrollViews and three RecyclerViews as final fields. Callers get it
 * through inflate, which creates the tree and delegates to bind, or call bind on an existing root.
 * bind resolves the five ids in order and builds the binding only when each is found; otherwise it
 * throws with the name of the first missing id.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

/**
 * The root is a LinearLayout, which getRoot returns and bind casts to.
 */
public final class ActivityProductsComparisonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hcvRight;

  /**
   * Looked up by its own id, separate from hcvRight; this class only references the two scroll
   * views and sets up no link between their scroll positions.
   */
  @NonNull
  public final HorizontalScrollView hcvRight1;

  @NonNull
  public final RecyclerView rvHead;

  @NonNull
  public final RecyclerView rvListLeft;

  @NonNull
  public final RecyclerView rvListRight;

  public ActivityProductsComparisonBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hcvRight, @NonNull HorizontalScrollView hcvRight1,
      @NonNull RecyclerView rvHead, @NonNull RecyclerView rvListLeft,
      @NonNull RecyclerView rvListRight) {
    this.rootView = rootView;
    this.hcvRight = hcvRight;
    this.hcvRight1 = hcvRight1;
    this.rvHead = rvHead;
    this.rvListLeft = rvListLeft;
    this.rvListRight = rvListRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductsComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value for bind; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_products_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductsComparisonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.hcvRight;
      HorizontalScrollView hcvRight = ViewBindings.findChildViewById(rootView, id);
      if (hcvRight == null) {
        break missingId;
      }

      id = R.id.hcvRight1;
      HorizontalScrollView hcvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (hcvRight1 == null) {
        break missingId;
      }

      id = R.id.rvHead;
      RecyclerView rvHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.rvListLeft;
      RecyclerView rvListLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvListLeft == null) {
        break missingId;
      }

      id = R.id.rvListRight;
      RecyclerView rvListRight = ViewBindings.findChildViewById(rootView, id);
      if (rvListRight == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout, even after all
      // five children were found.
      return new ActivityProductsComparisonBinding((LinearLayout) rootView, hcvRight, hcvRight1,
          rvHead, rvListLeft, rvListRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
