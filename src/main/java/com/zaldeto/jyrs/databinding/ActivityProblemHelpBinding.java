/*
 * Binds the activity_problem_help layout's required views, among them a RecyclerView, a
 * SmartRefreshLayout, a StateLayout and a TitleBar, to final fields of one object. inflate creates
 * the view tree and passes its root to bind, which resolves each ID in turn and either builds the
 * binding or throws a NullPointerException naming the first ID it could not find. The root must be
 * a ConstraintLayout.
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

import com.drake.statelayout.StateLayout;
import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityProblemHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHelpHead;

  @NonNull
  public final RecyclerView rvZone;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCumulative;

  @NonNull
  public final TextView tvFlushed;

  @NonNull
  public final TextView tvIssue;

  /**
   * Takes views already found by bind and stores them unchecked; with three adjacent TextView
   * parameters, argument order alone decides which field receives which view.
   */
  public ActivityProblemHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHelpHead, @NonNull RecyclerView rvZone,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull StateLayout stateLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvCumulative, @NonNull TextView tvFlushed,
      @NonNull TextView tvIssue) {
    this.rootView = rootView;
    this.ivHelpHead = ivHelpHead;
    this.rvZone = rvZone;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvCumulative = tvCumulative;
    this.tvFlushed = tvFlushed;
    this.tvIssue = tvIssue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the inflated root, not parent; parent
    // only supplies layout parameters, and attaching happens next, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_problem_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemHelpBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to that lookup's ID, so the code after the
    // block reports the first missing view; for example, with iv_help_head found but rv_zone and
    // tv_issue absent, the message names rv_zone.
    missingId: {
      id = R.id.iv_help_head;
      ImageView ivHelpHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpHead == null) {
        break missingId;
      }

      id = R.id.rv_zone;
      RecyclerView rvZone = ViewBindings.findChildViewById(rootView, id);
      if (rvZone == null) {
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

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cumulative;
      TextView tvCumulative = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulative == null) {
        break missingId;
      }

      id = R.id.tv_flushed;
      TextView tvFlushed = ViewBindings.findChildViewById(rootView, id);
      if (tvFlushed == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityProblemHelpBinding((ConstraintLayout) rootView, ivHelpHead, rvZone,
          smartRefreshLayout, stateLayout, titleBar, tvCumulative, tvFlushed, tvIssue);
    }
    // Turns the failed numeric ID into its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
