/*
 * Binds the item_post_secondary_label layout, whose root is itself the label TextView, so there
 * are no children to look up. The inflate overloads inflate the layout and pass the root to bind,
 * which wraps that one view.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldeto.jyrs.R;

public final class ItemPostSecondaryLabelBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvLabel;

  public ItemPostSecondaryLabelBinding(@NonNull TextView rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostSecondaryLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostSecondaryLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_secondary_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostSecondaryLabelBinding bind(@NonNull View rootView) {
    // The explicit check matters because no lookup runs here; without it, a null root would pass
    // the casts and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The label is the root itself, so tvLabel and rootView refer to the same TextView.
    TextView tvLabel = (TextView) rootView;

    return new ItemPostSecondaryLabelBinding((TextView) rootView, tvLabel);
  }
}
