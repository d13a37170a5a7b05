/*
 * Keeps typed references to the image view, recycler view and two text views of the
 * layout_course_ranking layout. Both inflate overloads build the view tree from that layout and
 * hand it to bind. bind looks up each required child beneath the root in a fixed order. It either
 * returns a new instance or throws naming the first ID it could not find. The root is cast to
 * ConstraintLayout without a check.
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

public final class LayoutCourseRankingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCourseHot;

  @NonNull
  public final RecyclerView rvNewcomer;

  @NonNull
  public final TextView tvNewcomer;

  @NonNull
  public final TextView tvSeeMoreNewcomers;

  /**
   * Parameters come in a different order from the fields, with the root fourth, so callers must
   * pass arguments in this positional order rather than in field order.
   */
  public LayoutCourseRankingBinding(@NonNull ImageView ivCourseHot,
      @NonNull TextView tvNewcomer, @NonNull TextView tvSeeMoreNewcomers,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvNewcomer) {
    this.rootView = rootView;
    this.ivCourseHot = ivCourseHot;
    this.rvNewcomer = rvNewcomer;
    this.tvNewcomer = tvNewcomer;
    this.tvSeeMoreNewcomers = tvSeeMoreNewcomers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. Attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_course_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseRankingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set. For example, if tv_newcomer
    // is missing after two successful lookups, the throw reports that ID.
    missingId: {
      id = R.id.iv_course_hot;
      ImageView ivCourseHot = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseHot == null) {
        break missingId;
      }

      id = R.id.rv_newcomer;
      RecyclerView rvNewcomer = ViewBindings.findChildViewById(rootView, id);
      if (rvNewcomer == null) {
        break missingId;
      }

      id = R.id.tv_newcomer;
      TextView tvNewcomer = ViewBindings.findChildViewById(rootView, id);
      if (tvNewcomer == null) {
        break missingId;
      }

      id = R.id.tv_see_more_newcomers;
      TextView tvSeeMoreNewcomers = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreNewcomers == null) {
        break missingId;
      }

      return new LayoutCourseRankingBinding(ivCourseHot, tvNewcomer, tvSeeMoreNewcomers,
          (ConstraintLayout) rootView, rvNewcomer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
