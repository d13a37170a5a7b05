/*
 * Binds the item_post_my_issue layout, a ConstraintLayout root holding a Layer and five TextViews.
 * Both inflate overloads turn R.layout.item_post_my_issue into a view tree and pass its root to
 * bind. bind reuses the root as clHotCourse, then looks up six children by id in order. It builds
 * the immutable binding only when all six are present; otherwise it throws with the name of the
 * first missing one. Callers that already hold an inflated root can call bind directly.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

public final class ItemPostMyIssueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the root itself, as assigned in bind, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout clHotCourse;

  @NonNull
  public final Layer layerAnswer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumberMsg;

  @NonNull
  public final TextView tvNumberSupport;

  @NonNull
  public final TextView tvNumberViews;

  @NonNull
  public final TextView tvTitle;

  /**
   * Performs no validation. bind supplies only non-null references, so callers that bypass bind
   * must meet that rule themselves.
   */
  public ItemPostMyIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHotCourse, @NonNull Layer layerAnswer,
      @NonNull TextView tvContent, @NonNull TextView tvNumberMsg,
      @NonNull TextView tvNumberSupport, @NonNull TextView tvNumberViews,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHotCourse = clHotCourse;
    this.layerAnswer = layerAnswer;
    this.tvContent = tvContent;
    this.tvNumberMsg = tvNumberMsg;
    this.tvNumberSupport = tvNumberSupport;
    this.tvNumberViews = tvNumberViews;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostMyIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView. Inflating with attach set to false still uses parent to build the root's
   * LayoutParams.
   */
  @NonNull
  public static ItemPostMyIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_my_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostMyIssueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      // The root must be a ConstraintLayout; otherwise this cast throws before any lookup runs.
      ConstraintLayout clHotCourse = (ConstraintLayout) rootView;

      id = R.id.layer_answer;
      // The generic lookup result is cast to Layer on assignment. A different view class under
      // this id throws ClassCastException rather than breaking out.
      Layer layerAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layerAnswer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_number_msg;
      TextView tvNumberMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberMsg == null) {
        break missingId;
      }

      id = R.id.tv_number_support;
      TextView tvNumberSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberSupport == null) {
        break missingId;
      }

      id = R.id.tv_number_views;
      TextView tvNumberViews = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberViews == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reachable when none of the six lookups broke out of the block.
      return new ItemPostMyIssueBinding((ConstraintLayout) rootView, clHotCourse, layerAnswer,
          tvContent, tvNumberMsg, tvNumberSupport, tvNumberViews, tvTitle);
    }
    // For example, if tv_number_support is the first absent view, id holds R.id.tv_number_support.
    // The exception message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
