/*
 * Binds R.layout.activity_school_options. inflate builds the tree, and bind checks four child ids
 * in a fixed order before building the binding with the root. The first id not found is named in a
 * NullPointerException, so callers get either all four views or an exception.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;

public final class ActivitySchoolOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView rvHospital;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddHospital;

  public ActivitySchoolOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editSearch, @NonNull RecyclerView rvHospital, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddHospital) {
    // Stores the views unchecked; bind is the path that makes sure none of them is null before
    // this runs.
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.rvHospital = rvHospital;
    this.titleBar = titleBar;
    this.tvAddHospital = tvAddHospital;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that inflate returns the new root rather than parent; parent,
    // when given, only shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_school_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      id = R.id.edit_search;
      // The lookup searches below rootView, not rootView itself, and returns the first match in
      // child order. A view with this id that is not an EditText throws ClassCastException at this
      // assignment.
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.rv_hospital;
      RecyclerView rvHospital = ViewBindings.findChildViewById(rootView, id);
      if (rvHospital == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_hospital;
      TextView tvAddHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHospital == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySchoolOptionsBinding((ConstraintLayout) rootView, editSearch, rvHospital,
          titleBar, tvAddHospital);
    }
    // id still holds the failed lookup. For example, if rv_hospital is absent, the message names
    // rv_hospital and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
