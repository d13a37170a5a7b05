/*
 * Inflates or wraps the item_popular_courses layout and holds its root LinearLayout with three
 * TextViews and one EaseImageView. Both inflate overloads end in bind, which looks each child up
 * by id and calls the constructor only after all four are found, so a binding never exists for a
 * partial layout.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldeto.jyrs.common.widget.EaseImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

/**
 * Typed references to the views of R.layout.item_popular_courses. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ItemPopularCoursesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EaseImageView eivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are positional and three are TextViews, so this order must match the call in bind;
   * swapping tvName, tvNumber or tvTitle would still compile but point fields at the wrong views.
   */
  public ItemPopularCoursesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvTitle, @NonNull EaseImageView eivCover) {
    this.eivCover = eivCover;
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout params; the add is
    // done by hand below, so attachToParent true needs a non-null parent or parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_popular_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularCoursesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order, so with several children missing only the first is reported;
      // e.g. with tvNumber and eivCover both absent, id holds R.id.tvNumber at the break.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.eivCover;
      EaseImageView eivCover = ViewBindings.findChildViewById(rootView, id);
      if (eivCover == null) {
        break missingId;
      }

      return new ItemPopularCoursesBinding((LinearLayout) rootView, tvName, tvNumber, tvTitle, eivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
