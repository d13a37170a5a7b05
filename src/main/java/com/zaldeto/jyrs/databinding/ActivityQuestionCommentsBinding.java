/*
 * Wraps the view tree inflated from R.layout.activity_question_comments in an object that holds
 * one final, typed reference for each required view, so callers reach views through fields instead
 * of repeated id lookups. Both inflate methods build the tree and pass its root to bind. bind
 * looks up twenty-nine child views by id in a fixed order and calls the constructor only when
 * every lookup succeeds. The first absent id instead ends in a NullPointerException that names
 * that resource, so a caller gets either a complete binding or none.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.EaseImageView;
import com.zaldeto.jyrs.common.widget.MyWebView;
import com.zaldeto.jyrs.common.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one tree it
 * was built from; a newly inflated tree needs a new binding from bind.
 */
public final class ActivityQuestionCommentsBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind gets it by casting the view it was given, not by an id
   * lookup, so it is the one field never checked against null.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editReply;

  @NonNull
  public final EaseImageView eivAvatar;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLogotype;

  @NonNull
  public final ImageView ivThumbsUp;

  @NonNull
  public final LinearLayout llButt;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llGoTop;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llThumbsUp;

  @NonNull
  public final LinearLayout llwebview;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvZone;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * A second StateLayout, found under its own id stateLayout1, so it is a different view from
   * stateLayout.
   */
  @NonNull
  public final StateLayout stateLayout1;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumberViews;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MyWebView webview;

  /**
   * Looked up last, under R.id.mNestedScrollView, and separate from nestedScrollView, which has
   * its own id.
   */
  @NonNull
  public final NestedScrollView mNestedScrollView;

  public ActivityQuestionCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editReply, @NonNull EaseImageView eivAvatar,
      @NonNull ImageView ivCollect, @NonNull ImageView ivLogotype, @NonNull ImageView ivThumbsUp,
      @NonNull LinearLayout llButt, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llFunction, @NonNull LinearLayout llGoTop, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llThumbsUp, @NonNull LinearLayout llwebview,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvZone,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull StateLayout stateLayout,
      @NonNull StateLayout stateLayout1, @NonNull TitleBar titleBar,
      @NonNull TextView tvAttribute, @NonNull TextView tvFollow, @NonNull TextView tvLabel,
      @NonNull TextView tvLikes, @NonNull TextView tvName, @NonNull TextView tvNumberViews,
      @NonNull TextView tvSend, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull MyWebView webview,
      @NonNull NestedScrollView mNestedScrollView) {
    this.rootView = rootView;
    this.editReply = editReply;
    this.eivAvatar = eivAvatar;
    this.ivCollect = ivCollect;
    this.ivLogotype = ivLogotype;
    this.ivThumbsUp = ivThumbsUp;
    this.llButt = llButt;
    this.llCollection = llCollection;
    this.llFunction = llFunction;
    this.llGoTop = llGoTop;
    this.llShare = llShare;
    this.llThumbsUp = llThumbsUp;
    this.llwebview = llwebview;
    this.nestedScrollView = nestedScrollView;
    this.rvZone = rvZone;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateLayout = stateLayout;
    this.stateLayout1 = stateLayout1;
    this.titleBar = titleBar;
    this.tvAttribute = tvAttribute;
    this.tvFollow = tvFollow;
    this.tvLabel = tvLabel;
    this.tvLikes = tvLikes;
    this.tvName = tvName;
    this.tvNumberViews = tvNumberViews;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webview = webview;
    this.mNestedScrollView = mNestedScrollView;
  }

  /**
   * Returns the ConstraintLayout stored at construction, so repeated calls give the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. LayoutInflater then has no container to resolve the
   * root's layout parameters against.
   */
  @NonNull
  public static ActivityQuestionCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because the view is then added with
   * parent.addView; passing null together with true throws NullPointerException on that call.
   */
  @NonNull
  public static ActivityQuestionCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout parameters suited to parent
    // without attaching the view. The addView below therefore decides attachment, and inflate
    // returns the new root rather than parent.
    View root = inflater.inflate(R.layout.activity_question_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, not on parent, so the lookups stay inside this layout even
    // when parent has other children.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, including one inflated elsewhere. rootView
   * must be a ConstraintLayout, or the cast in the final constructor call throws
   * ClassCastException, and that happens only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityQuestionCommentsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // The label has the same name as the String local declared after the block, which compiles
    // because Java keeps labels in a separate namespace. Only a break reaches the statements after
    // the block, since the success path returns from inside it.
    missingId: {
      id = R.id.edit_reply;
      // findChildViewById is generic, so this assignment casts the result to TextInputEditText. A
      // view with this id but of another class fails here with ClassCastException, not with the
      // missing-view message. The search walks rootView's children in order and returns the first
      // match, so a duplicated id binds its first occurrence.
      TextInputEditText editReply = ViewBindings.findChildViewById(rootView, id);
      if (editReply == null) {
        break missingId;
      }

      id = R.id.eiv_avatar;
      EaseImageView eivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (eivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_logotype;
      ImageView ivLogotype = ViewBindings.findChildViewById(rootView, id);
      if (ivLogotype == null) {
        break missingId;
      }

      id = R.id.iv_thumbs_up;
      ImageView ivThumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbsUp == null) {
        break missingId;
      }

      id = R.id.ll_butt;
      LinearLayout llButt = ViewBindings.findChildViewById(rootView, id);
      if (llButt == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.ll_go_top;
      LinearLayout llGoTop = ViewBindings.findChildViewById(rootView, id);
      if (llGoTop == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_thumbs_up;
      LinearLayout llThumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (llThumbsUp == null) {
        break missingId;
      }

      id = R.id.llwebview;
      LinearLayout llwebview = ViewBindings.findChildViewById(rootView, id);
      if (llwebview == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_zone;
      RecyclerView rvZone = ViewBindings.findChildViewById(rootView, id);
      if (rvZone == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout1;
      StateLayout stateLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout1 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_attribute;
      TextView tvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvAttribute == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_likes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number_views;
      TextView tvNumberViews = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberViews == null) {
        break missingId;
      }

      // The order of these checks decides which id gets reported. For example, if both tv_send and
      // webview are absent, id holds tv_send when the block is left, because that check runs
      // first.
      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      MyWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups returned non-null. The arguments follow the
      // constructor's parameter order, so a new view must go in at the same position in both
      // places.
      return new ActivityQuestionCommentsBinding((ConstraintLayout) rootView, editReply, eivAvatar,
          ivCollect, ivLogotype, ivThumbsUp, llButt, llCollection, llFunction, llGoTop, llShare,
          llThumbsUp, llwebview, nestedScrollView, rvZone, smartRefreshLayout, stateLayout,
          stateLayout1, titleBar, tvAttribute, tvFollow, tvLabel, tvLikes, tvName, tvNumberViews,
          tvSend, tvTime, tvTitle, webview,
          mNestedScrollView);
    }
    // id holds the first absent resource, and getResourceName turns it into its full
    // package:type/entry name; for example, a missing tv_title gives a name ending in
    // :id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, is what keeps bind and both inflate methods from
    // ever handing out a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
