/*
 * Binds the item_message_general layout: a LinearLayout root with four text views for content,
 * detail, time and title. inflate builds the view hierarchy and delegates to bind, and bind can
 * also be called on a view inflated elsewhere. Lookups run in a fixed order, and the first one
 * that fails decides the exception, so no binding is ever built with a null field.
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
 * Typed references to the views of R.layout.item_message_general. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ItemMessageGeneralBinding implements ViewBinding {
  /**
   * bind fills this by casting its argument, so bind expects the layout's root view, not the
   * container that holds it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ItemMessageGeneralBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvDetail, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload uses no parent and does no attaching. The root therefore has no
    // layout params from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the inflater returns the inflated root. The parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_message_general, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageGeneralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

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

      // The LinearLayout cast happens only after all four lookups succeed. A root of another type
      // then throws ClassCastException instead of the missing-view error.
      return new ItemMessageGeneralBinding((LinearLayout) rootView, tvContent, tvDetail, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout mismatch fail at bind time, rather than later on first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
