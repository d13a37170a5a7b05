/*
 * Binds item_home_hot_mass_course, whose ConstraintLayout root doubles as the clItem field and
 * holds a RecyclerView and two TextViews. inflate creates the tree and hands it to bind. bind
 * assigns clItem from the root, then resolves rv_teacher, tv_course_more and tv_recommended in
 * order, and throws naming the first missing one. These child ids match those used by
 * item_home_hot_live, but this binding has no gif image field.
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

public final class ItemHomeHotMassCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final RecyclerView rvTeacher;

  @NonNull
  public final TextView tvCourseMore;

  @NonNull
  public final TextView tvRecommended;

  public ItemHomeHotMassCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull RecyclerView rvTeacher,
      @NonNull TextView tvCourseMore, @NonNull TextView tvRecommended) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.rvTeacher = rvTeacher;
    this.tvCourseMore = tvCourseMore;
    this.tvRecommended = tvRecommended;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotMassCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotMassCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView; when it is false, parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_home_hot_mass_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotMassCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the clItem layout.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // clItem needs no lookup, so the first id that can be missing is rv_teacher. A root that is
      // not a ConstraintLayout fails earlier, with ClassCastException from the cast above.
      id = R.id.rv_teacher;
      RecyclerView rvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_course_more;
      TextView tvCourseMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseMore == null) {
        break missingId;
      }

      id = R.id.tv_recommended;
      TextView tvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommended == null) {
        break missingId;
      }

      // rootView and clItem receive the same object, so getRoot() and clItem return one view.
      return new ItemHomeHotMassCourseBinding((ConstraintLayout) rootView, clItem, rvTeacher,
          tvCourseMore, tvRecommended);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
