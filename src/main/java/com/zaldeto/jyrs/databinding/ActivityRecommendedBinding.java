/*
 * Holds typed references to the views of the activity_recommended layout, including a Switch and
 * three TextViews, under a ConstraintLayout root. inflate builds the tree and delegates to bind.
 * bind resolves six children by ID in a fixed order and creates the instance only when all are
 * present. On the first missing ID it stops and throws, so a binding returned by bind or inflate
 * has every field non-null.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;

public final class ActivityRecommendedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final Switch switchItem;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvTip;

  public ActivityRecommendedBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clItem, @NonNull Switch switchItem, @NonNull TitleBar titleBar,
      @NonNull TextView tv, @NonNull TextView tvMark, @NonNull TextView tvTip) {
    this.rootLayout = rootLayout;
    this.clItem = clItem;
    this.switchItem = switchItem;
    this.titleBar = titleBar;
    this.tv = tv;
    this.tvMark = tvMark;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached and without
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so the returned view is always
    // the new root. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.switch_item;
      Switch switchItem = ViewBindings.findChildViewById(rootView, id);
      if (switchItem == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The IDs tv, tv_mark and tv_tip are checked in that order after titleBar. If only tv_tip is
      // missing, the first five lookups succeed and the exception names tv_tip.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a wrong root type surfaces as a
      // ClassCastException only once every child has been found.
      return new ActivityRecommendedBinding((ConstraintLayout) rootView, clItem, switchItem,
          titleBar, tv, tvMark, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
