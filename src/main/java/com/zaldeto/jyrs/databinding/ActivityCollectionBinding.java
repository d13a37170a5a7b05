/*
 * Binds the collection screen's layout: a DslTabLayout, a TitleBar, a plain View and a ViewPager2
 * inside a ConstraintLayout root. inflate creates the tree and passes its root to bind. bind
 * locates each child by id in order and returns the binding, or throws a NullPointerException
 * naming the first id it could not find. Nothing here connects the tabs to the pager; callers
 * reach both through the fields.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 vp2;

  public ActivityCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout dslTabLayout, @NonNull TitleBar titleBar, @NonNull View view,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.dslTabLayout = dslTabLayout;
    this.titleBar = titleBar;
    this.view = view;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dslTabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vp2;
      // findChildViewById casts to the declared type, so if the vp2 element were not a ViewPager2,
      // this assignment would throw a ClassCastException rather than take the missing-view path.
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null; the root must be a ConstraintLayout
      // for the cast.
      return new ActivityCollectionBinding((ConstraintLayout) rootView, dslTabLayout, titleBar,
          view, vp2);
    }
    // id holds whichever lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
