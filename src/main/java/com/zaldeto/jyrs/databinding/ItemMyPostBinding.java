/*
 * Gives typed access to the item_my_post layout: a LinearLayout root with text views for the
 * message count, support count, view count and title. Whether created through an inflate overload
 * or handed in directly, the root passes through bind. bind looks up the four text views in order
 * and stops at the first absent one, throwing with its name, so a returned binding never holds
 * null.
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
 * Typed references to the views of R.layout.item_my_post. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ItemMyPostBinding implements ViewBinding {
  /**
   * This is the root bind was given, cast to LinearLayout. getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNumberMsg;

  @NonNull
  public final TextView tvNumberSupport;

  @NonNull
  public final TextView tvNumberViews;

  @NonNull
  public final TextView tvTitle;

  public ItemMyPostBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNumberMsg, @NonNull TextView tvNumberSupport, @NonNull TextView tvNumberViews, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvNumberMsg = tvNumberMsg;
    this.tvNumberSupport = tvNumberSupport;
    this.tvNumberViews = tvNumberViews;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPostBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attaching. The root's layout_ XML
    // attributes are dropped because no parent exists to build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the layout root, not parent. parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.item_my_post, parent, false);
    if (attachToParent) {
      // This call requires parent to be non-null whenever attachToParent is true, or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvNumberMsg;
      TextView tvNumberMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberMsg == null) {
        break missingId;
      }

      id = R.id.tvNumberSupport;
      TextView tvNumberSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberSupport == null) {
        break missingId;
      }

      // Example: if tvNumberMsg and tvNumberSupport were found but tvNumberViews was not, id holds
      // R.id.tvNumberViews at the break, and the message names it. tvTitle is never searched.
      id = R.id.tvNumberViews;
      TextView tvNumberViews = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberViews == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only once all four lookups have passed.
      return new ItemMyPostBinding((LinearLayout) rootView, tvNumberMsg, tvNumberSupport, tvNumberViews, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception here surfaces a layout mismatch at bind time instead of at a later
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
