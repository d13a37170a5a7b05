/*
 * Binds the item_secondary_label layout, whose root is the label TextView itself. The inflate
 * overloads inflate the layout and pass its root to bind, which wraps that single view without any
 * id lookup.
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

public final class ItemSecondaryLabelBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvLabel;

  public ItemSecondaryLabelBinding(@NonNull TextView rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondaryLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondaryLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_secondary_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondaryLabelBinding bind(@NonNull View rootView) {
    // Without a child lookup nothing else would reject a null root, so this check keeps null out
    // of both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same TextView fills both fields, and the cast throws ClassCastException if the root is
    // any other kind of view.
    TextView tvLabel = (TextView) rootView;

    return new ItemSecondaryLabelBinding((TextView) rootView, tvLabel);
  }
}
