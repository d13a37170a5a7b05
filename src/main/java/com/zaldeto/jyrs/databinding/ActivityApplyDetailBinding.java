/*
 * Binds the activity_apply_detail layout to typed fields: two Buttons, two ImageViews, a
 * LinearLayout, a RecyclerView and a TitleBar under a ConstraintLayout root. The inflate methods
 * create the hierarchy and finish in bind, which can also wrap a view inflated elsewhere. bind
 * resolves the seven children in a fixed order and builds the binding only when all exist; the
 * first absent one is reported in a NullPointerException. The fields are final and set once by the
 * constructor.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;

public final class ActivityApplyDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddIntention;

  @NonNull
  public final Button btnPost;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView rvZone;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Assigns the arguments in the order bind supplies them, without checking for null.
   */
  public ActivityApplyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddIntention, @NonNull Button btnPost, @NonNull ImageView ivCollect,
      @NonNull ImageView ivShare, @NonNull LinearLayout llBtn, @NonNull RecyclerView rvZone,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnAddIntention = btnAddIntention;
    this.btnPost = btnPost;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.llBtn = llBtn;
    this.rvZone = rvZone;
    this.titleBar = titleBar;
  }

  /**
   * Returns the root as a ConstraintLayout, narrower than the View the interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent given, so there are no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a given parent contributes only layout params.
    View root = inflater.inflate(R.layout.activity_apply_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if btnAddIntention and btnPost exist but ivCollect does not, id is left as
    // R.id.ivCollect and the four later lookups are skipped.
    missingId: {
      id = R.id.btnAddIntention;
      Button btnAddIntention = ViewBindings.findChildViewById(rootView, id);
      if (btnAddIntention == null) {
        break missingId;
      }

      id = R.id.btnPost;
      Button btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.rvZone;
      RecyclerView rvZone = ViewBindings.findChildViewById(rootView, id);
      if (rvZone == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Runs only when all seven lookups returned views; rootView must be a ConstraintLayout for
      // the cast.
      return new ActivityApplyDetailBinding((ConstraintLayout) rootView, btnAddIntention, btnPost,
          ivCollect, ivShare, llBtn, rvZone, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
