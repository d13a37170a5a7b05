/*
 * Holds direct references to the views of the layout_course_hot layout: a ConstraintLayout root, a
 * recycler view and two text views. Both inflate overloads build the view tree and pass it to
 * bind. bind can also take a root that was inflated elsewhere. It looks up each child beneath the
 * root and either returns a new instance or throws an exception naming the absent ID.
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

public final class LayoutCourseHotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHotCourses;

  @NonNull
  public final TextView tvHotCourses;

  @NonNull
  public final TextView tvMore;

  public LayoutCourseHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHotCourses, @NonNull TextView tvHotCourses,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.rvHotCourses = rvHotCourses;
    this.tvHotCourses = tvHotCourses;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater take layout params from it. The view
    // is then added by hand only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_course_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseHotBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the one that was not
    // found.
    int id;
    missingId: {
      id = R.id.rvHotCourses;
      RecyclerView rvHotCourses = ViewBindings.findChildViewById(rootView, id);
      if (rvHotCourses == null) {
        break missingId;
      }

      id = R.id.tvHotCourses;
      TextView tvHotCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCourses == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new LayoutCourseHotBinding((ConstraintLayout) rootView, rvHotCourses, tvHotCourses,
          tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
