/*
 * Binds the whole-search activity layout to typed fields. inflate builds the view tree from
 * R.layout.activity_whole_search and hands its root to bind. bind looks up the five required
 * children by ID and either returns a binding holding them or throws. getRoot returns the tree's
 * top view for display.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

public final class ActivityWholeSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flSearchIng;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final TextView tvCancel;

  public ActivityWholeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editSearch, @NonNull FrameLayout flBg, @NonNull FrameLayout flSearchIng,
      @NonNull LinearLayout llContentView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.flBg = flBg;
    this.flSearchIng = flSearchIng;
    this.llContentView = llContentView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWholeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWholeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching is done by hand below, so parent only supplies
    // layout params during inflation. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_whole_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWholeSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. A break out of this block therefore leaves it naming
    // the first absent view, and the exception reports that view even if later ones are also
    // missing.
    missingId: {
      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.flBg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.flSearchIng;
      FrameLayout flSearchIng = ViewBindings.findChildViewById(rootView, id);
      if (flSearchIng == null) {
        break missingId;
      }

      id = R.id.llContentView;
      LinearLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's top element is a
      // ConstraintLayout and otherwise throws ClassCastException instead of the missing-view
      // error.
      return new ActivityWholeSearchBinding((ConstraintLayout) rootView, editSearch, flBg,
          flSearchIng, llContentView, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
