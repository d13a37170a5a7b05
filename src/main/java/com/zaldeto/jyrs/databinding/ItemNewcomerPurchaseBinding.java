/*
 * Provides typed access to the item_newcomer_purchase layout: a LinearLayout root with a cover
 * EaseImageView and text views for number, price and title. Every way to get an instance runs
 * through bind, which both inflate overloads call after inflating without attaching. bind resolves
 * the four children in order, and on the first missing one it throws with that child's resource
 * name instead of building a partial binding.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.EaseImageView;

/**
 * Typed references to the views of R.layout.item_newcomer_purchase. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ItemNewcomerPurchaseBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, and getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EaseImageView eivCover;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  public ItemNewcomerPurchaseBinding(@NonNull LinearLayout rootView, @NonNull EaseImageView eivCover, @NonNull TextView tvNumber, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.eivCover = eivCover;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewcomerPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params are generated for the root. The caller is
    // expected to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewcomerPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the inflated root that bind has to search.
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.item_newcomer_purchase, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewcomerPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cover is checked first, so a layout missing both eivCover and tvPrice reports
      // eivCover, because id still holds R.id.eivCover at the break.
      id = R.id.eivCover;
      EaseImageView eivCover = ViewBindings.findChildViewById(rootView, id);
      if (eivCover == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException for a
      // non-LinearLayout root.
      return new ItemNewcomerPurchaseBinding((LinearLayout) rootView, eivCover, tvNumber, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " plus the failing id's package:type/entry
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
