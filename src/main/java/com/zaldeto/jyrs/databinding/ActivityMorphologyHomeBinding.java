/*
 * Holds typed references to the views of the activity_morphology_home layout: a
 * FragmentContainerView, an ImageView and a TitleBar under a ConstraintLayout root. inflate
 * creates the tree and delegates to bind. bind looks up the three children by ID in order and
 * builds the instance only if all of them exist; otherwise it throws with the first missing ID.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;

public final class ActivityMorphologyHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TitleBar titleBar;

  public ActivityMorphologyHomeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView ivBg,
      @NonNull TitleBar titleBar) {
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
    this.ivBg = ivBg;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMorphologyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and with no parent any layout params on the root element are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMorphologyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_morphology_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMorphologyHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order written. If both fragment_container and titleBar are missing, the
      // exception names fragment_container only.
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing ID is reported
      // before a wrong root type would be.
      return new ActivityMorphologyHomeBinding((ConstraintLayout) rootView, fragmentContainer, ivBg,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
