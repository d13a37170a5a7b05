/*
 * Binds the encyclopedia inspection layout, whose only required child is an image view. inflate
 * builds R.layout.activity_encyclopedia_inspection, and bind finds iv_methodology beneath the
 * root. If that view is missing, bind throws a NullPointerException naming it. Otherwise it
 * returns the root and the image together.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

public final class ActivityEncyclopediaInspectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMethodology;

  public ActivityEncyclopediaInspectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMethodology) {
    this.rootView = rootView;
    this.ivMethodology = ivMethodology;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEncyclopediaInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root receives no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEncyclopediaInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_encyclopedia_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEncyclopediaInspectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // With a single lookup, every break from this block reports iv_methodology.
    missingId: {
      id = R.id.iv_methodology;
      ImageView ivMethodology = ViewBindings.findChildViewById(rootView, id);
      if (ivMethodology == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new ActivityEncyclopediaInspectionBinding((ConstraintLayout) rootView, ivMethodology);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
