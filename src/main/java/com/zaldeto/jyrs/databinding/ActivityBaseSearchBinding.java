/*
 * Gives typed access to the search screen's edit box, title bar, content container, refresh layout
 * and a frame. It does this through final fields, so callers need not search the view tree by id.
 * inflate builds the tree from R.layout.activity_base_search and passes it to bind. bind finds
 * every required child before building the holder, or throws naming the first id it could not
 * find.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;

public final class ActivityBaseSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final FrameLayout flSearchIng;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters are not in field order: smartRefreshLayout comes last. Callers must pass views in
   * the positions declared here, not as the fields are listed.
   */
  public ActivityBaseSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editSearch,
      @NonNull FrameLayout flSearchIng, @NonNull LinearLayout llContentView,
      @NonNull TitleBar titleBar, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.smartRefreshLayout = smartRefreshLayout;
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.flSearchIng = flSearchIng;
    this.llContentView = llContentView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false and then added by hand. This keeps the
   * inflated view as the returned root, because inflating with attach set to true returns parent
   * instead. parent still supplies layout params during inflation.
   */
  @NonNull
  public static ActivityBaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks past the return to the throw, with id still holding that lookup's id.
    // Example: editSearch is found but flSearchIng is not, so the message names flSearchIng and
    // the last three lookups never run.
    missingId: {
      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.flSearchIng;
      FrameLayout flSearchIng = ViewBindings.findChildViewById(rootView, id);
      if (flSearchIng == null) {
        break missingId;
      }

      id = R.id.llContentView;
      LinearLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // bind requires the root to be a ConstraintLayout itself; any other class throws
      // ClassCastException here.
      return new ActivityBaseSearchBinding((ConstraintLayout) rootView, editSearch, flSearchIng,
          llContentView, titleBar, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
