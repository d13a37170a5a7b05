/*
 * Binds the fragment_forum layout to typed fields. The inflate overloads create the tree and
 * delegate to bind, which searches beneath the root for the tab layout, the DragFloatActionButton,
 * the ranking image and the pager, and then builds the instance. The root is exposed twice, as
 * rootView and as cl, because bind casts the same root object into both fields. If any of the four
 * views cannot be found, bind stops with an exception that names that view's id.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.DragFloatActionButton;

public final class FragmentForumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final DragFloatActionButton ivLevitation;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final ViewPager viewpager;

  public FragmentForumBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull DslTabLayout dslTabLayout, @NonNull DragFloatActionButton ivLevitation,
      @NonNull ImageView ivRanking, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    // cl and rootView hold one object, so changes made through either field act on the same root.
    this.cl = cl;
    this.dslTabLayout = dslTabLayout;
    this.ivLevitation = ivLevitation;
    this.ivRanking = ivRanking;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller is responsible for adding the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching happens through addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // The first lookup that returns null jumps out with id still holding its value. For example, a
    // missing iv_ranking skips the viewpager search and is the one reported.
    missingId: {
      // cl is the root itself, not a child found by id, so it has no null check and cannot be
      // missing. If the root is not a ConstraintLayout, this cast throws ClassCastException before
      // any lookup runs.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.dsl_tab_layout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.iv_levitation;
      DragFloatActionButton ivLevitation = ViewBindings.findChildViewById(rootView, id);
      if (ivLevitation == null) {
        break missingId;
      }

      id = R.id.iv_ranking;
      ImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentForumBinding((ConstraintLayout) rootView, cl, dslTabLayout, ivLevitation,
          ivRanking, viewpager);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
