/*
 * Holds direct references to the views of the activity_post_details layout that carry a required
 * ID, so callers reach them through fields instead of repeated lookups. A binding is made either
 * by inflate, which inflates the layout and hands the new root to bind, or by calling bind on an
 * existing view tree. bind looks each ID up under the root in a fixed order and stops at the first
 * absent one, throwing a NullPointerException that names it. Only when every lookup succeeds does
 * it call the constructor. The root itself must be a ConstraintLayout, because bind casts it to
 * that type.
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
import androidx.constraintlayout.helper.widget.Layer;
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
 * Every public field is final and set once by the constructor, so a binding reflects the view tree
 * it was built from; inflating or binding again yields a separate instance rather than updating
 * this one.
 */
public final class ActivityPostDetailsBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout; getRoot returns it, so it is the
   * view to hand to whatever hosts this layout.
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
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivThumbsUp;

  /**
   * Layer is a ConstraintLayout helper that refers to other views by ID rather than containing
   * them; it is still looked up and required like any other view here.
   */
  @NonNull
  public final Layer layerInfo;

  @NonNull
  public final LinearLayout llButt;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llFrequency;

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

  /**
   * Bound from R.id.nested_scrollView, while nestScroll comes from the separate ID
   * R.id.nestScroll, so the two NestedScrollView fields refer to different views.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvZone;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFrequency;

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
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as MyWebView, so the view under R.id.webview must be that class or a subclass; any other
   * class there fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final MyWebView webview;

  @NonNull
  public final TextView moreTitle;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvFieldType;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReplies;

  @NonNull
  public final TextView tvStays;

  public ActivityPostDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editReply, @NonNull EaseImageView eivAvatar,
      @NonNull ImageView ivCollect, @NonNull ImageView ivLogotype, @NonNull ImageView ivShare,
      @NonNull ImageView ivThumbsUp, @NonNull Layer layerInfo, @NonNull LinearLayout llButt,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llFrequency,
      @NonNull LinearLayout llFunction, @NonNull LinearLayout llGoTop, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llThumbsUp, @NonNull LinearLayout llwebview,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvZone,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull StateLayout stateLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvAttribute, @NonNull TextView tvCommentNum,
      @NonNull TextView tvFollow, @NonNull TextView tvFrequency, @NonNull TextView tvLabel,
      @NonNull TextView tvLikes, @NonNull TextView tvName, @NonNull TextView tvNumberViews,
      @NonNull TextView tvSend, @NonNull TextView tvShare, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull MyWebView webview,
      @NonNull TextView moreTitle,
      @NonNull NestedScrollView nestScroll,
      @NonNull TextView tvCompany,
      @NonNull TextView tvFieldType,
      @NonNull TextView tvNumber,
      @NonNull TextView tvReplies,
      @NonNull TextView tvStays) {
    this.rootView = rootView;
    this.editReply = editReply;
    this.eivAvatar = eivAvatar;
    this.ivCollect = ivCollect;
    this.ivLogotype = ivLogotype;
    this.ivShare = ivShare;
    this.ivThumbsUp = ivThumbsUp;
    this.layerInfo = layerInfo;
    this.llButt = llButt;
    this.llCollection = llCollection;
    this.llFrequency = llFrequency;
    this.llFunction = llFunction;
    this.llGoTop = llGoTop;
    this.llShare = llShare;
    this.llThumbsUp = llThumbsUp;
    this.llwebview = llwebview;
    this.nestedScrollView = nestedScrollView;
    this.rvZone = rvZone;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvAttribute = tvAttribute;
    this.tvCommentNum = tvCommentNum;
    this.tvFollow = tvFollow;
    this.tvFrequency = tvFrequency;
    this.tvLabel = tvLabel;
    this.tvLikes = tvLikes;
    this.tvName = tvName;
    this.tvNumberViews = tvNumberViews;
    this.tvSend = tvSend;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webview = webview;
    this.moreTitle = moreTitle;
    this.nestScroll = nestScroll;
    this.tvCompany = tvCompany;
    this.tvFieldType = tvFieldType;
    this.tvNumber = tvNumber;
    this.tvReplies = tvReplies;
    this.tvStays = tvStays;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, the one combination in which the
   * three-argument form never touches parent.
   */
  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters and the call
    // returns the inflated root itself; if it attached, LayoutInflater would return parent instead
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_post_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing ID surfaces here as the NullPointerException from bind, after the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding all required IDs, freshly
   * inflated or already on screen; it only looks views up and does not change them.
   */
  @NonNull
  public static ActivityPostDetailsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Labeled block: each failed lookup breaks out of it to the error path below, and only the
    // return at its end leaves the method normally, so reaching the code after the block always
    // means a view was missing.
    missingId: {
      id = R.id.edit_reply;
      // findChildViewById returns null when no view under the root has this ID; its result is cast
      // by the assignment, so a view of an unexpected class under the ID throws ClassCastException
      // instead of taking the null path.
      TextInputEditText editReply = ViewBindings.findChildViewById(rootView, id);
      if (editReply == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several IDs are absent only the first is reported;
      // for example, with edit_reply present and both eiv_avatar and iv_collect absent, the break
      // happens here with id equal to R.id.eiv_avatar and the message names eiv_avatar.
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

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_thumbs_up;
      ImageView ivThumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbsUp == null) {
        break missingId;
      }

      id = R.id.layer_info;
      Layer layerInfo = ViewBindings.findChildViewById(rootView, id);
      if (layerInfo == null) {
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

      id = R.id.ll_frequency;
      LinearLayout llFrequency = ViewBindings.findChildViewById(rootView, id);
      if (llFrequency == null) {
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

      // This ID and R.id.nestScroll further down are both looked up as NestedScrollView, and each
      // must be present on its own for the binding to succeed.
      id = R.id.nested_scrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_zone;
      RecyclerView rvZone = ViewBindings.findChildViewById(rootView, id);
      if (rvZone == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_attribute;
      TextView tvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvAttribute == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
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

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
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

      id = R.id.moreTitle;
      TextView moreTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreTitle == null) {
        break missingId;
      }

      id = R.id.nestScroll;
      NestedScrollView nestScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestScroll == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvFieldType;
      TextView tvFieldType = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldType == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvReplies;
      TextView tvReplies = ViewBindings.findChildViewById(rootView, id);
      if (tvReplies == null) {
        break missingId;
      }

      id = R.id.tvStays;
      TextView tvStays = ViewBindings.findChildViewById(rootView, id);
      if (tvStays == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the lookups do not check the root's own
      // type, so a root that is not a ConstraintLayout fails at this cast with ClassCastException.
      return new ActivityPostDetailsBinding((ConstraintLayout) rootView, editReply, eivAvatar,
          ivCollect, ivLogotype, ivShare, ivThumbsUp, layerInfo, llButt, llCollection, llFrequency,
          llFunction, llGoTop, llShare, llThumbsUp, llwebview, nestedScrollView, rvZone,
          smartRefreshLayout, stateLayout, titleBar, tvAttribute, tvCommentNum, tvFollow,
          tvFrequency, tvLabel, tvLikes, tvName, tvNumberViews, tvSend, tvShare, tvTime, tvTitle,
          webview,
          moreTitle,
          nestScroll,
          tvCompany,
          tvFieldType,
          tvNumber,
          tvReplies,
          tvStays);
    }
    // Converts the numeric ID left in id into its resource name, of the form package:type/entry,
    // so the message identifies the view by name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind true; a caller that
    // must cope with a layout lacking these views has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
