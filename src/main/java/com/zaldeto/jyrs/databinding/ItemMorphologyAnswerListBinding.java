/*
 * Binds the views of the item_morphology_answer_list layout: a ConstraintLayout root, one image
 * view and four text views. Both inflate overloads inflate the layout and pass the root to bind,
 * and bind can also be called on a view already inflated from this layout. bind looks up each
 * child by id in a fixed order and stops at the first one that is absent, so a returned binding
 * holds every view.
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

public final class ItemMorphologyAnswerListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * No child lookup fills this field: bind casts the root itself, so clItem and rootView are the
   * same object.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivRedState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  public ItemMorphologyAnswerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivRedState, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivRedState = ivRedState;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorphologyAnswerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorphologyAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout parameters, and it makes inflate return the
    // new row rather than the parent, which bind needs for its cast; the row is attached by hand
    // just below when asked.
    View root = inflater.inflate(R.layout.item_morphology_answer_list, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorphologyAnswerListBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up. A row lacking tv_number, for example, breaks out at
    // that check with id equal to R.id.tv_number, so the exception below names that view.
    int id;
    missingId: {
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.iv_red_state;
      ImageView ivRedState = ViewBindings.findChildViewById(rootView, id);
      if (ivRedState == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMorphologyAnswerListBinding((ConstraintLayout) rootView, clItem, ivRedState,
          tvName, tvNumber, tvState, tvTitle);
    }
    // Reached only through break, and turns the id into a readable name such as
    // com.zaldeto.jyrs:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
