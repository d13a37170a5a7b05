/*
 * Gives typed access to the fragment_product_posts_search layout, whose root is a
 * ConstraintLayout. Its six required children are two StateLayouts, two RecyclerViews and two
 * TextViews, named in apply and post pairs. The inflate methods inflate the layout and hand the
 * root to bind, which finds each child or throws, then passes all of them to the constructor.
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

import com.drake.statelayout.StateLayout;
import com.zaldeto.jyrs.R;

public final class FragmentProductPostsSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final StateLayout applyStateLayout;

  @NonNull
  public final StateLayout postStateLayout;

  @NonNull
  public final RecyclerView rvApply;

  @NonNull
  public final RecyclerView rvPost;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvPost;

  /**
   * Assigns the given references as they are, with no null or type checks; bind is what guarantees
   * they are present.
   */
  public FragmentProductPostsSearchBinding(@NonNull ConstraintLayout root,
      @NonNull StateLayout applyStateLayout, @NonNull StateLayout postStateLayout,
      @NonNull RecyclerView rvApply, @NonNull RecyclerView rvPost, @NonNull TextView tvApply,
      @NonNull TextView tvPost) {
    this.root = root;
    this.applyStateLayout = applyStateLayout;
    this.postStateLayout = postStateLayout;
    this.rvApply = rvApply;
    this.rvPost = rvPost;
    this.tvApply = tvApply;
    this.tvPost = tvPost;
  }

  /**
   * Returns the same ConstraintLayout instance every time, typed more narrowly than the
   * ViewBinding interface requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentProductPostsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductPostsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root, not parent; the explicit
    // addView then attaches it when asked, and it needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_product_posts_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductPostsSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // id is updated before each lookup, so when the block is left by break it identifies the child
    // that was missing.
    missingId: {
      id = R.id.apply_state_layout;
      StateLayout applyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyStateLayout == null) {
        break missingId;
      }

      id = R.id.post_state_layout;
      StateLayout postStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (postStateLayout == null) {
        break missingId;
      }

      id = R.id.rv_apply;
      RecyclerView rvApply = ViewBindings.findChildViewById(rootView, id);
      if (rvApply == null) {
        break missingId;
      }

      // Example: if only rv_post is absent, the two state layouts and rv_apply are found first,
      // then the break leaves id equal to R.id.rv_post for the message.
      id = R.id.rv_post;
      RecyclerView rvPost = ViewBindings.findChildViewById(rootView, id);
      if (rvPost == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException even when
      // every child was found.
      return new FragmentProductPostsSearchBinding((ConstraintLayout) rootView, applyStateLayout,
          postStateLayout, rvApply, rvPost, tvApply, tvPost);
    }
    // Turns the integer id into its resource name so the exception names the missing view instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
