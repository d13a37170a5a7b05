/*
 * Binds the activity_my_intentions layout, which holds a title bar, a DslTabLayout, a
 * SmartRefreshLayout, a StateLayout and a RecyclerView named rvCourses. inflate creates the tree
 * and passes the root to bind. bind looks up the five views in turn and constructs the binding
 * only when all are found. A missing view ends the lookup with a NullPointerException naming its
 * id, so callers never see a partly filled binding.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;

/**
 * Typed references to the views of R.layout.activity_my_intentions. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ActivityMyIntentionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final RecyclerView rvCourses;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only assigns the views; the check that none is null happens in bind before this runs.
   */
  public ActivityMyIntentionsBinding(@NonNull LinearLayout rootView, @NonNull DslTabLayout dslTabLayout, @NonNull RecyclerView rvCourses, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull StateLayout stateLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.dslTabLayout = dslTabLayout;
    this.rvCourses = rvCourses;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIntentionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIntentionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment happens below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_intentions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIntentionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups go dslTabLayout, rvCourses, smartRefreshLayout, stateLayout, titleBar. Example: with
    // only titleBar missing, the four earlier views are found and discarded, and the exception
    // names titleBar.
    missingId: {
      id = R.id.dslTabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.rvCourses;
      RecyclerView rvCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvCourses == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The third-party container types are taken from the assignment target. A view that has the
      // right id but a different class throws ClassCastException at this line.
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

      // The root itself must be a LinearLayout for this cast to succeed.
      return new ActivityMyIntentionsBinding((LinearLayout) rootView, dslTabLayout, rvCourses, smartRefreshLayout, stateLayout, titleBar);
    }
    // Converts the id of the first missing view into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
