/*
 * Gives typed access to the activity_post layout, whose ConstraintLayout root holds a title bar, a
 * back button, a frame, a progress bar, a loading image and a MyWebView. inflate builds the layout
 * and passes its root to bind. bind resolves the six children in a fixed order and stops at the
 * first absent one, throwing with its resource name. Otherwise it returns an instance holding all
 * six.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.MyWebView;
import com.zaldeto.jyrs.common.widget.TitleBar;

public final class ActivityPostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as MyWebView, so the view under R.id.webview must be that class for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final MyWebView webview;

  public ActivityPostBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull FrameLayout frameLayout, @NonNull ImageView loadingView,
      @NonNull ProgressBar progressBar, @NonNull TitleBar titleBar, @NonNull MyWebView webview) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.frameLayout = frameLayout;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root. Otherwise the inflater
    // would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_post, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup jumps to the throw. Example: if loadingView is absent, backButton and
    // frameLayout are found, id ends as R.id.loadingView, and progressBar onward are never looked
    // up.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ImageView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webview;
      MyWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires a ConstraintLayout root.
      return new ActivityPostBinding((ConstraintLayout) rootView, backButton, frameLayout,
          loadingView, progressBar, titleBar, webview);
    }
    // id still holds the failed lookup's id, since the break skips every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
