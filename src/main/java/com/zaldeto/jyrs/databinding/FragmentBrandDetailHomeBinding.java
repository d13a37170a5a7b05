/*
 * Gives typed access to the views of the fragment_brand_detail_home layout, so callers need no
 * lookups of their own. A caller either inflates the layout through one of the inflate overloads,
 * which hand the new root to bind, or passes an already inflated root straight to bind. bind looks
 * up each required child by id in a fixed order and builds the binding only when every one is
 * found; otherwise it throws, naming the first id that was absent. The root must be a
 * NestedScrollView, and an instance holds nothing beyond its final view fields.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.zaldeto.jyrs.R;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import android.widget.FrameLayout;
import com.zaldeto.jyrs.common.widget.TagLayout;

/**
 * Every field is final and set once by the constructor, so a binding stays pointed at the views of
 * the one tree it was built from; binding another inflated tree needs a new instance.
 */
public final class FragmentBrandDetailHomeBinding implements ViewBinding {
  /**
   * The root of the bound tree, which getRoot returns; bind fills it by casting the view it was
   * given rather than by an id lookup.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clBrandDetailFragment;

  @NonNull
  public final ImageView ivInvitationMoney;

  @NonNull
  public final ImageView ivSubmitMoney;

  @NonNull
  public final LinearLayout llAddIntention;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llInvitation;

  @NonNull
  public final LinearLayout llSubmit;

  /**
   * Holds the same object as rootView, because bind takes it from the cast root instead of looking
   * up a child by id.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final StateLayout slContentState;

  @NonNull
  public final SuperPlayerView superPlayerView;

  @NonNull
  public final TextView tvAddIntention;

  @NonNull
  public final TextView tvAnswerHint;

  @NonNull
  public final TextView tvAnswerHint2;

  @NonNull
  public final TextView tvAnswerTitle;

  @NonNull
  public final TextView tvBrandInfo;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View vLine;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webViewBrandInfo;

  @NonNull
  public final ConstraintLayout cLayoutBottomAction;

  @NonNull
  public final FrameLayout fLayoutInvitation;

  @NonNull
  public final ImageView ivGreeGroupsIcon;

  @NonNull
  public final LinearLayout llAnsweredMessage;

  @NonNull
  public final LinearLayout llExpired;

  @NonNull
  public final LinearLayout llUnansweredMessage;

  @NonNull
  public final LinearLayout llValidRegistrationMessage;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView tvGuessResult;

  @NonNull
  public final TextView tvPromotionalSlogan;

  @NonNull
  public final View vHorizontalDVidingLine;

  /**
   * Stores each argument in the field of the same name. Many parameters share a type (several
   * TextView, LinearLayout and ImageView, and two WebView), so swapping two of them in a call
   * still compiles but wires the wrong view to a field; bind passes them in this same declaration
   * order.
   */
  public FragmentBrandDetailHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clBrandDetailFragment, @NonNull ImageView ivInvitationMoney,
      @NonNull ImageView ivSubmitMoney, @NonNull LinearLayout llAddIntention,
      @NonNull LinearLayout llAnswer, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llInvitation, @NonNull LinearLayout llSubmit,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvAnswer,
      @NonNull StateLayout slContentState, @NonNull SuperPlayerView superPlayerView,
      @NonNull TextView tvAddIntention, @NonNull TextView tvAnswerHint,
      @NonNull TextView tvAnswerHint2, @NonNull TextView tvAnswerTitle,
      @NonNull TextView tvBrandInfo, @NonNull TextView tvInvitation, @NonNull TextView tvSubmit,
      @NonNull View vLine, @NonNull WebView webView, @NonNull WebView webViewBrandInfo,
      @NonNull ConstraintLayout cLayoutBottomAction,
      @NonNull FrameLayout fLayoutInvitation,
      @NonNull ImageView ivGreeGroupsIcon,
      @NonNull LinearLayout llAnsweredMessage,
      @NonNull LinearLayout llExpired,
      @NonNull LinearLayout llUnansweredMessage,
      @NonNull LinearLayout llValidRegistrationMessage,
      @NonNull TagLayout tagLayout,
      @NonNull TextView tvGuessResult,
      @NonNull TextView tvPromotionalSlogan,
      @NonNull View vHorizontalDVidingLine) {
    this.rootView = rootView;
    this.clBrandDetailFragment = clBrandDetailFragment;
    this.ivInvitationMoney = ivInvitationMoney;
    this.ivSubmitMoney = ivSubmitMoney;
    this.llAddIntention = llAddIntention;
    this.llAnswer = llAnswer;
    this.llContent = llContent;
    this.llInvitation = llInvitation;
    this.llSubmit = llSubmit;
    this.nestedScrollView = nestedScrollView;
    this.rvAnswer = rvAnswer;
    this.slContentState = slContentState;
    this.superPlayerView = superPlayerView;
    this.tvAddIntention = tvAddIntention;
    this.tvAnswerHint = tvAnswerHint;
    this.tvAnswerHint2 = tvAnswerHint2;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvBrandInfo = tvBrandInfo;
    this.tvInvitation = tvInvitation;
    this.tvSubmit = tvSubmit;
    this.vLine = vLine;
    this.webView = webView;
    this.webViewBrandInfo = webViewBrandInfo;
    this.cLayoutBottomAction = cLayoutBottomAction;
    this.fLayoutInvitation = fLayoutInvitation;
    this.ivGreeGroupsIcon = ivGreeGroupsIcon;
    this.llAnsweredMessage = llAnsweredMessage;
    this.llExpired = llExpired;
    this.llUnansweredMessage = llUnansweredMessage;
    this.llValidRegistrationMessage = llValidRegistrationMessage;
    this.tagLayout = tagLayout;
    this.tvGuessResult = tvGuessResult;
    this.tvPromotionalSlogan = tvPromotionalSlogan;
    this.vHorizontalDVidingLine = vHorizontalDVidingLine;
  }

  /**
   * Meets the ViewBinding contract by returning the root the binding was built from, the same view
   * that nestedScrollView holds.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is not in any container and
   * the caller must add it where it belongs.
   */
  @NonNull
  public static FragmentBrandDetailHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so parent only supplies layout params for the root.
   * Any attaching is done afterwards by addView, which lets bind receive the inflated root rather
   * than the parent that LayoutInflater returns when it attaches. attachToParent true needs a
   * non-null parent, since addView is then called on parent and a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentBrandDetailHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_brand_detail_home, parent, false);
    // The root is added before bind runs, so if a required view is absent the exception comes
    // after the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, whether freshly inflated or not. Each
   * lookup uses ViewBindings.findChildViewById under rootView, and every field here is required,
   * so a layout variant lacking any one of these ids cannot be bound.
   */
  @NonNull
  public static FragmentBrandDetailHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this order, so when several ids are absent only the earliest is
      // reported; with both llExpired and tagLayout gone, the message names llExpired.
      id = R.id.clBrandDetailFragment;
      ConstraintLayout clBrandDetailFragment = ViewBindings.findChildViewById(rootView, id);
      if (clBrandDetailFragment == null) {
        break missingId;
      }

      id = R.id.ivInvitationMoney;
      ImageView ivInvitationMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivInvitationMoney == null) {
        break missingId;
      }

      id = R.id.ivSubmitMoney;
      ImageView ivSubmitMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmitMoney == null) {
        break missingId;
      }

      id = R.id.llAddIntention;
      LinearLayout llAddIntention = ViewBindings.findChildViewById(rootView, id);
      if (llAddIntention == null) {
        break missingId;
      }

      id = R.id.llAnswer;
      LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llInvitation;
      LinearLayout llInvitation = ViewBindings.findChildViewById(rootView, id);
      if (llInvitation == null) {
        break missingId;
      }

      id = R.id.llSubmit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      // Uses the root itself, which makes nestedScrollView and rootView the same object. A root
      // that is not a NestedScrollView throws ClassCastException here, after the first eight
      // lookups have passed and before rvAnswer is looked up.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.rvAnswer;
      RecyclerView rvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.slContentState;
      StateLayout slContentState = ViewBindings.findChildViewById(rootView, id);
      if (slContentState == null) {
        break missingId;
      }

      id = R.id.superPlayerView;
      SuperPlayerView superPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (superPlayerView == null) {
        break missingId;
      }

      id = R.id.tvAddIntention;
      TextView tvAddIntention = ViewBindings.findChildViewById(rootView, id);
      if (tvAddIntention == null) {
        break missingId;
      }

      id = R.id.tvAnswerHint;
      TextView tvAnswerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerHint == null) {
        break missingId;
      }

      id = R.id.tvAnswerHint2;
      TextView tvAnswerHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerHint2 == null) {
        break missingId;
      }

      id = R.id.tvAnswerTitle;
      TextView tvAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tvBrandInfo;
      TextView tvBrandInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandInfo == null) {
        break missingId;
      }

      id = R.id.tvInvitation;
      TextView tvInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitation == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewBrandInfo;
      WebView webViewBrandInfo = ViewBindings.findChildViewById(rootView, id);
      if (webViewBrandInfo == null) {
        break missingId;
      }

      id = R.id.cLayoutBottomAction;
      ConstraintLayout cLayoutBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutBottomAction == null) {
        break missingId;
      }

      id = R.id.fLayoutInvitation;
      FrameLayout fLayoutInvitation = ViewBindings.findChildViewById(rootView, id);
      if (fLayoutInvitation == null) {
        break missingId;
      }

      id = R.id.ivGreeGroupsIcon;
      ImageView ivGreeGroupsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGreeGroupsIcon == null) {
        break missingId;
      }

      id = R.id.llAnsweredMessage;
      LinearLayout llAnsweredMessage = ViewBindings.findChildViewById(rootView, id);
      if (llAnsweredMessage == null) {
        break missingId;
      }

      id = R.id.llExpired;
      LinearLayout llExpired = ViewBindings.findChildViewById(rootView, id);
      if (llExpired == null) {
        break missingId;
      }

      id = R.id.llUnansweredMessage;
      LinearLayout llUnansweredMessage = ViewBindings.findChildViewById(rootView, id);
      if (llUnansweredMessage == null) {
        break missingId;
      }

      id = R.id.llValidRegistrationMessage;
      LinearLayout llValidRegistrationMessage = ViewBindings.findChildViewById(rootView, id);
      if (llValidRegistrationMessage == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tvGuessResult;
      TextView tvGuessResult = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessResult == null) {
        break missingId;
      }

      id = R.id.tvPromotionalSlogan;
      TextView tvPromotionalSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionalSlogan == null) {
        break missingId;
      }

      id = R.id.vHorizontalDVidingLine;
      View vHorizontalDVidingLine = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalDVidingLine == null) {
        break missingId;
      }

      // The argument list must follow the constructor's parameter order exactly, because
      // neighbouring parameters of one type accept each other's views without a compile error.
      // Adding a required view means a field, a constructor parameter and assignment, a lookup
      // above and an argument here, all kept in step.
      return new FragmentBrandDetailHomeBinding((NestedScrollView) rootView,
          clBrandDetailFragment, ivInvitationMoney, ivSubmitMoney, llAddIntention, llAnswer,
          llContent, llInvitation, llSubmit, nestedScrollView, rvAnswer, slContentState,
          superPlayerView, tvAddIntention, tvAnswerHint, tvAnswerHint2, tvAnswerTitle, tvBrandInfo,
          tvInvitation, tvSubmit, vLine, webView, webViewBrandInfo,
          cLayoutBottomAction,
          fLayoutInvitation,
          ivGreeGroupsIcon,
          llAnsweredMessage,
          llExpired,
          llUnansweredMessage,
          llValidRegistrationMessage,
          tagLayout,
          tvGuessResult,
          tvPromotionalSlogan,
          vHorizontalDVidingLine);
    }
    // Reached only through a break, with id holding the absent view's id; getResourceName turns it
    // into a full resource name ending in id/llExpired when llExpired was the one missing, so the
    // message names the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an unchecked NullPointerException means callers of inflate and bind are not
    // forced to catch anything, and a broken layout shows up as a crash at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
