/*
 * Binds item_home_hot_live: a ConstraintLayout root with a gif ImageView, a RecyclerView and two
 * TextViews. inflate creates the tree and calls bind, which resolves iv_gif, rv_teacher,
 * tv_course_more and tv_recommended in that order and stops at the first one missing. Unlike the
 * field order, the constructor takes ivGif, tvCourseMore, tvRecommended, rootView, rvTeacher, so
 * calls must follow that parameter order.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

public final class ItemHomeHotLiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final RecyclerView rvTeacher;

  @NonNull
  public final TextView tvCourseMore;

  @NonNull
  public final TextView tvRecommended;

  /**
   * Parameter order differs from declaration order. Swapping the two TextView arguments would
   * still compile but assign each field the other view, since both have the same type.
   */
  public ItemHomeHotLiveBinding(@NonNull ImageView ivGif, @NonNull TextView tvCourseMore,
      @NonNull TextView tvRecommended, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTeacher) {
    this.rootView = rootView;
    this.ivGif = ivGif;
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
  public static ItemHomeHotLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_hot_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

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

      // The arguments follow the constructor's order, with the cast root fourth and rvTeacher
      // last.
      return new ItemHomeHotLiveBinding(ivGif, tvCourseMore, tvRecommended,
          (ConstraintLayout) rootView, rvTeacher);
    }
    // This reports the first missing id among the four, for example rv_teacher when iv_gif exists
    // but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
