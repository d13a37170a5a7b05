/*
 * Binds the home live item layout, exposing its root twice, as rootView and clItem, plus the
 * teacher RecyclerView and two TextViews. inflate builds the tree and passes it to bind. bind
 * takes clItem straight from the root, then looks up rv_teacher, tv_course_more and tv_recommended
 * in order before constructing the binding.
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

public final class ItemHomeChildLiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns both from the root.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final RecyclerView rvTeacher;

  @NonNull
  public final TextView tvCourseMore;

  @NonNull
  public final TextView tvRecommended;

  public ItemHomeChildLiveBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHomeChildLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChildLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params at inflation; attaching happens through addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_child_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChildLiveBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The root layout itself serves as clItem.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // clItem needs no lookup and cannot trigger the break, so only the three ids below can
      // appear in the message.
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

      // rootView is cast again here; both casts require a ConstraintLayout root, and the first one
      // would already throw before any lookup.
      return new ItemHomeChildLiveBinding((ConstraintLayout) rootView, clItem, rvTeacher,
          tvCourseMore, tvRecommended);
    }
    // For example, with rv_teacher present and tv_course_more absent, id holds R.id.tv_course_more
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
