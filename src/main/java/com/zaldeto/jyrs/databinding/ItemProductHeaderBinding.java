/*
 * Inflates or wraps item_product_header and holds its root LinearLayout with an ImageView, two
 * TextViews and an EaseImageView. Both inflate overloads delegate to bind, which finds ivFlag,
 * tvFirm, tvName and eiv in that order and constructs the binding only when all four exist;
 * otherwise it throws naming the first id that was not found.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldeto.jyrs.common.widget.EaseImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

/**
 * Typed references to the views of R.layout.item_product_header. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ItemProductHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EaseImageView eiv;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvFirm;

  @NonNull
  public final TextView tvName;

  /**
   * Parameter order (rootView, ivFlag, tvFirm, tvName, eiv) differs from the field declaration
   * order; bind passes exactly this order, so a change here must be mirrored in bind.
   */
  public ItemProductHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlag, @NonNull TextView tvFirm, @NonNull TextView tvName, @NonNull EaseImageView eiv) {
    this.eiv = eiv;
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.tvFirm = tvFirm;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout params from it; with
    // attachToParent true and a null parent, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_product_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing; e.g.
      // with ivFlag present and tvFirm absent, the message names tvFirm even if eiv is also
      // absent.
      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tvFirm;
      TextView tvFirm = ViewBindings.findChildViewById(rootView, id);
      if (tvFirm == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.eiv;
      EaseImageView eiv = ViewBindings.findChildViewById(rootView, id);
      if (eiv == null) {
        break missingId;
      }

      return new ItemProductHeaderBinding((LinearLayout) rootView, ivFlag, tvFirm, tvName, eiv);
    }
    // Reached only by a break, so id here is always the id of the child that was just found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
