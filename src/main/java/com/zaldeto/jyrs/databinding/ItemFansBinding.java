/*
 * Wraps an inflated item_fans row and holds typed references to its root LinearLayout, an
 * EaseImageView, an ImageView and three TextViews. Both inflate overloads inflate the layout and
 * delegate to bind. bind resolves the five children one by one in a fixed order and throws on the
 * first that is absent. A binding is constructed only when all five are found, so its fields are
 * ready for direct use.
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
import com.zaldeto.jyrs.common.widget.EaseImageView;

/**
 * Typed references to the views of R.layout.item_fans. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ItemFansBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EaseImageView eivAvatar;

  @NonNull
  public final ImageView ivLogotype;

  @NonNull
  public final TextView tvConcern;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  public ItemFansBinding(@NonNull LinearLayout rootView, @NonNull EaseImageView eivAvatar, @NonNull ImageView ivLogotype, @NonNull TextView tvConcern, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.eivAvatar = eivAvatar;
    this.ivLogotype = ivLogotype;
    this.tvConcern = tvConcern;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no container, leaving the caller to place getRoot() in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not told to attach, so it returns the row's root and not parent; addView
    // below does the attaching. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup runs eivAvatar, ivLogotype, tvConcern, tvName, tvNumber; with tvConcern and
      // tvNumber both missing, the exception names tvConcern because the block exits on the third
      // lookup.
      id = R.id.eivAvatar;
      EaseImageView eivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (eivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLogotype;
      // A view with this id that is not an ImageView or subclass throws ClassCastException on
      // assignment because the generic lookup casts unchecked.
      ImageView ivLogotype = ViewBindings.findChildViewById(rootView, id);
      if (ivLogotype == null) {
        break missingId;
      }

      id = R.id.tvConcern;
      TextView tvConcern = ViewBindings.findChildViewById(rootView, id);
      if (tvConcern == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws here.
      return new ItemFansBinding((LinearLayout) rootView, eivAvatar, ivLogotype, tvConcern, tvName, tvNumber);
    }
    // Converts the first missing id into its resource name, so the exception identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
