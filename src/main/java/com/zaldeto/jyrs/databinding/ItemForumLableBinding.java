/*
 * Binds the item_forum_lable layout to two image views and a text view under a ConstraintLayout
 * root, which is also exposed as clClassify. inflate inflates and delegates to bind. bind casts
 * the root, then resolves iv_label, iv_state and tv_label in order, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ItemForumLableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the cast root and never searches for it.
   */
  @NonNull
  public final ConstraintLayout clClassify;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvLabel;

  public ItemForumLableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClassify, @NonNull ImageView ivLabel, @NonNull ImageView ivState,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.clClassify = clClassify;
    this.ivLabel = ivLabel;
    this.ivState = ivState;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation, and the root is added to it only when
   * attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ItemForumLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_forum_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumLableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a non-ConstraintLayout root throws ClassCastException
      // even if child views are absent.
      ConstraintLayout clClassify = (ConstraintLayout) rootView;

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemForumLableBinding((ConstraintLayout) rootView, clClassify, ivLabel, ivState,
          tvLabel);
    }
    // Reached only by a break. For example, when both image lookups succeed and only tv_label is
    // not found, id holds R.id.tv_label and the message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
