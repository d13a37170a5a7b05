/*
 * Binds the item_home_hot_teacher layout, a LinearLayout root with one RecyclerView. The field is
 * named rvTeacher, but bind resolves it from the id rv_teacher, so the layout must declare that
 * underscore form. A layout that uses rvTeacher instead makes bind throw naming rv_teacher.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

/**
 * Typed references to the views of R.layout.item_home_hot_teacher. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ItemHomeHotTeacherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTeacher;

  public ItemHomeHotTeacherBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTeacher) {
    this.rootView = rootView;
    this.rvTeacher = rvTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_hot_teacher, parent, false);
    if (attachToParent) {
      // Only the inflated item root is added here; the value passed on to bind is still that root,
      // not parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotTeacherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rv_teacher;
      RecyclerView rvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rvTeacher == null) {
        break missingId;
      }

      // Reaching this return means the lookup by rv_teacher found a view; the cast of rootView can
      // still fail if the layout's root is not a LinearLayout.
      return new ItemHomeHotTeacherBinding((LinearLayout) rootView, rvTeacher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
