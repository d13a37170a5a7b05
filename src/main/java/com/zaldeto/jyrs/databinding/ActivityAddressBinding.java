/*
 * Holds typed references to the root and the descendant views of R.layout.activity_address. The
 * binding is built either by inflating that layout or by binding a root inflated elsewhere, and
 * inflate always ends in bind. bind looks up every required view by id under the root and throws
 * an exception naming the first one absent, so a binding it returns has every field set. getRoot
 * hands back the root view.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.RegexEditText;
import com.zaldeto.jyrs.common.widget.TitleBar;

/**
 * Every field is final and set once in the constructor, which bind reaches only after all lookups
 * succeed.
 */
public final class ActivityAddressBinding implements ViewBinding {
  /**
   * The layout's root, which bind casts to ConstraintLayout; the other fields are views found
   * under it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final EditText editDetailedAddress;

  @NonNull
  public final EditText editName;

  /**
   * Typed as the project's RegexEditText; if the view with this id is of another class, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RegexEditText editPhone;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final Layer layerAdd;

  @NonNull
  public final Layer layerSucc;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDetailedAddress;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLocalArea;

  @NonNull
  public final TextView tvLocalAreaTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewDivider;

  public ActivityAddressBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clAdd, @NonNull EditText editDetailedAddress,
      @NonNull EditText editName, @NonNull RegexEditText editPhone, @NonNull ImageView ivTick,
      @NonNull Layer layerAdd, @NonNull Layer layerSucc, @NonNull TitleBar titleBar,
      @NonNull TextView tvDetailedAddress, @NonNull TextView tvInfo, @NonNull TextView tvLocalArea,
      @NonNull TextView tvLocalAreaTitle, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSuccess, @NonNull TextView tvTips, @NonNull View view3,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clAdd = clAdd;
    this.editDetailedAddress = editDetailedAddress;
    this.editName = editName;
    this.editPhone = editPhone;
    this.ivTick = ivTick;
    this.layerAdd = layerAdd;
    this.layerSucc = layerSucc;
    this.titleBar = titleBar;
    this.tvDetailedAddress = tvDetailedAddress;
    this.tvInfo = tvInfo;
    this.tvLocalArea = tvLocalArea;
    this.tvLocalAreaTitle = tvLocalAreaTitle;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSuccess = tvSuccess;
    this.tvTips = tvTips;
    this.view3 = view3;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent, so the root gets no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the new root rather than the
    // parent; the parent, when given, only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating itself, so it works on any root view that already holds these ids, however
   * it was inflated.
   */
  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // The lookups run in the listed order and the first null breaks out of this block, skipping
    // the return; e.g. if editName is absent, id is R.id.editName and the remaining lookups never
    // run.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clAdd;
      ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.editDetailedAddress;
      EditText editDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (editDetailedAddress == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editPhone;
      RegexEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.ivTick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.layerAdd;
      Layer layerAdd = ViewBindings.findChildViewById(rootView, id);
      if (layerAdd == null) {
        break missingId;
      }

      id = R.id.layerSucc;
      Layer layerSucc = ViewBindings.findChildViewById(rootView, id);
      if (layerSucc == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDetailedAddress;
      TextView tvDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailedAddress == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLocalArea;
      TextView tvLocalArea = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalArea == null) {
        break missingId;
      }

      id = R.id.tvLocalAreaTitle;
      TextView tvLocalAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalAreaTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityAddressBinding((ConstraintLayout) rootView, btnSubmit, clAdd,
          editDetailedAddress, editName, editPhone, ivTick, layerAdd, layerSucc, titleBar,
          tvDetailedAddress, tvInfo, tvLocalArea, tvLocalAreaTitle, tvName, tvPhone, tvSuccess,
          tvTips, view3, viewDivider);
    }
    // Turns the numeric id into its name for the message, in the form package:id/name, e.g.
    // "com.zaldeto.jyrs:id/tvTips".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
