/*
 * Binds the activity_application_results layout to typed fields: an ImageView, a TitleBar and
 * three TextViews under a ConstraintLayout root. inflate creates the view hierarchy and passes it
 * to bind; bind checks the five children in order and returns a binding only when all are present,
 * otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;

public final class ActivityApplicationResultsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Takes the views in the same order bind passes them and stores them without checks.
   */
  public ActivityApplicationResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTick, @NonNull TitleBar titleBar, @NonNull TextView tvInfo,
      @NonNull TextView tvReturn, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.titleBar = titleBar;
    this.tvInfo = tvInfo;
    this.tvReturn = tvReturn;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplicationResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicationResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params since attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_application_results, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplicationResultsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if tvReturn is missing, iv_tick, titleBar and tvInfo have already been found, id
    // ends as R.id.tvReturn, and tvSuccess is never searched.
    missingId: {
      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout.
      return new ActivityApplicationResultsBinding((ConstraintLayout) rootView, ivTick, titleBar,
          tvInfo, tvReturn, tvSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
