/*
 * Binds a forum post row from adapter_forum_layout and fills it from a ForumData bean. bind looks
 * up the six row views and constructs the binding only through the private constructor. The
 * adapter then stores the bean with setBean and calls executePendingBindings, which copies the
 * author, title, content, like count, follow and like flags, and avatar into the views. setBean
 * alone changes nothing on screen, so the two calls must be made in that order for each bind of a
 * recycled row.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.entity.ForumData;
import com.zaldeto.jyrs.common.entity.UserBaseAppVo;

/**
 * Binding for adapter_forum_layout, a forum post row. The row's variables (bean, onlyMine,
 * lifecycleOwner) are set by the adapter; executePendingBindings() writes bean into the views.
 */
public final class AdapterForumLayoutBinding implements ViewBinding {
  /**
   * Private, unlike the child views; callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivForumAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvForumUser;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTitle;

  /**
   * The post shown by this row. While it is null, executePendingBindings leaves every view as it
   * was.
   */
  @Nullable
  private ForumData bean;

  @Nullable
  private Boolean onlyMine;

  @Nullable
  private LifecycleOwner lifecycleOwner;

  /**
   * Private, so instances come only from bind or from the inflate methods that call it.
   */
  private AdapterForumLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivForumAvatar,
      @NonNull TextView tvContent, @NonNull TextView tvFollow, @NonNull TextView tvForumUser,
      @NonNull TextView tvLike, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivForumAvatar = ivForumAvatar;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvForumUser = tvForumUser;
    this.tvLike = tvLike;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullable
  public ForumData getBean() {
    return bean;
  }

  /**
   * Only stores the value. The views change when executePendingBindings runs afterwards.
   */
  public void setBean(@Nullable ForumData bean) {
    this.bean = bean;
  }

  @Nullable
  public Boolean getOnlyMine() {
    return onlyMine;
  }

  public void setOnlyMine(@Nullable Boolean onlyMine) {
    this.onlyMine = onlyMine;
  }

  @Nullable
  public LifecycleOwner getLifecycleOwner() {
    return lifecycleOwner;
  }

  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    this.lifecycleOwner = lifecycleOwner;
  }

  /** Writes the current bean into the row's views. */
  public void executePendingBindings() {
    // Reads the field once so the rest of the method works on a single value.
    ForumData data = bean;
    if (data == null) {
      return;
    }
    UserBaseAppVo user = data.getUserBaseAppVo();
    // The nested user object takes precedence for the name. The post's own nickname is used only
    // when there is no user object, and the same choice is made for the avatar below.
    tvForumUser.setText(user != null ? user.getNickName() : data.getNickName());
    // The follow view's selected state is true only when a user object exists and its follower
    // flag is exactly "1". A missing user, a null flag or any other value clears it, so a recycled
    // row does not keep the previous post's state.
    tvFollow.setSelected(user != null && "1".equals(user.getFollowerFlag()));
    tvTitle.setText(data.getTitle());
    tvContent.setText(data.getContent());
    tvLike.setText(String.valueOf(data.getUpvoteNum()));
    // Like state uses the same "1" test on the post's own upvote flag; "0", null or anything else
    // leaves the view unselected.
    tvLike.setSelected("1".equals(data.getUpvoteFlag()));
    String avatar = user != null ? user.getAvatarUrl() : data.getAvatar();
    // Glide.with(view) scopes the load to that view. A later load into the same recycled view
    // replaces the earlier request, so a slow image cannot land on the wrong post.
    Glide.with(ivForumAvatar).load(avatar).into(ivForumAvatar);
  }

  @NonNull
  public static AdapterForumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterForumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; the root is added to it below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_forum_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterForumLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names the first absent view. For
    // example, a missing tv_like is reported even if tv_title is also absent.
    int id;
    missingId: {
      id = R.id.iv_forum_avatar;
      ImageView ivForumAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivForumAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_forum_user;
      TextView tvForumUser = ViewBindings.findChildViewById(rootView, id);
      if (tvForumUser == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The row root must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterForumLayoutBinding((LinearLayout) rootView, ivForumAvatar, tvContent,
          tvFollow, tvForumUser, tvLike, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
