/*
 * Binds R.layout.activity_feed_back to a LinearLayout root and seven typed child views, including
 * a DslTabLayout and a RecyclerView. Both inflate overloads produce the root and delegate to bind,
 * which checks the ids in the order they are declared. It throws a NullPointerException naming the
 * first one absent. A caller holds the result, uses getRoot for the view tree and reaches children
 * through the final fields.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;

/**
 * Typed references to the views of R.layout.activity_feed_back. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout, so getRoot returns exactly the view that
   * was inflated or passed in.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final EditText editIssue;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFeedbackRecords;

  @NonNull
  public final TextView tvNum;

  /**
   * Stores references only and checks none of them for null, so a caller bypassing bind must
   * supply every view itself.
   */
  public ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm, @NonNull DslTabLayout dslTabLayout, @NonNull EditText editIssue, @NonNull RecyclerView rvImage, @NonNull TitleBar titleBar, @NonNull TextView tvFeedbackRecords, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dslTabLayout = dslTabLayout;
    this.editIssue = editIssue;
    this.rvImage = rvImage;
    this.titleBar = titleBar;
    this.tvFeedbackRecords = tvFeedbackRecords;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to derive layout params because attachToRoot is false;
    // adding to the parent is the explicit step below.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in declaration order; with both btnConfirm and tvNum missing, the message
      // names btnConfirm and tvNum is never searched.
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dslTabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.editIssue;
      EditText editIssue = ViewBindings.findChildViewById(rootView, id);
      if (editIssue == null) {
        break missingId;
      }

      id = R.id.rvImage;
      // A view with this id that is not a RecyclerView makes the unchecked generic assignment
      // throw ClassCastException.
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvFeedbackRecords;
      TextView tvFeedbackRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackRecords == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivityFeedBackBinding((LinearLayout) rootView, btnConfirm, dslTabLayout, editIssue, rvImage, titleBar, tvFeedbackRecords, tvNum);
    }
    // Only the break path gets here; the message ends with the id's package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
