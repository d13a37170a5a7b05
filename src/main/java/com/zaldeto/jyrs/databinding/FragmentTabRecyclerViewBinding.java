/*
 * Binds the fragment_tab_recycler_view resource, a ConstraintLayout root holding a DslTabLayout, a
 * SmartRefreshLayout, a StateLayout and a ViewPager2, into final fields. Both inflate overloads
 * end in bind. bind finds the four children by id in field order and throws, naming the first one
 * that is missing, so a returned binding never holds a null view.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.drake.statelayout.StateLayout;
import com.zaldeto.jyrs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTabRecyclerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Stores the views unchecked. Only bind verifies that each one was found.
   */
  public FragmentTabRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout dslTabLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull StateLayout stateLayout, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.dslTabLayout = dslTabLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateLayout = stateLayout;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, is used only to build the root's LayoutParams. The view is
    // added to it separately below.
    View root = inflater.inflate(R.layout.fragment_tab_recycler_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabRecyclerViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail.
    int id;
    // If only state_layout is missing, the dslTabLayout and smart_refresh_layout lookups succeed,
    // id is left at R.id.state_layout, and the exception names it.
    missingId: {
      id = R.id.dslTabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires a ConstraintLayout root,
      // and any other root type fails with ClassCastException.
      return new FragmentTabRecyclerViewBinding((ConstraintLayout) rootView, dslTabLayout,
          smartRefreshLayout, stateLayout, vp2);
    }
    // Converts the failed id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
