/*
 * Wraps the item_recommend_label_text layout, whose ConstraintLayout root is exposed both as
 * rootView and as clLabel, alongside one TextView, tv_name. The inflate overloads create the tree
 * and delegate to bind. bind needs a single lookup and throws if tv_name is absent.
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

public final class ItemRecommendLabelTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView; it is taken from the root rather than looked up.
   */
  @NonNull
  public final ConstraintLayout clLabel;

  @NonNull
  public final TextView tvName;

  public ItemRecommendLabelTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLabel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clLabel = clLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendLabelTextBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller gets a detached view and must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendLabelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_label_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendLabelTextBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast runs first, so a root of another type fails with ClassCastException before
      // tv_name is searched for.
      ConstraintLayout clLabel = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRecommendLabelTextBinding((ConstraintLayout) rootView, clLabel, tvName);
    }
    // Only tv_name can be reported here, in full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
