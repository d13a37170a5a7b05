/*
 * Holds typed references to every required view in the activity_issue_details layout, among them
 * an input field, a web view, a list, a refresh container, two state containers and a draggable
 * frame. Both inflate methods create the view tree and pass it to bind, which finds each child by
 * id in a fixed order and then builds the binding in one constructor call. If one id cannot be
 * found, bind stops at that id and throws an exception that names it, so a binding either holds
 * every view or does not exist. The instance shares nothing with other objects apart from the
 * views it points to.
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
import com.zaldeto.jyrs.common.widget.DragFloatActionButton;
import com.zaldeto.jyrs.common.widget.EaseImageView;
import com.zaldeto.jyrs.common.widget.MyWebView;
import com.zaldeto.jyrs.common.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.widget.FrameLayout;

/**
 * Its fields are public, final and non-null; code using this binding reads widgets directly, and a
 * replaced view (for example a re-inflated layout) needs a new binding.
 */
public final class ActivityIssueDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting its argument, so the layout must start with a
   * ConstraintLayout.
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
  public final DragFloatActionButton ivLevitation;

  @NonNull
  public final ImageView ivLogotype;

  @NonNull
  public final ImageView ivThumbsUp;

  /**
   * Layer is a ConstraintLayout helper, but bind fetches it by id like any other child, so it is
   * required just as strictly.
   */
  @NonNull
  public final Layer layerInfo;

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

  /**
   * stateLayout and stateLayout1 have the same type and differ only by id, so swapping them in the
   * constructor call would compile and bind each name to the other view.
   */
  @NonNull
  public final StateLayout stateLayout;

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
  public final TextView tvTotal;

  @NonNull
  public final MyWebView webview;

  /**
   * This field and the three after it break the alphabetical order of the rest; constructor
   * parameters and the call in bind use the same trailing order, and any new field has to be added
   * at the same position in all three places.
   */
  @NonNull
  public final FrameLayout draggableViewGroup;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvType;

  /**
   * Constructor arguments are matched by position; with many TextView parameters in a row, a slip
   * in order gives no compile error but silently binds the wrong widget.
   */
  public ActivityIssueDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editReply, @NonNull EaseImageView eivAvatar,
      @NonNull ImageView ivCollect, @NonNull DragFloatActionButton ivLevitation,
      @NonNull ImageView ivLogotype, @NonNull ImageView ivThumbsUp, @NonNull Layer layerInfo,
      @NonNull LinearLayout llButt, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llFunction, @NonNull LinearLayout llGoTop,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llThumbsUp,
      @NonNull LinearLayout llwebview, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvZone, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull StateLayout stateLayout, @NonNull StateLayout stateLayout1,
      @NonNull TitleBar titleBar, @NonNull TextView tvAttribute, @NonNull TextView tvFollow,
      @NonNull TextView tvLabel, @NonNull TextView tvLikes, @NonNull TextView tvName,
      @NonNull TextView tvNumberViews, @NonNull TextView tvSend, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTotal, @NonNull MyWebView webview,
      @NonNull FrameLayout draggableViewGroup,
      @NonNull TextView tvAuthor,
      @NonNull TextView tvPlayNum,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.editReply = editReply;
    this.eivAvatar = eivAvatar;
    this.ivCollect = ivCollect;
    this.ivLevitation = ivLevitation;
    this.ivLogotype = ivLogotype;
    this.ivThumbsUp = ivThumbsUp;
    this.layerInfo = layerInfo;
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
    this.tvTotal = tvTotal;
    this.webview = webview;
    this.draggableViewGroup = draggableViewGroup;
    this.tvAuthor = tvAuthor;
    this.tvPlayNum = tvPlayNum;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the constructor's root instance; no copy is made, so layout changes made through
    // it affect the views on screen.
    return rootView;
  }

  @NonNull
  public static ActivityIssueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, for callers that set the root as an activity's
    // content themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the parent only
    // shapes the layout params here.
    View root = inflater.inflate(R.layout.activity_issue_details, parent, false);
    // Attaching is done by hand after inflation; parent must then be non-null or the next line
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate routes finish here, so the missing-view check below applies to inflated trees
    // as well as to views passed straight to bind.
    return bind(root);
  }

  /**
   * Accepts any View, but it succeeds only if every id below is found among that view's
   * descendants and the view itself is a ConstraintLayout.
   */
  @NonNull
  public static ActivityIssueDetailsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failure path after it can report whichever id was
    // being looked up when the block was left.
    int id;
    // Breaking out of this block skips the return and lands on the exception path; no partial
    // binding escapes.
    missingId: {
      id = R.id.editReply;
      // The generic lookup takes its type from the local variable, so if the view with this id is
      // not a TextInputEditText the assignment throws ClassCastException instead of reporting a
      // missing view.
      TextInputEditText editReply = ViewBindings.findChildViewById(rootView, id);
      if (editReply == null) {
        break missingId;
      }

      id = R.id.eivAvatar;
      EaseImageView eivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (eivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivLevitation;
      // DragFloatActionButton is a custom widget, so the layout entry with this id must be that
      // class or a subclass.
      DragFloatActionButton ivLevitation = ViewBindings.findChildViewById(rootView, id);
      if (ivLevitation == null) {
        break missingId;
      }

      id = R.id.ivLogotype;
      ImageView ivLogotype = ViewBindings.findChildViewById(rootView, id);
      if (ivLogotype == null) {
        break missingId;
      }

      id = R.id.ivThumbsUp;
      ImageView ivThumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbsUp == null) {
        break missingId;
      }

      id = R.id.layerInfo;
      Layer layerInfo = ViewBindings.findChildViewById(rootView, id);
      if (layerInfo == null) {
        break missingId;
      }

      id = R.id.llButt;
      LinearLayout llButt = ViewBindings.findChildViewById(rootView, id);
      if (llButt == null) {
        break missingId;
      }

      id = R.id.llCollection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.llFunction;
      LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.llGoTop;
      LinearLayout llGoTop = ViewBindings.findChildViewById(rootView, id);
      if (llGoTop == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llThumbsUp;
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
      // The NestedScrollView, RecyclerView and SmartRefreshLayout are all looked up from the same
      // root, so each id needs only to exist somewhere below it, not as a direct child.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvZone;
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

      id = R.id.tvAttribute;
      TextView tvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvAttribute == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLikes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumberViews;
      TextView tvNumberViews = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberViews == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.webview;
      // MyWebView is a custom class, so a plain WebView in the layout under this id would fail the
      // typed assignment.
      MyWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // First of the four checks that run after the alphabetical ones; if one of these and an
      // earlier id are both missing, the earlier id is the one reported.
      id = R.id.draggableViewGroup;
      FrameLayout draggableViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (draggableViewGroup == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvPlayNum;
      TextView tvPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNum == null) {
        break missingId;
      }

      // Final lookup; passing it means all required ids were found with matching types.
      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast here, after all child checks, so a wrong root class shows up as
      // ClassCastException only when every child is present.
      return new ActivityIssueDetailsBinding((ConstraintLayout) rootView, editReply, eivAvatar,
          ivCollect, ivLevitation, ivLogotype, ivThumbsUp, layerInfo, llButt, llCollection,
          llFunction, llGoTop, llShare, llThumbsUp, llwebview, nestedScrollView, rvZone,
          smartRefreshLayout, stateLayout, stateLayout1, titleBar, tvAttribute, tvFollow, tvLabel,
          tvLikes, tvName, tvNumberViews, tvSend, tvTime, tvTitle, tvTotal, webview,
          draggableViewGroup,
          tvAuthor,
          tvPlayNum,
          tvType);
    }
    // Converts the failed id to its resource name; a missing tvType, for instance, yields a name
    // of the form package:id/tvType in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null upholds the NonNull annotation on bind and on every field
    // of the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
