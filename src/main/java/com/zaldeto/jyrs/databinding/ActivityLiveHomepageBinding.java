/*
 * Gives typed access to the views of the activity_live_homepage layout. inflate creates the tree
 * from that layout and attaches it to a parent only on request, then passes the root to bind. bind
 * finds eight child views by id in a fixed order, stops at the first one that is absent, and
 * otherwise wraps them together with the root, cast to ConstraintLayout, in a new instance whose
 * fields never change.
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

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Each field is non-null when the instance comes from bind. The constructor accepts whatever it is
 * given without checking.
 */
public final class ActivityLiveHomepageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final RecyclerView rvZone;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBooking;

  @NonNull
  public final TextView tvLiveHot;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSeeMoreNewcomers;

  public ActivityLiveHomepageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGif,
      @NonNull RecyclerView rvZone, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvBooking, @NonNull TextView tvLiveHot,
      @NonNull TextView tvSearch, @NonNull TextView tvSeeMoreNewcomers) {
    this.rootView = rootView;
    this.ivGif = ivGif;
    this.rvZone = rvZone;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.tvBooking = tvBooking;
    this.tvLiveHot = tvLiveHot;
    this.tvSearch = tvSearch;
    this.tvSeeMoreNewcomers = tvSeeMoreNewcomers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent; the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_live_homepage, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveHomepageBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    // With two views missing, for example rv_zone and tvBooking, only rv_zone is named, because
    // its lookup comes first and breaks out before tvBooking is checked.
    missingId: {
      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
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

      id = R.id.title_bar;
      // Cast to the app's TitleBar by the generic lookup. A title_bar view of any other class in
      // this layout would fail here with ClassCastException.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBooking;
      TextView tvBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvBooking == null) {
        break missingId;
      }

      id = R.id.tv_liveHot;
      TextView tvLiveHot = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveHot == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSeeMoreNewcomers;
      TextView tvSeeMoreNewcomers = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreNewcomers == null) {
        break missingId;
      }

      // The root cast runs after every child was found, so a non-ConstraintLayout root fails only
      // once all eight lookups have passed.
      return new ActivityLiveHomepageBinding((ConstraintLayout) rootView, ivGif, rvZone,
          smartRefreshLayout, titleBar, tvBooking, tvLiveHot, tvSearch, tvSeeMoreNewcomers);
    }
    // id names the lookup that failed, and getResourceName turns it into a package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
