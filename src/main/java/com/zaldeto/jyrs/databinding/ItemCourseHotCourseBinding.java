/*
 * Binds the item_course_hot_course layout: a ConstraintLayout root, exposed both as rootView and
 * clHotCourse, with an EaseImageView and four TextViews. inflate creates the tree and forwards its
 * root to bind. bind looks up eiv_cover, tv_number, tv_state, tv_title and tv_total in that order,
 * then either builds the binding or throws naming the first missing id.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.EaseImageView;

public final class ItemCourseHotCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Assigned by bind from the root view itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clHotCourse;

  @NonNull
  public final EaseImageView eivCover;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  public ItemCourseHotCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHotCourse, @NonNull EaseImageView eivCover,
      @NonNull TextView tvNumber, @NonNull TextView tvState, @NonNull TextView tvTitle,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.clHotCourse = clHotCourse;
    this.eivCover = eivCover;
    this.tvNumber = tvNumber;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseHotCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseHotCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here; attaching is done by hand so the
    // returned view stays the item root that bind expects.
    View root = inflater.inflate(R.layout.item_course_hot_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseHotCourseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before the lookups, so a root of another type throws ClassCastException
      // without any child being searched.
      ConstraintLayout clHotCourse = (ConstraintLayout) rootView;

      id = R.id.eiv_cover;
      EaseImageView eivCover = ViewBindings.findChildViewById(rootView, id);
      if (eivCover == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Example: with eiv_cover and tv_number present but tv_state missing, id is R.id.tv_state
      // when the block exits, and tv_title and tv_total are never checked.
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

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ItemCourseHotCourseBinding((ConstraintLayout) rootView, clHotCourse, eivCover,
          tvNumber, tvState, tvTitle, tvTotal);
    }
    // getResourceName renders the failed id as package:type/entry, so the message ends in id/
    // followed by the missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
