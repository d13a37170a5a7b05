/*
 * Binds the activity_purchase_course layout's ConstraintLayout root and six children: two
 * DslTabLayouts, a RecyclerView, a SmartRefreshLayout, a StateLayout and a TitleBar. inflate
 * builds the view tree and hands it to bind, and bind can also wrap a root inflated elsewhere.
 * bind looks up each id in order and constructs the binding only when all are present. Otherwise
 * it throws with the name of the first missing id.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.drake.statelayout.StateLayout;
import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPurchaseCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  /**
   * Bound from the id dslTabLayout_1; the field name omits the underscore, so a search for the
   * resource name by that spelling will not find this field.
   */
  @NonNull
  public final DslTabLayout dslTabLayout1;

  @NonNull
  public final RecyclerView rvCourses;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * dslTabLayout and dslTabLayout1 share a type, so swapping them in a direct call compiles but
   * binds each field to the other tab layout.
   */
  public ActivityPurchaseCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout dslTabLayout, @NonNull DslTabLayout dslTabLayout1,
      @NonNull RecyclerView rvCourses, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull StateLayout stateLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.dslTabLayout = dslTabLayout;
    this.dslTabLayout1 = dslTabLayout1;
    this.rvCourses = rvCourses;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself for bind; parent only supplies
    // LayoutParams, and addView below requires it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_purchase_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseCourseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dslTabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      // The underscored id is tried second, after dslTabLayout, so when both tab layouts are
      // missing the message names dslTabLayout.
      id = R.id.dslTabLayout_1;
      DslTabLayout dslTabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout1 == null) {
        break missingId;
      }

      id = R.id.rvCourses;
      RecyclerView rvCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvCourses == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityPurchaseCourseBinding((ConstraintLayout) rootView, dslTabLayout,
          dslTabLayout1, rvCourses, smartRefreshLayout, stateLayout, titleBar);
    }
    // id still holds the value that failed, for example the rvCourses id when only the
    // RecyclerView is absent, which getResourceName renders as a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
