/*
 * Gives typed access to the fragment_course_comments layout: a reply input (TextInputEditText), a
 * LinearLayout, a RecyclerView, a SmartRefreshLayout, a StateLayout and two TextViews under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, which looks up the
 * seven ids in a fixed order and throws, naming the first missing one. The instance holds only
 * these final references, so each inflated tree needs its own binding.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.zaldeto.jyrs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCourseCommentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editReply;

  @NonNull
  public final LinearLayout llButt;

  @NonNull
  public final RecyclerView rvZone;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTotal;

  /**
   * tvSend and tvTotal are both TextView and sit next to each other, so swapping them in a call
   * still compiles but exchanges the two fields; bind passes them in declaration order.
   */
  public FragmentCourseCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editReply, @NonNull LinearLayout llButt,
      @NonNull RecyclerView rvZone, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull StateLayout stateLayout, @NonNull TextView tvSend, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.editReply = editReply;
    this.llButt = llButt;
    this.rvZone = rvZone;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateLayout = stateLayout;
    this.tvSend = tvSend;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the inflated ConstraintLayout rather than
    // parent; attaching is done by addView just after.
    View root = inflater.inflate(R.layout.fragment_course_comments, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, needs a non-null parent, and happens before
      // bind, so a failed bind leaves the root already added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseCommentsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The seven lookups run from editReply through tvTotal in this order; if tvSend and tvTotal
      // are both gone, the message names tvSend, since the block is left at the first miss.
      id = R.id.editReply;
      TextInputEditText editReply = ViewBindings.findChildViewById(rootView, id);
      if (editReply == null) {
        break missingId;
      }

      id = R.id.llButt;
      LinearLayout llButt = ViewBindings.findChildViewById(rootView, id);
      if (llButt == null) {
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

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout, and only
      // after all seven views have been found.
      return new FragmentCourseCommentsBinding((ConstraintLayout) rootView, editReply, llButt,
          rvZone, smartRefreshLayout, stateLayout, tvSend, tvTotal);
    }
    // id still holds the resource id of the view that was not found, and getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
