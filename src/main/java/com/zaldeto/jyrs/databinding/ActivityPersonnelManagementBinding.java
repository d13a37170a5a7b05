/*
 * Binds the activity_personnel_management layout: inflate creates it and passes the root to bind,
 * which looks up five children by id and throws on the first missing one. The inInfo child is an
 * included row whose own views are wrapped in a nested ItemFansBinding. Callers reach those views
 * through inInfo's fields rather than through this class.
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

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;

public final class ActivityPersonnelManagementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included row, built over the view found in this layout's tree rather
   * than over a separate copy.
   */
  @NonNull
  public final ItemFansBinding inInfo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCheckOutCourse;

  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View view;

  public ActivityPersonnelManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemFansBinding inInfo, @NonNull RecyclerView rvList, @NonNull TitleBar titleBar,
      @NonNull TextView tvCheckOutCourse, @NonNull View view) {
    this.rootView = rootView;
    this.inInfo = inInfo;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvCheckOutCourse = tvCheckOutCourse;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonnelManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonnelManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root, which bind expects, while parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_personnel_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonnelManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.inInfo;
      View inInfo = ViewBindings.findChildViewById(rootView, id);
      if (inInfo == null) {
        break missingId;
      }
      // The included row is bound right after it is found, before the remaining lookups. An
      // exception thrown inside ItemFansBinding.bind propagates unchanged and does not become this
      // method's missing-view message.
      ItemFansBinding binding_inInfo = ItemFansBinding.bind(inInfo);

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_check_out_course;
      TextView tvCheckOutCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutCourse == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityPersonnelManagementBinding((ConstraintLayout) rootView, binding_inInfo,
          rvList, titleBar, tvCheckOutCourse, view);
    }
    // Reached only by a break, with id set to the first view not found; for example it holds
    // R.id.rvList when the list is absent but inInfo was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
