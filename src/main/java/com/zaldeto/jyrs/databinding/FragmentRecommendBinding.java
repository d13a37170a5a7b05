/*
 * Gives typed access to the fragment_recommend layout, whose root is a ConstraintLayout. Its
 * required children are an ImageView, a RecyclerView, a SmartRefreshLayout and a StateLayout. The
 * inflate overloads end in bind, which looks each child up in order and either constructs the
 * binding or throws. Fields are final, so each instance stays tied to one view tree.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.zaldeto.jyrs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rvZone;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Stores the four children and the root unchecked; bind supplies them only after every lookup
   * succeeded.
   */
  public FragmentRecommendBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBg,
      @NonNull RecyclerView rvZone, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull StateLayout stateLayout) {
    this.root = root;
    this.ivBg = ivBg;
    this.rvZone = rvZone;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateLayout = stateLayout;
  }

  /**
   * Returns the ConstraintLayout that bind cast from rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself; passing a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Only when all four lookups succeed does control reach the return; otherwise the break leaves
    // id on the missing child.
    missingId: {
      // iv_bg is checked first, so it is reported whenever it is absent, regardless of the other
      // three.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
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

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentRecommendBinding((ConstraintLayout) rootView, ivBg, rvZone,
          smartRefreshLayout, stateLayout);
    }
    // Example: with rv_zone absent, id equals R.id.rv_zone here, and its resource name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
