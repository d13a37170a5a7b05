/*
 * Binds the item_smart_chapter layout: a ConstraintLayout root holding a RecyclerView and a title
 * TextView. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * rv_zone, then tv_title, and throws a NullPointerException naming the first id that is absent, so
 * a returned binding always holds both views.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

public final class ItemSmartChapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvZone;

  @NonNull
  public final TextView tvTitle;

  public ItemSmartChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvZone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvZone = rvZone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root rather than parent, which bind needs; parent, if
    // given, is used for layout parameters until the row is attached below.
    View root = inflater.inflate(R.layout.item_smart_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartChapterBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a layout lacking both views reports rv_zone, since
    // the lookups stop at the first failure.
    int id;
    missingId: {
      id = R.id.rv_zone;
      RecyclerView rvZone = ViewBindings.findChildViewById(rootView, id);
      if (rvZone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSmartChapterBinding((ConstraintLayout) rootView, rvZone, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
