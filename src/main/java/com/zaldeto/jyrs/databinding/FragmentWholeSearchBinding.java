/*
 * Binds the fragment_whole_search layout: a ConstraintLayout root with a NoScrollViewPager, a
 * DslTabLayout and an ImageView. inflate builds the tree and passes it to bind, which finds the
 * three children in order. If any child is absent, bind throws and names the missing id. The
 * fields are final, so a binding stays tied to the tree it was created from.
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

import com.angcyo.tablayout.DslTabLayout;
import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.NoScrollViewPager;

/**
 * 全局搜索
 */
public final class FragmentWholeSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * ViewPager
   */
  @NonNull
  public final NoScrollViewPager VP;

  /**
   * tab
   */
  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final ImageView ivMore;

  public FragmentWholeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoScrollViewPager VP, @NonNull DslTabLayout dslTabLayout,
      @NonNull ImageView ivMore) {
    this.rootView = rootView;
    this.VP = VP;
    this.dslTabLayout = dslTabLayout;
    this.ivMore = ivMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWholeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that uses no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWholeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so the parent only supplies layout params during
    // inflation. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_whole_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWholeSearchBinding bind(@NonNull View rootView) {
    // Kept outside the block so it still names the failed lookup after a break.
    int id;
    missingId: {
      // The lookup order is VP, then dsl_tab_layout, then iv_more; the first null stops the search
      // and leaves id on that view.
      id = R.id.VP;
      NoScrollViewPager VP = ViewBindings.findChildViewById(rootView, id);
      if (VP == null) {
        break missingId;
      }

      id = R.id.dsl_tab_layout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // The root is cast unchecked, so the layout's root must be a ConstraintLayout.
      return new FragmentWholeSearchBinding((ConstraintLayout) rootView, VP, dslTabLayout, ivMore);
    }
    // The numeric id is turned into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
