/*
 * Binds the item_smart_keywords layout, which uses the same child ids and types as
 * ItemSmartChapterBinding: a ConstraintLayout root, a RecyclerView rv_zone and a TextView
 * tv_title. The inflate overloads inflate the layout and pass the root to bind, which finds both
 * children or throws a NullPointerException naming the first one missing.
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

public final class ItemSmartKeywordsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvZone;

  @NonNull
  public final TextView tvTitle;

  public ItemSmartKeywordsBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSmartKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this row's root for bind to cast; parent only supplies layout
    // parameters unless the row is attached below.
    View root = inflater.inflate(R.layout.item_smart_keywords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartKeywordsBinding bind(@NonNull View rootView) {
    // Records each id before its lookup, so the failure message names the missing view; when both
    // are absent it names rv_zone.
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

      // Reached only when both children are found; the root must be a ConstraintLayout.
      return new ItemSmartKeywordsBinding((ConstraintLayout) rootView, rvZone, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
