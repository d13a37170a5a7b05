/*
 * Wraps the item_post_image layout, whose root is a single ImageView. That one view serves as both
 * rootView and eiv, so bind does no child lookups and cannot report a missing view.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldeto.jyrs.R;

public final class ItemPostImageBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView eiv;

  public ItemPostImageBinding(@NonNull ImageView rootView, @NonNull ImageView eiv) {
    this.rootView = rootView;
    this.eiv = eiv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * the non-attaching inflate.
   */
  @NonNull
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostImageBinding bind(@NonNull View rootView) {
    // Explicit null check so that a null root fails with the message rootView, rather than at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here. eiv and rootView end up as
    // the same object.
    ImageView eiv = (ImageView) rootView;

    return new ItemPostImageBinding((ImageView) rootView, eiv);
  }
}
