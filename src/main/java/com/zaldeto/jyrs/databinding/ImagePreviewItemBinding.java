/*
 * Binds the image_preview_item resource. Its root is the single PhotoView, exposed both as
 * rootView and as photoview, and bind does no id lookup.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.zaldeto.jyrs.R;

public final class ImagePreviewItemBinding implements ViewBinding {
  @NonNull
  public final PhotoView rootView;

  @NonNull
  public final PhotoView photoview;

  public ImagePreviewItemBinding(@NonNull PhotoView rootView, @NonNull PhotoView photoview) {
    this.rootView = rootView;
    this.photoview = photoview;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind fails only on a null root or a root that is not a PhotoView, never on a missing child.
   */
  @NonNull
  public static ImagePreviewItemBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException named "rootView" before the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The PhotoView is the root itself, and any other root class fails here with
    // ClassCastException.
    PhotoView photoView = (PhotoView) rootView;

    return new ImagePreviewItemBinding((PhotoView) rootView, photoView);
  }
}
