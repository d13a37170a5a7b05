/*
 * Binds the item_answer resource, whose ConstraintLayout root is exposed both as rootView and as
 * item, along with an ImageView iv_answer_flag and a TextView tv_title. Both inflate overloads end
 * in bind. bind casts the root, then finds the two children in order and throws, naming the first
 * one missing.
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

public final class ItemAnswerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root cast, not from an id.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivAnswerFlag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views unchecked. bind is the path that guarantees none is null.
   */
  public ItemAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout item,
      @NonNull ImageView ivAnswerFlag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.item = item;
    this.ivAnswerFlag = ivAnswerFlag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root that bind expects to
    // cast.
    View root = inflater.inflate(R.layout.item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail.
    int id;
    missingId: {
      // The cast sits inside the block but before every lookup, so a root of the wrong type fails
      // with ClassCastException before any id is checked.
      ConstraintLayout item = (ConstraintLayout) rootView;

      // Lookups run in the order iv_answer_flag, then tv_title. If both are missing, only
      // iv_answer_flag is named, because the block is left at its check.
      id = R.id.iv_answer_flag;
      ImageView ivAnswerFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerFlag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. rootView and item are the same object.
      return new ItemAnswerBinding((ConstraintLayout) rootView, item, ivAnswerFlag, tvTitle);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
