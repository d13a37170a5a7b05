/*
 * Binds the course search layout to typed view references. inflate builds
 * R.layout.activity_course_search and passes the root to bind, which looks up twelve child views
 * by id and hands them, with the root, to the constructor. A binding exists only when every one of
 * those lookups found its view. The first lookup that comes back null ends bind with a
 * NullPointerException naming that id. Callers then reach the views through the final fields and
 * use getRoot as the view to display.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;
import com.zaldeto.jyrs.section.search.FoldLayout;

public final class ActivityCourseSearchBinding implements ViewBinding {
  /**
   * This is the view that inflate created or that the caller passed to bind. bind casts it to this
   * type, so a root of any other class fails with ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final FoldLayout flowList;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvHospital;

  @NonNull
  public final RecyclerView rvMoreRecommended;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView tvEmptyHistory;

  @NonNull
  public final TextView tvHistoricalSearch;

  @NonNull
  public final TextView tvMoreRecommended;

  @NonNull
  public final TextView tvNoHistory;

  /**
   * Stores each reference as given and does no lookup or check of its own. Only bind ensures that
   * every argument is non-null and comes from under the same root.
   */
  public ActivityCourseSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editSearch, @NonNull FoldLayout flowList, @NonNull FrameLayout frameLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvHospital,
      @NonNull RecyclerView rvMoreRecommended, @NonNull StateLayout stateLayout,
      @NonNull TitleBar titleBar, @NonNull ImageView tvEmptyHistory,
      @NonNull TextView tvHistoricalSearch, @NonNull TextView tvMoreRecommended,
      @NonNull TextView tvNoHistory) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.flowList = flowList;
    this.frameLayout = frameLayout;
    this.nestedScrollView = nestedScrollView;
    this.rvHospital = rvHospital;
    this.rvMoreRecommended = rvMoreRecommended;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvEmptyHistory = tvEmptyHistory;
    this.tvHistoricalSearch = tvHistoricalSearch;
    this.tvMoreRecommended = tvMoreRecommended;
    this.tvNoHistory = tvNoHistory;
  }

  /**
   * Returns the same root that bind received. Its type is narrowed to ConstraintLayout, so callers
   * need no cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a container and
   * stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the inflater
    // from attaching the view. Attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.activity_course_search, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every break jumps past the return to the throw below, and id still holds the lookup that
    // failed. Lookups run in the written order, so if both flow_list and tv_no_history are absent,
    // the message names flow_list.
    missingId: {
      id = R.id.edit_search;
      // The generic result is assigned to EditText. A view that carries this id but has another
      // class therefore throws ClassCastException here rather than yielding null.
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.flow_list;
      FoldLayout flowList = ViewBindings.findChildViewById(rootView, id);
      if (flowList == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_hospital;
      RecyclerView rvHospital = ViewBindings.findChildViewById(rootView, id);
      if (rvHospital == null) {
        break missingId;
      }

      id = R.id.rv_more_recommended;
      RecyclerView rvMoreRecommended = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreRecommended == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_empty_history;
      ImageView tvEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHistory == null) {
        break missingId;
      }

      id = R.id.tv_historical_search;
      TextView tvHistoricalSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoricalSearch == null) {
        break missingId;
      }

      id = R.id.tv_more_recommended;
      TextView tvMoreRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRecommended == null) {
        break missingId;
      }

      id = R.id.tv_no_history;
      TextView tvNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHistory == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityCourseSearchBinding((ConstraintLayout) rootView, editSearch, flowList,
          frameLayout, nestedScrollView, rvHospital, rvMoreRecommended, stateLayout, titleBar,
          tvEmptyHistory, tvHistoricalSearch, tvMoreRecommended, tvNoHistory);
    }
    // getResourceName turns the numeric id into its package:type/entry name, ending for example in
    // id/flow_list, so the message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
