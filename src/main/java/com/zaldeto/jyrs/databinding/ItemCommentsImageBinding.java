/*
 * Binds the item_comments_image layout, a ConstraintLayout root with one ImageView. inflate
 * creates the tree, and bind finds the ImageView by id, throwing a NullPointerException that names
 * it if it is absent.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

public final class ItemCommentsImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView eivImage;

  public ItemCommentsImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView eivImage) {
    this.rootView = rootView;
    this.eivImage = eivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentsImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that uses no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when requested; that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_comments_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentsImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set first so that a null result can be reported by name below.
      id = R.id.eiv_image;
      ImageView eivImage = ViewBindings.findChildViewById(rootView, id);
      if (eivImage == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a ConstraintLayout.
      return new ItemCommentsImageBinding((ConstraintLayout) rootView, eivImage);
    }
    // Only reached when eiv_image was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
