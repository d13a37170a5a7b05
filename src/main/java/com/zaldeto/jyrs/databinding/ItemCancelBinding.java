/*
 * Binds the item_cancel layout, a ConstraintLayout root with a CheckBox, an ImageView and a
 * TextView, to typed fields. The root is also kept as clItem. bind finds check_box, iv_wx and
 * tv_name by ID in that order and builds the binding only if all three exist. The inflate
 * overloads inflate the layout, optionally add it to the parent, and pass the root to bind.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

public final class ItemCancelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Always the same object as rootView, since bind takes it straight from the root.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView tvName;

  public ItemCancelBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivWx, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.clItem = clItem;
    this.ivWx = ivWx;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no container layout params and no parent view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the inflater never adds the view on its own.
    View root = inflater.inflate(R.layout.item_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // id is overwritten before each lookup and still holds the failing ID after a break. Missing
    // check_box and tv_name together produce a message naming check_box.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be reported missing. A root that
      // is not a ConstraintLayout fails the cast here.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCancelBinding((ConstraintLayout) rootView, checkBox, clItem, ivWx, tvName);
    }
    // Converts the failing ID to its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
