/*
 * Binds the fragment_smart_preview layout: a ConstraintLayout root holding a RecyclerView, a
 * SmartRefreshLayout, a StateLayout and a TextView. Both inflate overloads funnel into bind, which
 * resolves the four children in a fixed order. If a child is missing, bind throws a
 * NullPointerException naming the first one it cannot find. Each field is final and non-null once
 * the binding exists.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.zaldeto.jyrs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSmartPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 列表
   */
  @NonNull
  public final RecyclerView rvZone;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvTotal;

  /**
   * Stores the views without lookup or checks; bind is the path that confirms each one was found
   * under the root.
   */
  public FragmentSmartPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvZone, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull StateLayout stateLayout, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.rvZone = rvZone;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateLayout = stateLayout;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no container-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards by addView instead of by the inflater; a given parent
    // still shapes the root's layout params. true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_smart_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartPreviewBinding bind(@NonNull View rootView) {
    // id outlives the labeled block so the failure path can report which lookup broke out.
    int id;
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

      // The lookups run one at a time. For example, if stateLayout is missing, rv_zone and
      // smartRefreshLayout were already found, id is R.id.stateLayout, and tv_total is never
      // searched.
      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The unchecked cast requires the inflated root to be a ConstraintLayout.
      return new FragmentSmartPreviewBinding((ConstraintLayout) rootView, rvZone,
          smartRefreshLayout, stateLayout, tvTotal);
    }
    // Only a break reaches here; the resource name of the failed id is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
