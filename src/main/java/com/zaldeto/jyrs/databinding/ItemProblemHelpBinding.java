/*
 * Binds the item_problem_help layout, whose root ConstraintLayout doubles as clHotCourse and holds
 * an ImageView and five TextViews. Inflation reads R.layout.item_problem_help and passes the root
 * to bind. bind looks up the six children by id in a fixed order. It builds the binding only when
 * all six are found; otherwise it reports the first missing id through a NullPointerException.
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

public final class ItemProblemHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout clHotCourse;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvNumberMsg;

  @NonNull
  public final TextView tvNumberViews;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the arguments as given. The non-null guarantee comes only from bind, which calls this
   * after every lookup has succeeded.
   */
  public ItemProblemHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHotCourse, @NonNull ImageView ivCollect,
      @NonNull TextView tvFollow, @NonNull TextView tvNumberMsg, @NonNull TextView tvNumberViews,
      @NonNull TextView tvReply, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHotCourse = clHotCourse;
    this.ivCollect = ivCollect;
    this.tvFollow = tvFollow;
    this.tvNumberMsg = tvNumberMsg;
    this.tvNumberViews = tvNumberViews;
    this.tvReply = tvReply;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the root is then added with
   * addView. The root is never attached by inflate itself.
   */
  @NonNull
  public static ItemProblemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_problem_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      // A root of the wrong class fails here with ClassCastException, before any child is looked
      // up.
      ConstraintLayout clHotCourse = (ConstraintLayout) rootView;

      // Lookups run in the listed order, and each one sets id first. A null result breaks out with
      // id naming that view.
      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_number_msg;
      TextView tvNumberMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberMsg == null) {
        break missingId;
      }

      id = R.id.tv_number_views;
      TextView tvNumberViews = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberViews == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null.
      return new ItemProblemHelpBinding((ConstraintLayout) rootView, clHotCourse, ivCollect,
          tvFollow, tvNumberMsg, tvNumberViews, tvReply, tvTitle);
    }
    // Example: if tv_reply is the first absent view, the five lookups before it succeed and id
    // holds R.id.tv_reply. The exception message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
