/*
 * Wraps the department selection layout. inflate builds R.layout.activity_department_selection,
 * and bind collects four children by id (the tab layout, the search field, the list and the title
 * bar) into one object together with the root. Lookups run in a fixed order, and the first missing
 * one stops bind with a NullPointerException that names its id. A returned binding therefore never
 * holds a null view.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;

public final class ActivityDepartmentSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Assigns the root and the four views without checks. bind is the path that ensures none of them
   * is null.
   */
  public ActivityDepartmentSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout dslTabLayout, @NonNull EditText editSearch, @NonNull RecyclerView rv,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.dslTabLayout = dslTabLayout;
    this.editSearch = editSearch;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params. addView then attaches the root when
   * attachToParent is true, and that case requires a non-null parent.
   */
  @NonNull
  public static ActivityDepartmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_department_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null lookup breaks out of this block with id still set to that lookup. For example, if the
    // tab layout and search field are found but the list is absent, the message names R.id.rv.
    missingId: {
      id = R.id.dslTabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Otherwise it fails with
      // ClassCastException, which is separate from the missing-view error below.
      return new ActivityDepartmentSelectionBinding((ConstraintLayout) rootView, dslTabLayout,
          editSearch, rv, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
