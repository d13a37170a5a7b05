/*
 * Binds the item_products_banner_video layout: a ConstraintLayout root holding one
 * SuperPlayerView. The inflate overloads inflate the layout without attaching it, attach it by
 * hand if asked, and pass the root to bind. bind finds the player by id and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public final class ItemProductsBannerVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SuperPlayerView superplayerview;

  public ItemProductsBannerVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperPlayerView superplayerview) {
    this.rootView = rootView;
    this.superplayerview = superplayerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductsBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row rather than parent, so bind receives the layout's own
    // root to cast.
    View root = inflater.inflate(R.layout.item_products_banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductsBannerVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one id is looked up, so on a break this is always the id named in the message.
      id = R.id.superplayerview;
      SuperPlayerView superplayerview = ViewBindings.findChildViewById(rootView, id);
      if (superplayerview == null) {
        break missingId;
      }

      // The root is cast only after the player is found, and the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemProductsBannerVideoBinding((ConstraintLayout) rootView, superplayerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
