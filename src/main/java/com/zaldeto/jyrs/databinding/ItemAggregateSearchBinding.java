/*
 * Binds the item_aggregate_search resource, whose ConstraintLayout root is exposed both as
 * rootView and as clItem alongside one TextView tv_name. Both inflate overloads end in bind. bind
 * casts the root, looks up tv_name, and throws naming tv_name if it is absent.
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

public final class ItemAggregateSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind fills it from the root cast rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvName;

  public ItemAggregateSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAggregateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAggregateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_aggregate_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAggregateSearchBinding bind(@NonNull View rootView) {
    // The root is cast before the labeled block, so a root that is not a ConstraintLayout fails
    // with ClassCastException before any id is checked.
    ConstraintLayout clItem = (ConstraintLayout) rootView;

    // On a missing view, break out with its id and fail.
    int id;
    // Only tv_name is looked up. clItem needs no lookup because it is the root.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and clItem are passed the same object.
      return new ItemAggregateSearchBinding((ConstraintLayout) rootView, clItem, tvName);
    }
    // With a single lookup, the name in the message can only be that of tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
