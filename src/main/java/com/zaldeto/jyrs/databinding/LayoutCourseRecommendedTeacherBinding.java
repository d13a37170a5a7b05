/*
 * Wraps the layout_course_recommended_teacher layout, exposing its ConstraintLayout root, a
 * recycler view and a text view as final fields. inflate builds the tree and calls bind. bind can
 * also take a root inflated elsewhere; it searches under it for the two children and throws when
 * either is absent.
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

public final class LayoutCourseRecommendedTeacherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTeacher;

  @NonNull
  public final TextView tvRecommended;

  /**
   * Takes views already resolved by bind; nothing here checks that they belong to the same tree.
   */
  public LayoutCourseRecommendedTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTeacher, @NonNull TextView tvRecommended) {
    this.rootView = rootView;
    this.rvTeacher = rvTeacher;
    this.tvRecommended = tvRecommended;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseRecommendedTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseRecommendedTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_course_recommended_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseRecommendedTeacherBinding bind(@NonNull View rootView) {
    int id;
    // rvTeacher is searched first, so if both children are absent the exception names rvTeacher,
    // not tvRecommended.
    missingId: {
      id = R.id.rvTeacher;
      RecyclerView rvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rvTeacher == null) {
        break missingId;
      }

      id = R.id.tvRecommended;
      TextView tvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommended == null) {
        break missingId;
      }

      return new LayoutCourseRecommendedTeacherBinding((ConstraintLayout) rootView, rvTeacher,
          tvRecommended);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the root's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
