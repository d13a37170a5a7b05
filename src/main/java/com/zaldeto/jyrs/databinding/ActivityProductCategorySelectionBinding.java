/*
 * Binds the activity_product_category_selection layout's required views, among them a
 * DslTabLayout, a search EditText and a RecyclerView, to final fields. inflate creates the tree
 * and hands its root to bind, which checks each ID in order and throws a NullPointerException
 * naming the first one absent; the root must be a ConstraintLayout.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;

public final class ActivityProductCategorySelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final Layer layerCity;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFeedback;

  /**
   * Stores views already resolved by bind without further checks, so every field is non-null only
   * because bind refuses to call this otherwise.
   */
  public ActivityProductCategorySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout dslTabLayout, @NonNull EditText editSearch, @NonNull Layer layerCity,
      @NonNull RecyclerView rv, @NonNull TitleBar titleBar, @NonNull TextView tvFeedback) {
    this.rootView = rootView;
    this.dslTabLayout = dslTabLayout;
    this.editSearch = editSearch;
    this.layerCity = layerCity;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductCategorySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductCategorySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not parent, is returned and passed to bind; parent
    // is touched only for layout parameters and, when attachToParent is true, for addView, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_category_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductCategorySelectionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding that lookup's ID; for example, if dsl_tabLayout
    // is found but edit_search is not, the exception names edit_search and later IDs are never
    // checked.
    missingId: {
      id = R.id.dsl_tabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      // The resource ID is layer_City while the field is layerCity; the lookup uses the resource
      // name exactly as declared.
      id = R.id.layer_City;
      Layer layerCity = ViewBindings.findChildViewById(rootView, id);
      if (layerCity == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      // Runs only after every lookup has returned a view; a root that is not a ConstraintLayout
      // fails at this cast.
      return new ActivityProductCategorySelectionBinding((ConstraintLayout) rootView, dslTabLayout,
          editSearch, layerCity, rv, titleBar, tvFeedback);
    }
    // The resource name of the missing ID makes the exception message readable instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
