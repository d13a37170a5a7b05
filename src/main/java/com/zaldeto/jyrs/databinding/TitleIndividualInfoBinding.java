/*
 * Binds the title_individual_info layout, a ConstraintLayout holding an EaseImageView, an image
 * view and ten text views. It uses several ids that the title_figure_info binding also uses, such
 * as eiv_avatar, iv_logotype and tvAccomplishment. Android R.id constants are shared by all
 * layouts in the module, so the same constant finds the matching view in whichever hierarchy is
 * passed in. The inflate overloads create the views and call bind, which resolves the twelve
 * children in sequence and throws at the first one that is absent.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.EaseImageView;

public final class TitleIndividualInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view under eiv_avatar must be an EaseImageView or a subclass, since bind assigns it to
   * this type.
   */
  @NonNull
  public final EaseImageView eivAvatar;

  @NonNull
  public final ImageView ivLogotype;

  @NonNull
  public final TextView tvAccomplishment;

  @NonNull
  public final TextView tvConcern;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvIdentity;

  /**
   * Only the NumberOf variants of the follower texts exist here, so code moved over from the
   * title_figure_info binding cannot use tvMyNumberFollowers or tvNumberFollowers.
   */
  @NonNull
  public final TextView tvMyNumberOfFollowers;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumberOfFollowers;

  @NonNull
  public final TextView tvNumberOfLikes;

  @NonNull
  public final TextView tvNumberOfPosts;

  @NonNull
  public final TextView tvPersonalCenter;

  public TitleIndividualInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EaseImageView eivAvatar, @NonNull ImageView ivLogotype,
      @NonNull TextView tvAccomplishment, @NonNull TextView tvConcern, @NonNull TextView tvEdit,
      @NonNull TextView tvIdentity, @NonNull TextView tvMyNumberOfFollowers,
      @NonNull TextView tvName, @NonNull TextView tvNumberOfFollowers,
      @NonNull TextView tvNumberOfLikes, @NonNull TextView tvNumberOfPosts,
      @NonNull TextView tvPersonalCenter) {
    this.rootView = rootView;
    this.eivAvatar = eivAvatar;
    this.ivLogotype = ivLogotype;
    this.tvAccomplishment = tvAccomplishment;
    this.tvConcern = tvConcern;
    this.tvEdit = tvEdit;
    this.tvIdentity = tvIdentity;
    this.tvMyNumberOfFollowers = tvMyNumberOfFollowers;
    this.tvName = tvName;
    this.tvNumberOfFollowers = tvNumberOfFollowers;
    this.tvNumberOfLikes = tvNumberOfLikes;
    this.tvNumberOfPosts = tvNumberOfPosts;
    this.tvPersonalCenter = tvPersonalCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleIndividualInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleIndividualInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's ConstraintLayout root; a null parent
    // with attachToParent true reaches addView on null.
    View root = inflater.inflate(R.layout.title_individual_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleIndividualInfoBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // bind checks ids only, not which layout file produced rootView. A hierarchy that has
      // eiv_avatar, iv_logotype and tvAccomplishment but lacks tv_concern passes the first three
      // lookups and then throws naming tv_concern.
      id = R.id.eiv_avatar;
      EaseImageView eivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (eivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_logotype;
      ImageView ivLogotype = ViewBindings.findChildViewById(rootView, id);
      if (ivLogotype == null) {
        break missingId;
      }

      id = R.id.tvAccomplishment;
      TextView tvAccomplishment = ViewBindings.findChildViewById(rootView, id);
      if (tvAccomplishment == null) {
        break missingId;
      }

      // tv_concern and tv_edit come right after tvAccomplishment in the lookup order, so they are
      // reported before any of the count texts.
      id = R.id.tv_concern;
      TextView tvConcern = ViewBindings.findChildViewById(rootView, id);
      if (tvConcern == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvMyNumberOfFollowers;
      TextView tvMyNumberOfFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNumberOfFollowers == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumberOfFollowers;
      TextView tvNumberOfFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfFollowers == null) {
        break missingId;
      }

      id = R.id.tvNumberOfLikes;
      TextView tvNumberOfLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfLikes == null) {
        break missingId;
      }

      id = R.id.tvNumberOfPosts;
      TextView tvNumberOfPosts = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfPosts == null) {
        break missingId;
      }

      id = R.id.tvPersonalCenter;
      TextView tvPersonalCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCenter == null) {
        break missingId;
      }

      // Reached only when all twelve lookups are non-null; the cast requires a ConstraintLayout
      // root.
      return new TitleIndividualInfoBinding((ConstraintLayout) rootView, eivAvatar, ivLogotype,
          tvAccomplishment, tvConcern, tvEdit, tvIdentity, tvMyNumberOfFollowers, tvName,
          tvNumberOfFollowers, tvNumberOfLikes, tvNumberOfPosts, tvPersonalCenter);
    }
    // For example, a missing edit text yields "Missing required view with ID:
    // com.zaldeto.jyrs:id/tv_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
