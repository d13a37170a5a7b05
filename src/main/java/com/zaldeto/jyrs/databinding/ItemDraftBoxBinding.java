/*
 * Wraps an inflated item_draft_box row and holds typed references to its root LinearLayout and
 * three TextViews. Both inflate overloads inflate the layout and pass the result to bind. bind
 * resolves tvTime, tvTitle and tvType in that order and returns a binding only when all three
 * exist.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

/**
 * Typed references to the views of R.layout.item_draft_box. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ItemDraftBoxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  public ItemDraftBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDraftBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent skips both layout-param resolution against a container and attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDraftBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return parent rather than the
    // row's root. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_draft_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDraftBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The search covers the root's descendants but not the root itself; a child whose view type
      // differs from TextView fails with ClassCastException at this assignment rather than
      // returning null.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemDraftBoxBinding((LinearLayout) rootView, tvTime, tvTitle, tvType);
    }
    // With tvTime present and tvTitle missing, id still holds R.id.tvTitle, and the message ends
    // with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
