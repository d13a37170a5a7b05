/*
 * Wraps an inflated item_feedback_image cell and holds typed references to its root LinearLayout
 * and a single EaseImageView. The inflate overloads inflate the layout and call bind, which finds
 * the one child and throws if it is absent.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.EaseImageView;

/**
 * Typed references to the views of R.layout.item_feedback_image. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ItemFeedbackImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EaseImageView eiv;

  public ItemFeedbackImageBinding(@NonNull LinearLayout rootView, @NonNull EaseImageView eiv) {
    this.rootView = rootView;
    this.eiv = eiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the cell is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the cell's root view; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_feedback_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // With a single child, the only failure this block can report is a missing eiv.
      id = R.id.eiv;
      EaseImageView eiv = ViewBindings.findChildViewById(rootView, id);
      if (eiv == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemFeedbackImageBinding((LinearLayout) rootView, eiv);
    }
    // Converts R.id.eiv into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
