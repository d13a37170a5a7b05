/*
 * Binds the image_video_preview_item layout, which holds a GlideZoomImageView and a
 * SuperPlayerView under a ConstraintLayout root. inflate creates the tree, and bind resolves both
 * children. If either is missing, bind throws a NullPointerException naming the first one absent.
 * Both views are required, so every binding carries both.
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

import com.github.panpf.zoomimage.GlideZoomImageView;
import com.zaldeto.jyrs.R;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

/**
 * 图片视频预览 item
 */
public final class ImageVideoPreviewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 图片预览
   */
  @NonNull
  public final GlideZoomImageView photoview;

  /**
   * 视频预览
   */
  @NonNull
  public final SuperPlayerView superplayerview;

  public ImageVideoPreviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GlideZoomImageView photoview, @NonNull SuperPlayerView superplayerview) {
    this.rootView = rootView;
    this.photoview = photoview;
    this.superplayerview = superplayerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageVideoPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that uses no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageVideoPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does it when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.image_video_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageVideoPreviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // photoview is searched first; if it is missing, id stays R.id.photoview and superplayerview
      // is not looked up.
      id = R.id.photoview;
      GlideZoomImageView photoview = ViewBindings.findChildViewById(rootView, id);
      if (photoview == null) {
        break missingId;
      }

      // Reached only when photoview was found, so a failure here reports superplayerview.
      id = R.id.superplayerview;
      SuperPlayerView superplayerview = ViewBindings.findChildViewById(rootView, id);
      if (superplayerview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ImageVideoPreviewItemBinding((ConstraintLayout) rootView, photoview,
          superplayerview);
    }
    // The failed id's resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
