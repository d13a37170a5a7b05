/*
 * Gives typed access to the wallet-account list screen: title bar, tab layout, refresh layout,
 * state layout, list and two small controls. inflate reads
 * R.layout.activity_bind_wallet_account_list and passes the tree to bind. bind fills clBg from the
 * root itself, makes seven child lookups in order, and passes the root and eight views
 * positionally to the constructor. A missing id throws and names the first one that failed.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public final class ActivityBindWalletAccountListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the cast root here instead of looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView rvZone;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHelp;

  /**
   * Parameters follow field order. bind supplies the cast root for both rootView and clBg, so the
   * two fields are one view.
   */
  public ActivityBindWalletAccountListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull DslTabLayout dslTabLayout,
      @NonNull ImageView ivMore, @NonNull RecyclerView rvZone,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull StateLayout stateLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvHelp) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.dslTabLayout = dslTabLayout;
    this.ivMore = ivMore;
    this.rvZone = rvZone;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindWalletAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached so that it, not parent, is what bind receives. addView then
   * attaches it only when asked.
   */
  @NonNull
  public static ActivityBindWalletAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_wallet_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWalletAccountListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // clBg is set first and never touches id, so it cannot be named in a failure. Example: the
    // first four lookups succeed but stateLayout is missing. id is left at R.id.stateLayout, and
    // titleBar and tvHelp are not checked.
    missingId: {
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.dslTabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      // The layout id is iv_more while the field is ivMore, so renaming either side means updating
      // this constant.
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rvZone;
      // The lookup returns the variable's declared type. A different view class at this id throws
      // ClassCastException here rather than taking the null branch.
      RecyclerView rvZone = ViewBindings.findChildViewById(rootView, id);
      if (rvZone == null) {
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

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      // bind requires the root to be a ConstraintLayout; otherwise this cast, like the clBg one
      // above, throws ClassCastException.
      return new ActivityBindWalletAccountListBinding((ConstraintLayout) rootView, clBg,
          dslTabLayout, ivMore, rvZone, smartRefreshLayout, stateLayout, titleBar, tvHelp);
    }
    // The id left by the failed lookup is turned into its resource name, so the message shows a
    // readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
