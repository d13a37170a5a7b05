/*
 * Inflates or wraps item_products and holds its root LinearLayout with one EaseImageView and two
 * TextViews. Both inflate overloads end in bind, which looks up eivCover, tvName and tvTitle in
 * that order and constructs the binding only once all three are found; a missing one ends the
 * labelled block and is reported by resource name in a NullPointerException.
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
 * Typed references to the views of R.layout.item_products. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ItemProductsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EaseImageView eivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvName and tvTitle are both TextViews, so their positions here and in the call in bind must
   * stay in step.
   */
  public ItemProductsBinding(@NonNull LinearLayout rootView, @NonNull EaseImageView eivCover, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.eivCover = eivCover;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The add is done after inflating rather than by the inflater, so attachToParent true requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break leaves the id of the missing child
      // in id; e.g. a missing tvTitle leaves R.id.tvTitle.
      id = R.id.eivCover;
      EaseImageView eivCover = ViewBindings.findChildViewById(rootView, id);
      if (eivCover == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting throws ClassCastException if rootView is not a LinearLayout.
      return new ItemProductsBinding((LinearLayout) rootView, eivCover, tvName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
