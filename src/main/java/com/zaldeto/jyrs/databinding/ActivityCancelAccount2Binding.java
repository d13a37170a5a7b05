/*
 * Binds R.layout.activity_cancel_account2 to a ConstraintLayout root and seven typed child views.
 * Both inflate overloads end in bind, which looks up each required id in a fixed order. It then
 * either builds the binding or throws, naming the first missing id. Callers keep the returned
 * object and reach views through its final fields, and getRoot returns the root view for
 * attaching.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;

/**
 * Typed references to the views of R.layout.activity_cancel_account2. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ActivityCancelAccount2Binding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts whatever view it receives to ConstraintLayout, so a
   * layout whose top element is another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSignOut;

  @NonNull
  public final EditText editIssue;

  @NonNull
  public final Layer layerInfo;

  @NonNull
  public final Layer layerWarn;

  @NonNull
  public final RecyclerView rvZone;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Button tvSubmit;

  public ActivityCancelAccount2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnSignOut, @NonNull EditText editIssue, @NonNull Layer layerInfo, @NonNull Layer layerWarn, @NonNull RecyclerView rvZone, @NonNull TitleBar titleBar, @NonNull Button tvSubmit) {
    this.rootView = rootView;
    this.btnSignOut = btnSignOut;
    this.editIssue = editIssue;
    this.layerInfo = layerInfo;
    this.layerWarn = layerWarn;
    this.rvZone = rvZone;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccount2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccount2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from the parent's type without adding it; the add happens below only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cancel_account2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccount2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnSignOut;
      // findChildViewById returns an unchecked generic type, so a view with this id but an
      // incompatible class fails here with ClassCastException rather than a null.
      Button btnSignOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.editIssue;
      EditText editIssue = ViewBindings.findChildViewById(rootView, id);
      if (editIssue == null) {
        break missingId;
      }

      id = R.id.layerInfo;
      Layer layerInfo = ViewBindings.findChildViewById(rootView, id);
      if (layerInfo == null) {
        break missingId;
      }

      id = R.id.layerWarn;
      Layer layerWarn = ViewBindings.findChildViewById(rootView, id);
      if (layerWarn == null) {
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

      id = R.id.tvSubmit;
      Button tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityCancelAccount2Binding((ConstraintLayout) rootView, btnSignOut, editIssue, layerInfo, layerWarn, rvZone, titleBar, tvSubmit);
    }
    // Reached only through a break, so id holds the first absent view; the message ends with its
    // resource name in package:id/name form, such as one ending in id/btnSignOut.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
