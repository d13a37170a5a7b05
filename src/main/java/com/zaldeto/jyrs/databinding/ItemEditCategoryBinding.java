/*
 * Wraps an inflated item_edit_category block and holds typed references to its root LinearLayout,
 * a CircleIndicator3, a RecyclerView and a TextView. Either inflate overload inflates the layout
 * and hands it to bind. bind checks the three children in a fixed order and throws as soon as one
 * is absent. Only a complete set of views reaches the constructor, so callers can use every field
 * without null checks.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import me.relex.circleindicator.CircleIndicator3;

/**
 * Typed references to the views of R.layout.item_edit_category. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ItemEditCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleIndicator3 cvGuideIndicator;

  @NonNull
  public final RecyclerView rvSift;

  @NonNull
  public final TextView tvTitle;

  public ItemEditCategoryBinding(@NonNull LinearLayout rootView, @NonNull CircleIndicator3 cvGuideIndicator, @NonNull RecyclerView rvSift, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvGuideIndicator = cvGuideIndicator;
    this.rvSift = rvSift;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the returned root is unattached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params, and attachment happens
    // separately so root remains the inflated root. A null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.item_edit_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Order of lookup is cvGuideIndicator, rvSift, tvTitle; for example, a layout lacking only
      // rvSift exits here with id equal to R.id.rvSift after cvGuideIndicator was found.
      id = R.id.cvGuideIndicator;
      CircleIndicator3 cvGuideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cvGuideIndicator == null) {
        break missingId;
      }

      id = R.id.rvSift;
      // findChildViewById is generic, so a view with this id that is not a RecyclerView throws
      // ClassCastException at this assignment instead of producing null.
      RecyclerView rvSift = ViewBindings.findChildViewById(rootView, id);
      if (rvSift == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemEditCategoryBinding((LinearLayout) rootView, cvGuideIndicator, rvSift, tvTitle);
    }
    // Turns the id of the first missing view into its resource name so the exception text
    // identifies which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
