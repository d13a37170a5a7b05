/*
 * Binds the item_bind_wallet layout, a ConstraintLayout root with two ImageViews and two
 * TextViews, to typed fields. The root also serves as clItem. bind resolves the four children by
 * ID, in declaration order, and either returns a complete binding or throws with the name of the
 * first missing ID. Both inflate overloads go through bind, so the same checks apply to every
 * instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

public final class ItemBindWalletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to it without any lookup.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView tvBindName;

  @NonNull
  public final TextView tvName;

  public ItemBindWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivIcon, @NonNull ImageView ivWx,
      @NonNull TextView tvBindName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivIcon = ivIcon;
    this.ivWx = ivWx;
    this.tvBindName = tvBindName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller is responsible for placing the returned
    // root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params. The optional addView then
    // attaches the view exactly once.
    View root = inflater.inflate(R.layout.item_bind_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindWalletBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any ID is checked.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // The lookups run iv_icon, iv_wx, tv_bind_name, tv_name. If iv_wx and tv_name are both
      // absent, the message names iv_wx.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.tv_bind_name;
      TextView tvBindName = ViewBindings.findChildViewById(rootView, id);
      if (tvBindName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBindWalletBinding((ConstraintLayout) rootView, clItem, ivIcon, ivWx,
          tvBindName, tvName);
    }
    // id still holds the ID whose lookup returned null, which the message reports by resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
