/*
 * Binds the activity_about layout to typed fields: a ConstraintLayout root, an EaseImageView, a
 * TitleBar and a TextView. Both inflate overloads end in bind, which looks up each child by id in
 * a fixed order and builds the instance only when every one is found. A missing child ends the
 * call with a NullPointerException naming that id.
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
import com.zaldeto.jyrs.common.widget.EaseImageView;
import com.zaldeto.jyrs.common.widget.TitleBar;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EaseImageView eivLogo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvVersion;

  public ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull EaseImageView eivLogo,
      @NonNull TitleBar titleBar, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.eivLogo = eivLogo;
    this.titleBar = titleBar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while the view stays
    // detached until the check below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.eivLogo;
      EaseImageView eivLogo = ViewBindings.findChildViewById(rootView, id);
      if (eivLogo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAboutBinding((ConstraintLayout) rootView, eivLogo, titleBar, tvVersion);
    }
    // Example: if eivLogo is found but titleBar is not, id still holds R.id.titleBar and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
