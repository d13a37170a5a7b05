/*
 * Wraps an inflated item_course_list row and holds typed references to its root LinearLayout, one
 * EaseImageView and three TextViews. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up each child by id in a fixed order and constructs the instance only once all
 * four are found. Code that already holds the inflated view, such as a recycled row, can call bind
 * directly and skip inflation.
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
import com.zaldeto.jyrs.common.widget.EaseImageView;

/**
 * Typed references to the views of R.layout.item_course_list. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ItemCourseListBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EaseImageView eivCover;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  public ItemCourseListBinding(@NonNull LinearLayout rootView, @NonNull EaseImageView eivCover, @NonNull TextView tvNumber, @NonNull TextView tvSort, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.eivCover = eivCover;
    this.tvNumber = tvNumber;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until some caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but never attached by the inflater, so the returned
    // View is the layout root itself; inflating with attach set to true would return parent
    // instead. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookup order decides which id the exception names when several views are absent: if
      // tvSort and tvTitle are both missing, id still holds R.id.tvSort at the break.
      id = R.id.eivCover;
      EaseImageView eivCover = ViewBindings.findChildViewById(rootView, id);
      if (eivCover == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ItemCourseListBinding((LinearLayout) rootView, eivCover, tvNumber, tvSort, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into a full resource name
    // ending in id/tvNumber or similar, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
