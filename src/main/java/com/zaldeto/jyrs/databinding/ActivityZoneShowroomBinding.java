/*
 * Binds the activity_zone_showroom layout, exposing its title bar and logo image as typed fields.
 * inflate creates the tree and passes its root to bind. bind looks up both children and builds the
 * binding only when both exist; otherwise it throws, naming the first missing id.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;

/**
 * Typed references to the views of R.layout.activity_zone_showroom. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ActivityZoneShowroomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the views as given. The guarantee that they are non-null rests on bind, which calls
   * this only after both lookups succeed.
   */
  public ActivityZoneShowroomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoneShowroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoneShowroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attachment follows when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_zone_showroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoneShowroomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // ivLogo is looked up before titleBar. If both are missing, the message names ivLogo.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new ActivityZoneShowroomBinding((LinearLayout) rootView, ivLogo, titleBar);
    }
    // Resolves the numeric id left in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
