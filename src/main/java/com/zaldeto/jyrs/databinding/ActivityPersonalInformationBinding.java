/*
 * Holds typed references to the views of the activity_personal_information layout, so callers
 * reach each view without doing their own lookups. Either inflate overload creates the layout and
 * hands its root to bind. bind finds each required child by id, stops at the first one not found
 * and throws; otherwise it builds one instance whose final fields stay fixed for its life. getRoot
 * returns the ConstraintLayout at the top of the layout, which a caller places on screen, and
 * every other field is a child found under it.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.EaseImageView;
import com.zaldeto.jyrs.common.widget.TitleBar;

/**
 * Instances normally come from inflate or bind; the public constructor only stores the views it is
 * given and does no lookup or checking of its own.
 */
public final class ActivityPersonalInformationBinding implements ViewBinding {
  /**
   * Top of the layout; bind casts the view it was given to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EaseImageView ivAvatar;

  @NonNull
  public final ImageView ivLogotype;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llIdentity;

  @NonNull
  public final LinearLayout llIntroduction;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llNumber;

  /**
   * Only the RecyclerView itself is bound here, so its adapter and layout manager are left for the
   * caller to set.
   */
  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBiography;

  @NonNull
  public final TextView tvCertificationStatus;

  @NonNull
  public final TextView tvChangeIdentity;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNumbering;

  public ActivityPersonalInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EaseImageView ivAvatar, @NonNull ImageView ivLogotype, @NonNull LinearLayout llAvatar,
      @NonNull LinearLayout llGender, @NonNull LinearLayout llIdentity,
      @NonNull LinearLayout llIntroduction, @NonNull LinearLayout llLabel,
      @NonNull LinearLayout llNickName, @NonNull LinearLayout llNumber,
      @NonNull RecyclerView rvLabel, @NonNull TitleBar titleBar, @NonNull TextView tvBiography,
      @NonNull TextView tvCertificationStatus, @NonNull TextView tvChangeIdentity,
      @NonNull TextView tvGender, @NonNull TextView tvNickName, @NonNull TextView tvNumbering) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLogotype = ivLogotype;
    this.llAvatar = llAvatar;
    this.llGender = llGender;
    this.llIdentity = llIdentity;
    this.llIntroduction = llIntroduction;
    this.llLabel = llLabel;
    this.llNickName = llNickName;
    this.llNumber = llNumber;
    this.rvLabel = rvLabel;
    this.titleBar = titleBar;
    this.tvBiography = tvBiography;
    this.tvCertificationStatus = tvCertificationStatus;
    this.tvChangeIdentity = tvChangeIdentity;
    this.tvGender = tvGender;
    this.tvNickName = tvNickName;
    this.tvNumbering = tvNumbering;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, so repeated calls hand back the same view.
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation gives the root no parent layout params and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build the root's layout params.
    // Attaching here would make inflate return parent instead of the layout root, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_personal_information, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, and only a run that
    // finds every view reaches the return. Example: if ll_gender is absent, the lookups from
    // iv_avatar through ll_avatar succeed, id becomes R.id.ll_gender, and the message names it. If
    // several views are missing, only the first one in this order is reported.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches the views under rootView rather than rootView itself, and
      // yields null instead of throwing when nothing matches.
      EaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_logotype;
      ImageView ivLogotype = ViewBindings.findChildViewById(rootView, id);
      if (ivLogotype == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_identity;
      LinearLayout llIdentity = ViewBindings.findChildViewById(rootView, id);
      if (llIdentity == null) {
        break missingId;
      }

      id = R.id.ll_introduction;
      LinearLayout llIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduction == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.ll_nick_name;
      LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_biography;
      TextView tvBiography = ViewBindings.findChildViewById(rootView, id);
      if (tvBiography == null) {
        break missingId;
      }

      id = R.id.tv_certification_status;
      TextView tvCertificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificationStatus == null) {
        break missingId;
      }

      id = R.id.tv_change_identity;
      TextView tvChangeIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeIdentity == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_numbering;
      TextView tvNumbering = ViewBindings.findChildViewById(rootView, id);
      if (tvNumbering == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even after
      // every lookup has succeeded.
      return new ActivityPersonalInformationBinding((ConstraintLayout) rootView, ivAvatar,
          ivLogotype, llAvatar, llGender, llIdentity, llIntroduction, llLabel, llNickName,
          llNumber, rvLabel, titleBar, tvBiography, tvCertificationStatus, tvChangeIdentity,
          tvGender, tvNickName, tvNumbering);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return type true for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
