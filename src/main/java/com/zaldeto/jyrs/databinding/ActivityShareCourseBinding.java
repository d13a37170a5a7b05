/*
 * Holds typed references to the views of the activity_share_course layout: three ImageViews, a
 * TitleBar and seven TextViews under a ConstraintLayout root. inflate builds the tree and passes
 * the root to bind, which resolves the eleven children by ID in the order written. Only when all
 * are found does it create the instance; the first absent ID halts the chain and is reported in a
 * thrown NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;

public final class ActivityShareCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivFriend;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvIcTip;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUpload;

  /**
   * Argument order matters. Several parameters share the TextView type, so swapping two of them,
   * such as tvTip and tvUpload, compiles but binds the wrong views.
   */
  public ActivityShareCourseBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivAdd,
      @NonNull ImageView ivFriend, @NonNull ImageView ivGroup, @NonNull TitleBar titleBar,
      @NonNull TextView tvContent, @NonNull TextView tvFriend, @NonNull TextView tvGroup,
      @NonNull TextView tvIcTip, @NonNull TextView tvShare, @NonNull TextView tvTip,
      @NonNull TextView tvUpload) {
    this.rootLayout = rootLayout;
    this.ivAdd = ivAdd;
    this.ivFriend = ivFriend;
    this.ivGroup = ivGroup;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvFriend = tvFriend;
    this.tvGroup = tvGroup;
    this.tvIcTip = tvIcTip;
    this.tvShare = tvShare;
    this.tvTip = tvTip;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityShareCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does so only when asked, and that call
    // needs a non-null parent, so inflate(inflater, null, true) fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_share_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareCourseBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups share one exit, and each sets id first. For instance, if iv_friend is
    // missing, the block breaks after two lookups with id set to R.id.iv_friend, and the nine
    // later IDs are never checked.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_friend;
      ImageView ivFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivFriend == null) {
        break missingId;
      }

      id = R.id.iv_group;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_ic_tip;
      TextView tvIcTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIcTip == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast here throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityShareCourseBinding((ConstraintLayout) rootView, ivAdd, ivFriend, ivGroup,
          titleBar, tvContent, tvFriend, tvGroup, tvIcTip, tvShare, tvTip, tvUpload);
    }
    // getResourceName gives the full package:type/entry name of the failed ID for the message.
    // Callers see an exception, never a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
