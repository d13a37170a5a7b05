/*
 * Provides typed handles for the item_message_list layout: a LinearLayout root with an icon, a
 * red-dot image, and text views for information and title. Callers get an instance from an inflate
 * overload or from bind on an already inflated root, and every path goes through bind. bind looks
 * the children up in declaration order, and the first lookup that returns null ends the search and
 * throws with that child's name.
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
 * Typed references to the views of R.layout.item_message_list. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ItemMessageListBinding implements ViewBinding {
  /**
   * This is the root bind received, cast to LinearLayout. getRoot hands back this same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRedDots;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvTitle;

  public ItemMessageListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull ImageView ivRedDots, @NonNull TextView tvInformation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRedDots = ivRedDots;
    this.tvInformation = tvInformation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means nothing is attached and no layout params come from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed through here. The inflater then returns the layout
    // root itself rather than parent, so bind searches the right tree.
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    if (attachToParent) {
      // A caller asking to attach must supply a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // At this point ivIcon exists. If ivRedDots is missing, id equals R.id.ivRedDots and
      // tvInformation and tvTitle are never looked up.
      id = R.id.ivRedDots;
      ImageView ivRedDots = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDots == null) {
        break missingId;
      }

      id = R.id.tvInformation;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all four views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemMessageListBinding((LinearLayout) rootView, ivIcon, ivRedDots, tvInformation, tvTitle);
    }
    // getResourceName converts the int id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
