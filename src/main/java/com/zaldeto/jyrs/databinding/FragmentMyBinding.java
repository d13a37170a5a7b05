/*
 * Gives typed access to the views of the fragment_my layout, whose root is a NestedScrollView.
 * Both inflate methods end in bind, and callers holding an already inflated view call bind
 * directly. bind resolves every required child and then either builds the object or throws. The
 * constructor only stores what it is given, so every lookup and check happens in bind.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final TitleFigureInfoBinding include;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final RecyclerView rvFeedback;

  @NonNull
  public final RecyclerView rvNav;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMyPost;

  /**
   * Stores the references without checking them; bind is the path that makes sure every argument
   * comes from one inflated tree.
   */
  public FragmentMyBinding(@NonNull NestedScrollView root, @NonNull TitleFigureInfoBinding include,
      @NonNull ImageView ivAuthentication, @NonNull ImageView ivInvite,
      @NonNull RecyclerView rvFeedback, @NonNull RecyclerView rvNav, @NonNull TextView tvFeedback,
      @NonNull TextView tvMore, @NonNull TextView tvMyPost) {
    this.root = root;
    this.include = include;
    this.ivAuthentication = ivAuthentication;
    this.ivInvite = ivInvite;
    this.rvFeedback = rvFeedback;
    this.rvNav = rvNav;
    this.tvFeedback = tvFeedback;
    this.tvMore = tvMore;
    this.tvMyPost = tvMyPost;
  }

  /**
   * Narrows the ViewBinding root type to NestedScrollView, the same object that bind cast from
   * rootView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching separately makes this return the layout's own root rather
    // than parent, while parent still supplies the root's layout params. attachToParent true needs
    // a non-null parent, because calling addView on null throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Any failed lookup breaks straight to the error path below while id still names the view not
    // found; only a complete set of views reaches the return.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Wraps the included view in its own binding before the remaining lookups run.
      TitleFigureInfoBinding binding_include = TitleFigureInfoBinding.bind(include);

      id = R.id.iv_authentication;
      ImageView ivAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthentication == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.rv_feedback;
      RecyclerView rvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedback == null) {
        break missingId;
      }

      id = R.id.rv_nav;
      RecyclerView rvNav = ViewBindings.findChildViewById(rootView, id);
      if (rvNav == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_my_post;
      TextView tvMyPost = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPost == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; any other root type raises
      // ClassCastException here.
      return new FragmentMyBinding((NestedScrollView) rootView, binding_include, ivAuthentication,
          ivInvite, rvFeedback, rvNav, tvFeedback, tvMore, tvMyPost);
    }
    // Example: if tv_more is absent, id still holds R.id.tv_more at the break, so the message ends
    // with a resource name ending in id/tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
