/*
 * Holds typed references to the views of R.layout.activity_answer_state, including two Layer
 * helpers, a StateLayout and a project MyWebView. inflate builds the tree from that layout and
 * hands its root to bind. bind resolves ten ids in a fixed order under the root and either returns
 * a fully populated binding or throws naming the first id it could not find. Each field is final
 * and non-null once constructed.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.MyWebView;
import com.zaldeto.jyrs.common.widget.TitleBar;

public final class ActivityAnswerStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final Layer layer;

  @NonNull
  public final Layer layerAd;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNoStatus;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Typed as the project's MyWebView; a view with this id of another class fails the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final MyWebView webview;

  /**
   * Parameter order matches field declaration order; bind passes its locals positionally, so
   * reordering parameters here means updating that call too.
   */
  public ActivityAnswerStateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAd,
      @NonNull ImageView ivClose, @NonNull ImageView ivTick, @NonNull Layer layer,
      @NonNull Layer layerAd, @NonNull StateLayout stateLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvNoStatus, @NonNull TextView tvSuccess, @NonNull MyWebView webview) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivClose = ivClose;
    this.ivTick = ivTick;
    this.layer = layer;
    this.layerAd = layerAd;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvNoStatus = tvNoStatus;
    this.tvSuccess = tvSuccess;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerStateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root receives no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the new root instead of the parent, which bind
    // needs; attaching is done separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_answer_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerStateBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break and can be named in the
    // exception.
    int id;
    // Every lookup that returns null breaks here; e.g. with ivClose absent, id stays R.id.ivClose
    // and the eight remaining lookups are skipped.
    missingId: {
      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.layer;
      Layer layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.layerAd;
      Layer layerAd = ViewBindings.findChildViewById(rootView, id);
      if (layerAd == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvNoStatus;
      TextView tvNoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNoStatus == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.webview;
      MyWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Only reached once all ten lookups succeeded; casting the root fails with
      // ClassCastException if it is not a ConstraintLayout.
      return new ActivityAnswerStateBinding((ConstraintLayout) rootView, ivAd, ivClose, ivTick,
          layer, layerAd, stateLayout, titleBar, tvNoStatus, tvSuccess, webview);
    }
    // The message reads like "Missing required view with ID: com.zaldeto.jyrs:id/webview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
