/*
 * Binds the first account cancellation screen. inflate creates R.layout.activity_cancel_account1
 * and passes the root to bind, which looks up the submit button and then the title bar by id. bind
 * builds the binding only when both are present; otherwise it throws a NullPointerException that
 * names the first missing view. getRoot hands back the root as a LinearLayout, so the layout's
 * root must be one.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;

/**
 * Typed references to the views of R.layout.activity_cancel_account1. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ActivityCancelAccount1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the views as given; the non-null guarantee comes from bind, which calls this only after
   * both lookups succeed.
   */
  public ActivityCancelAccount1Binding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccount1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccount1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the root view itself, and the attach is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_cancel_account1, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccount1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Reached only when btnSubmit was found; if titleBar is missing, the error names
      // R.id.titleBar.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout.
      return new ActivityCancelAccount1Binding((LinearLayout) rootView, btnSubmit, titleBar);
    }
    // Turns the recorded id into a resource name such as package:id/btnSubmit for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
