/*
 * Holds typed references to the views of R.layout.activity_be_message_details. clBg is not looked
 * up by id: bind takes the root itself as clBg, so rootView and clBg refer to the same object. The
 * other eight views are looked up in order under the root, and the first missing one ends bind
 * with an exception naming its id.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;

public final class ActivityBeMessageDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared first but passed last to the constructor, so field order and parameter order differ
   * in this class.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View vie1;

  @NonNull
  public final View vie2;

  /**
   * Takes view as its final parameter; vie1, vie2 and view are all plain View, so a misordered
   * call among them still compiles and argument positions must follow this list.
   */
  public ActivityBeMessageDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull TitleBar titleBar, @NonNull TextView tvContent,
      @NonNull TextView tvProblem, @NonNull TextView tvResult, @NonNull TextView tvTime,
      @NonNull TextView tvTip, @NonNull View vie1, @NonNull View vie2, @NonNull View view) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvProblem = tvProblem;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.vie1 = vie1;
    this.vie2 = vie2;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_be_message_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeMessageDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as clBg
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // From here each lookup that returns null breaks out with id holding the failing id; e.g. if
      // tvResult is absent the message names tvResult, and tvTime and every lookup after it are
      // not searched.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvProblem;
      TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.vie1;
      View vie1 = ViewBindings.findChildViewById(rootView, id);
      if (vie1 == null) {
        break missingId;
      }

      id = R.id.vie2;
      View vie2 = ViewBindings.findChildViewById(rootView, id);
      if (vie2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Passes the same instance for rootView and clBg, so getRoot returns clBg.
      return new ActivityBeMessageDetailsBinding(clBg, clBg, titleBar,
          tvContent, tvProblem, tvResult, tvTime, tvTip, vie1, vie2, view);
    }
    // Resolves the id left by the failed lookup to its resource name; it can only be one of the
    // eight looked-up ids, never clBg's, since clBg is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
