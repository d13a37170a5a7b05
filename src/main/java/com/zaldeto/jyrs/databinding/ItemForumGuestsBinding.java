/*
 * Binds the item_forum_guests layout to typed fields under a ConstraintLayout root. inflate builds
 * the tree and calls bind, which takes the root itself as clConcern and then finds the avatar,
 * logotype, label and name by id. Any view it cannot find stops bind with a NullPointerException
 * carrying its resource name, so a returned binding has every field set.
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
import com.zaldeto.jyrs.common.widget.EaseImageView;

public final class ItemForumGuestsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills it from the cast root instead of from
   * a lookup.
   */
  @NonNull
  public final ConstraintLayout clConcern;

  @NonNull
  public final EaseImageView eivAvatar;

  @NonNull
  public final ImageView ivLogotype;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  public ItemForumGuestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConcern, @NonNull EaseImageView eivAvatar,
      @NonNull ImageView ivLogotype, @NonNull TextView tvLabel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clConcern = clConcern;
    this.eivAvatar = eivAvatar;
    this.ivLogotype = ivLogotype;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent by hand only when attachToParent is true; parent
   * must then be non-null.
   */
  @NonNull
  public static ItemForumGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_forum_guests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumGuestsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs first, so a root of the wrong type throws ClassCastException before any
      // child is searched. No id is set here because this step cannot fail a lookup.
      ConstraintLayout clConcern = (ConstraintLayout) rootView;

      id = R.id.eiv_avatar;
      EaseImageView eivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (eivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_logotype;
      ImageView ivLogotype = ViewBindings.findChildViewById(rootView, id);
      if (ivLogotype == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemForumGuestsBinding((ConstraintLayout) rootView, clConcern, eivAvatar,
          ivLogotype, tvLabel, tvName);
    }
    // Reached only by a break. For example, id is R.id.iv_logotype when the avatar is found but
    // the logotype is not, and the label and name are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
