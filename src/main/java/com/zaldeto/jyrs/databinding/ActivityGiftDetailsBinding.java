/*
 * Holds direct references to the views of the activity_gift_details layout, so callers use final
 * fields instead of repeated lookups. The inflate overloads build the view tree and hand its root
 * to bind, or a caller can pass an existing root to bind directly. bind looks up ten child views
 * by id and builds the binding only when all ten are found. Otherwise it throws, naming the first
 * id that was missing.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.EaseImageView;
import com.zaldeto.jyrs.common.widget.TitleBar;

public final class ActivityGiftDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EaseImageView eivCover;

  @NonNull
  public final Layer layerInfo;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View view;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each argument
   * is non-null before calling this.
   */
  public ActivityGiftDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EaseImageView eivCover, @NonNull Layer layerInfo, @NonNull RecyclerView rvLabel,
      @NonNull TitleBar titleBar, @NonNull TextView tvGift, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvTitle, @NonNull TextView tvTotal,
      @NonNull View view) {
    this.rootView = rootView;
    this.eivCover = eivCover;
    this.layerInfo = layerInfo;
    this.rvLabel = rvLabel;
    this.titleBar = titleBar;
    this.tvGift = tvGift;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityGiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params and
    // inflate returns the layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_gift_details, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each null result breaks out of this block past the return, and the checks run in a fixed
    // order. So if tvName is absent, eivCover through tvGift pass, id is left at R.id.tvName and
    // control falls to the throw.
    missingId: {
      id = R.id.eivCover;
      EaseImageView eivCover = ViewBindings.findChildViewById(rootView, id);
      if (eivCover == null) {
        break missingId;
      }

      id = R.id.layerInfo;
      Layer layerInfo = ViewBindings.findChildViewById(rootView, id);
      if (layerInfo == null) {
        break missingId;
      }

      id = R.id.rvLabel;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException here even when every child was found.
      return new ActivityGiftDetailsBinding((ConstraintLayout) rootView, eivCover, layerInfo,
          rvLabel, titleBar, tvGift, tvName, tvNumber, tvTitle, tvTotal, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
