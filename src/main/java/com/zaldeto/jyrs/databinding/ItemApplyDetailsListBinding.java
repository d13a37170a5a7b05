/*
 * Binds the views of the item_apply_details_list layout: a ConstraintLayout root holding an
 * ImageView, a RecyclerView and a TextView. Callers either inflate the layout through one of the
 * two inflate methods or hand an already-inflated root to bind. Both paths end in bind, which
 * resolves every child by id before building the holder, so each public field is set once and is
 * never null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

public final class ItemApplyDetailsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final RecyclerView rvZone;

  @NonNull
  public final TextView tvTitle;

  public ItemApplyDetailsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLine, @NonNull RecyclerView rvZone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.rvZone = rvZone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root can take layout params from it; attaching is
   * done separately with addView, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemApplyDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_apply_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyDetailsListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a null result breaks out with id
    // naming the first missing view; if rvZone is absent, the message carries the resource name of
    // R.id.rvZone and tvTitle is never searched.
    missingId: {
      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.rvZone;
      RecyclerView rvZone = ViewBindings.findChildViewById(rootView, id);
      if (rvZone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemApplyDetailsListBinding((ConstraintLayout) rootView, ivLine, rvZone, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
