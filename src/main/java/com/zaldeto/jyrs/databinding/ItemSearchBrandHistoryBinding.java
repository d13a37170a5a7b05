/*
 * Wraps the item_search_brand_history layout: a ConstraintLayout root exposed as both rootView and
 * item, and one TextView, tv_name. inflate produces the tree and delegates to bind, which performs
 * one lookup and throws if the text view is absent.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

public final class ItemSearchBrandHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Points at the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView tvName;

  public ItemSearchBrandHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.item = item;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBrandHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBrandHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_brand_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBrandHistoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSearchBrandHistoryBinding((ConstraintLayout) rootView, item, tvName);
    }
    // Only tv_name can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
