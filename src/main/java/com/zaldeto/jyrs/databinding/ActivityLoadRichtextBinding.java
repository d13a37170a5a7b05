/*
 * Gives typed access to the views of the activity_load_richtext layout. inflate builds that layout
 * and optionally adds it to a parent before bind runs. bind takes the root itself as clBg, looks
 * up two children by id, and fails on the first one missing.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;

public final class ActivityLoadRichtextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final FragmentContainerView fragmentcontainerview;

  @NonNull
  public final TitleBar titleBar;

  public ActivityLoadRichtextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull FragmentContainerView fragmentcontainerview,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.fragmentcontainerview = fragmentcontainerview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadRichtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadRichtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_load_richtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadRichtextBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      // clBg needs no lookup and no null check because it is the root view. A root that is not a
      // ConstraintLayout throws ClassCastException here, before either child is searched.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // If both children were missing, this one would be the one reported, as it is checked first.
      id = R.id.fragmentcontainerview;
      FragmentContainerView fragmentcontainerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentcontainerview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityLoadRichtextBinding((ConstraintLayout) rootView, clBg,
          fragmentcontainerview, titleBar);
    }
    // id holds the failed lookup's id, rendered as package:id/entry in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
