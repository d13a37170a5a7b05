/*
 * Gives typed access to the fragment_purchase_course layout, whose root is a ConstraintLayout. Its
 * required children are a TitleBar from the app's common widget package, two DslTabLayouts, a
 * RecyclerView, a SmartRefreshLayout and two StateLayouts. Callers go through inflate or bind.
 * bind fills in all seven children before the constructor runs, so a returned instance never lacks
 * one.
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

public final class FragmentPurchaseCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final DslTabLayout dslTabLayout1;

  @NonNull
  public final RecyclerView rvCourses;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final StateLayout stateLayout1;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Copies each argument into its final field; the instance keeps these references for its whole
   * life.
   */
  public FragmentPurchaseCourseBinding(@NonNull ConstraintLayout root,
      @NonNull DslTabLayout dslTabLayout, @NonNull DslTabLayout dslTabLayout1,
      @NonNull RecyclerView rvCourses, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull StateLayout stateLayout, @NonNull StateLayout stateLayout1,
      @NonNull TitleBar titleBar) {
    this.root = root;
    this.dslTabLayout = dslTabLayout;
    this.dslTabLayout1 = dslTabLayout1;
    this.rvCourses = rvCourses;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateLayout = stateLayout;
    this.stateLayout1 = stateLayout1;
    this.titleBar = titleBar;
  }

  /**
   * Exposes the ConstraintLayout root so callers can attach it without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPurchaseCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand keeps the return value the layout
    // root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_purchase_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseCourseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // The block exits early on the first missing child; id then tells the error path which one to
    // report.
    missingId: {
      id = R.id.dsl_tab_layout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.dsl_tab_layout1;
      DslTabLayout dslTabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout1 == null) {
        break missingId;
      }

      id = R.id.rv_courses;
      RecyclerView rvCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvCourses == null) {
        break missingId;
      }

      // This id and R.id.titleBar use camelCase resource names, so a failure message shows them as
      // written, for example ending in id/smartRefreshLayout.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // state_layout1 is checked only after state_layout is found; if both are missing, only
      // state_layout is reported.
      id = R.id.state_layout1;
      StateLayout stateLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout1 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentPurchaseCourseBinding((ConstraintLayout) rootView, dslTabLayout,
          dslTabLayout1, rvCourses, smartRefreshLayout, stateLayout, stateLayout1, titleBar);
    }
    // Builds the message from the resource name of whichever id was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
