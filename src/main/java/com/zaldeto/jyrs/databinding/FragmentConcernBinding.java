/*
 * Gives typed access to the fragment_concern layout: a FrameLayout, a RecyclerView, a
 * SmartRefreshLayout and a TextView under a ConstraintLayout root, each held in a final field.
 * inflate builds the tree and passes its root to bind, which looks up the four ids in order and
 * builds the binding only when all are present. Unlike the comments bindings, this layout needs no
 * StateLayout.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentConcernBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final RecyclerView rvZone;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvRecommend;

  /**
   * All four child parameters differ in type, so a misordered call fails to compile instead of
   * storing a view in the wrong field.
   */
  public FragmentConcernBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flBg,
      @NonNull RecyclerView rvZone, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.rvZone = rvZone;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConcernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the ConstraintLayout that bind casts; parent
    // is used only for layout params until addView attaches it.
    View root = inflater.inflate(R.layout.fragment_concern, parent, false);
    // When attachToParent is true, parent must not be null, and the root is added before bind can
    // fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConcernBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // flBg is checked first, so a layout lacking it reports flBg whatever else is absent.
      id = R.id.flBg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.rvZone;
      RecyclerView rvZone = ViewBindings.findChildViewById(rootView, id);
      if (rvZone == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, once all
      // four lookups have succeeded.
      return new FragmentConcernBinding((ConstraintLayout) rootView, flBg, rvZone,
          smartRefreshLayout, tvRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
