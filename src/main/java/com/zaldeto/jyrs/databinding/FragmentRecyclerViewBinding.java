/*
 * Gives typed access to the fragment_recycler_view layout: a ConstraintLayout root with a
 * RecyclerView, a SmartRefreshLayout and a StateLayout as required children. inflate creates the
 * view tree and passes its root to bind. bind resolves the three children in order and builds the
 * binding, or throws naming the first missing id.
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

import com.drake.statelayout.StateLayout;
import com.zaldeto.jyrs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRecyclerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvZone;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Holds whatever it is given; only bind checks that the views exist.
   */
  public FragmentRecyclerViewBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView rvZone,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull StateLayout stateLayout) {
    this.root = root;
    this.rvZone = rvZone;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned whether or not it is attached; attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks out with id set to that child, and the return inside is reached only
    // when all three are found.
    missingId: {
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

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown.
      return new FragmentRecyclerViewBinding((ConstraintLayout) rootView, rvZone, smartRefreshLayout,
          stateLayout);
    }
    // Example: if state_layout is the only absent view, rv_zone and smartRefreshLayout are found
    // first and the message names state_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
