/*
 * Gathers the views of the fragment_forum_recycler_view layout: a tab layout, a top LinearLayout,
 * a RecyclerView, refresh and state containers, and a plain View. inflate produces the tree and
 * delegates to bind. bind finds each of the six by id beneath the root and constructs the binding,
 * or throws naming the first id not found. Here the StateLayout is a child looked up by id, not
 * the root, which is cast to ConstraintLayout.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.drake.statelayout.StateLayout;
import com.zaldeto.jyrs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentForumRecyclerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvZone;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Found by its own id beneath the root, so it is a separate view from rootView.
   */
  @NonNull
  public final StateLayout stateLayout;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup; subclass methods
   * need a cast by the caller.
   */
  @NonNull
  public final View view;

  public FragmentForumRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout dslTabLayout, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvZone, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull StateLayout stateLayout, @NonNull View view) {
    this.rootView = rootView;
    this.dslTabLayout = dslTabLayout;
    this.llTop = llTop;
    this.rvZone = rvZone;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateLayout = stateLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root is detached until a caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than the inflater; the parent still supplies
    // layout params. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forum_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumRecyclerViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // id is set before each search, so a break leaves it at the failed id; for example, an absent
    // rv_zone stops the smartRefreshLayout, stateLayout and view searches and is reported.
    missingId: {
      id = R.id.dsl_tab_layout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_zone;
      RecyclerView rvZone = ViewBindings.findChildViewById(rootView, id);
      if (rvZone == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Unlike the root, this StateLayout is searched for and null-checked like any other child.
      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, after all six lookups, so a root that is not
      // a ConstraintLayout throws ClassCastException here.
      return new FragmentForumRecyclerViewBinding((ConstraintLayout) rootView, dslTabLayout, llTop,
          rvZone, smartRefreshLayout, stateLayout, view);
    }
    // Turns the failed numeric id into its resource name for the exception text, so the error
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
