/*
 * Wraps an inflated item_forum_apply_factory row and holds typed references to its root
 * LinearLayout, an ImageView and two TextViews. The inflate overloads inflate the layout and
 * delegate to bind. bind looks up ivLabel, tvFactory and tvLabel in that order and builds the
 * instance only when all three exist. Otherwise it throws with the name of the first absent view.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

/**
 * Typed references to the views of R.layout.item_forum_apply_factory. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ItemForumApplyFactoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvFactory;

  @NonNull
  public final TextView tvLabel;

  public ItemForumApplyFactoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLabel, @NonNull TextView tvFactory, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
    this.tvFactory = tvFactory;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumApplyFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the row detached with no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumApplyFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, because it would then return parent; addView does the
    // attaching instead. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_forum_apply_factory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumApplyFactoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If ivLabel exists but both TextViews are missing, the block exits at tvFactory and the
      // message names tvFactory only.
      id = R.id.ivLabel;
      // A view with this id of another type throws ClassCastException on assignment, since the
      // generic lookup casts unchecked.
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tvFactory;
      TextView tvFactory = ViewBindings.findChildViewById(rootView, id);
      if (tvFactory == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemForumApplyFactoryBinding((LinearLayout) rootView, ivLabel, tvFactory, tvLabel);
    }
    // Converts the stored id of the first missing child into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
