/*
 * Binds the activity_aggregate_search layout to typed fields: an EditText, a FrameLayout, a
 * NestedScrollView, two RecyclerViews and two TextViews under a ConstraintLayout root. Both
 * inflate methods inflate the layout and finish in bind, which can also take a view inflated
 * elsewhere. bind finds the seven children by id one after another and creates the binding only
 * when all exist; at the first gap it throws a NullPointerException carrying that id's resource
 * name.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

public final class ActivityAggregateSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final RecyclerView rvPopularSearches;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPopularSearches;

  /**
   * Assigns the arguments as given; the order has to match the call at the end of bind.
   */
  public ActivityAggregateSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editSearch, @NonNull FrameLayout flBg,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvClassify,
      @NonNull RecyclerView rvPopularSearches, @NonNull TextView tvCancel,
      @NonNull TextView tvPopularSearches) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.flBg = flBg;
    this.nestedScrollView = nestedScrollView;
    this.rvClassify = rvClassify;
    this.rvPopularSearches = rvPopularSearches;
    this.tvCancel = tvCancel;
    this.tvPopularSearches = tvPopularSearches;
  }

  /**
   * Returns the ConstraintLayout that bind received, typed more narrowly than the View the
   * interface asks for.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAggregateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAggregateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only provides layout params; attaching is a
    // separate step.
    View root = inflater.inflate(R.layout.activity_aggregate_search, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAggregateSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: with rvClassify absent, id is R.id.rvClassify when the block is left, and
    // rvPopularSearches, tvCancel and tvPopularSearches are never looked up.
    missingId: {
      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.flBg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvClassify;
      RecyclerView rvClassify = ViewBindings.findChildViewById(rootView, id);
      if (rvClassify == null) {
        break missingId;
      }

      id = R.id.rvPopularSearches;
      RecyclerView rvPopularSearches = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularSearches == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPopularSearches;
      TextView tvPopularSearches = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularSearches == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the cast needs rootView to be a
      // ConstraintLayout.
      return new ActivityAggregateSearchBinding((ConstraintLayout) rootView, editSearch, flBg,
          nestedScrollView, rvClassify, rvPopularSearches, tvCancel, tvPopularSearches);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
